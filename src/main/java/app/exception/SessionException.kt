/*
 * Session failure with an optional message, defaulting to null.
 */
package app.exception

class SessionException(message: String? = null) : Exception(message)
