/*
 * Exception for response problems that carries only the caller's message.
 */
package app.error2

class ResponseException(message: String) : Exception(message)
