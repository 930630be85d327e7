/*
 * Wraps another exception as cause, with an optional own message.
 */
package app.exception

class WrappedException(message: String? = null, exception: Exception?) : Exception(message, exception)
