package event

/** A value that LiveData hands out once: the first reader gets it, later readers get null. */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    val ifNotHandled: T? get() = getContentIfNotHandled()

    /** The value whether or not it was handled. */
    fun peekContent(): T = content
}
