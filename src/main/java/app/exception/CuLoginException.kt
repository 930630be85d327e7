/*
 * Login failure carrying the original cause, with a default message.
 */
package app.exception

class CuLoginException(message: String = "CU Client login failed", exception: Exception?) : Exception(message, exception)
