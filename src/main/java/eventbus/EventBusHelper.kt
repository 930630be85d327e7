package eventbus

/**
 * Keeps the objects that listen for app-wide events while they live (view models register in init
 * and unregister in onCleared).
 */
object EventBusHelper {
    private val subscribers = mutableSetOf<Any>()

    fun register(subscriber: Any) {
        subscribers.add(subscriber)
    }

    fun unregister(subscriber: Any) {
        subscribers.remove(subscriber)
    }
}
