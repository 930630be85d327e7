/*
 * Declares a single callback that receives an offer name for tracking.
 */
package app.bralario

interface BralaRioListener {
    fun trackOffer(offerName: String)
}
