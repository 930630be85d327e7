/*
 * Enumerates the two offer kinds; AllowanceOffering defaults to PRE2CARD.
 */
package app.allowance

enum class OfferType {
    QUALEVO,
    PRE2CARD,
}
