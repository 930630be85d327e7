/*
 * Validation failure with an optional message, defaulting to null.
 */
package app.exception

class ValidationException(message: String? = null) : Exception(message)
