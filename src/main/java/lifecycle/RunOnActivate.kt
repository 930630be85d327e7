/*
 * Runs a Runnable once, the first time the controller's machine enters ACTIVE, and then
 * unregisters itself. create keeps one pending instance in the shared current field, removing the
 * previous one from the controller before adding the new one.
 */
package lifecycle

class RunOnActivate private constructor(private val controller: LifecycleController,
                                                 private val runnable: Runnable) : StateMachine.DefaultListener() {

    override fun onStateEntered(state: StateMachine.State) {
        if (state === StateMachine.State.ACTIVE) {
            runnable.run()
            controller.removeListener(this)
        }
    }

    companion object {

        private var current: RunOnActivate? = null

        @JvmStatic
        @Synchronized
        fun create(lifecycleHandler: LifecycleController, runnable: Runnable): RunOnActivate {
            getCurrent()?.let { lifecycleHandler.removeListener(it) }

            val created = RunOnActivate(lifecycleHandler, runnable)

            lifecycleHandler.addListener(created)
            // Replays the present state, so when the machine is already ACTIVE the runnable runs
            // at once and the listener is removed again.
            created.onStateEntered(lifecycleHandler.getState())

            setCurrent(created)

            return checkNotNull(getCurrent())
        }

        internal fun setCurrent(instance: RunOnActivate?) {
            current = instance
        }

        internal fun getCurrent(): RunOnActivate? {
            return current
        }
    }
}
