/*
 * Request-side failure; the message argument is required but nullable.
 */
package app.exception

class RequestException(message: String?) : Exception(message)
