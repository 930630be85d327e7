/*
 * Signals missing internet connectivity, with a default readable message.
 */
package app.exception

class NoInternetException(message: String = "No internet connection") : Exception(message)
