/*
 * Response-side failure whose message is optional and defaults to null.
 */
package app.exception

class ResponseException(message: String? = null) : Exception(message)
