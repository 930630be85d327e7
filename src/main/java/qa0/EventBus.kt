package qa0

/** Holds start-up configurations registered before the application starts and runs them together on dispatch. */
class EventBus private constructor() {
    private val registered = mutableListOf<Runnable>()

    fun register(config: Runnable): EventBus = apply { registered.add(config) }

    fun dispatch() {
        val configs = registered.toList()
        registered.clear()
        configs.forEach { it.run() }
    }

    companion object {
        private val instance = EventBus()

        @JvmStatic
        fun getInstance(): EventBus = instance
    }
}
