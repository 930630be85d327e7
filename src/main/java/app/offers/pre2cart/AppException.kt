/*
 * Declares an unchecked exception that carries only a message.
 */
package app.offers.pre2cart

class AppException(message: String): RuntimeException(message)
