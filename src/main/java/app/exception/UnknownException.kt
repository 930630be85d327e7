/*
 * Catch-all failure built with no message and no cause.
 */
package app.exception

class UnknownException: Exception()
