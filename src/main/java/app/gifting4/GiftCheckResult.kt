/*
 * Outcome of checking a gifting number: four rejection singletons, or Valid carrying the resolved
 * GiftRecipient mode.
 */
package app.gifting4

sealed class GiftCheckResult {

    object SelfGift : GiftCheckResult()

    object OwnNumber : GiftCheckResult()

    object EmptyNumber : GiftCheckResult()

    object InvalidNumber : GiftCheckResult()

    data class Valid(
        val mode: GiftRecipient
    ) : GiftCheckResult()

}
