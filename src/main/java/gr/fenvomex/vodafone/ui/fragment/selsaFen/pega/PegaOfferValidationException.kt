/*
 * Unchecked error thrown when a recommendation lacks required offer data.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pega

class PegaOfferValidationException(message: String) : RuntimeException(message)
