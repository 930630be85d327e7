/*
 * Token failure with an optional message, defaulting to null.
 */
package app.exception

class TokenException(message: String? = null) : Exception(message)
