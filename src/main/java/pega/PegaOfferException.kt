/*
 * Unchecked exception holding a message, recorded by the offer model's parsing.
 */
package pega

class PegaOfferException(message: String) : RuntimeException(message)
