/*
 * Service-level failure with an optional message, defaulting to null.
 */
package app.exception

class ServiceException(message: String? = null) : Exception(message)
