package app.topup.validation

import app.payment.model.SavedCardModel
import product.model.MelsaVikInfo
import java.time.LocalDate

/**
 * Compares the recurring top-up form with the line's recurring top-up: which choices match it, and
 * whether the form is complete and changes something.
 */
class ScreenViewState {

    fun isModificationOf(subscription: MelsaVikInfo?): Boolean = subscription?.isMelsaVikActive == true

    fun matches(bundleId: String?, activeBundleId: String?): Boolean = bundleId != null && bundleId == activeBundleId

    fun matchesCard(savedCard: SavedCardModel, subscription: MelsaVikInfo?): Boolean =
        subscription != null && savedCard.lastFourDigits == subscription.card.cardLastFourDigits &&
            savedCard.savedCardType.equals(subscription.card.cardType, true)

    fun matchesAmount(amountText: String, subscription: MelsaVikInfo?): Boolean = subscription?.amount == amountText

    fun matchesDay(day: Int, subscription: MelsaVikInfo?): Boolean = subscription?.recurringDate == day

    fun matchesEmail(email: String, subscription: MelsaVikInfo?): Boolean = subscription?.email.equals(email, true)

    /** A change starts with the next month; a new recurring top-up today. */
    fun getRequestedStartDate(subscription: MelsaVikInfo?): String =
        (if (isModificationOf(subscription)) LocalDate.now().plusMonths(1).withDayOfMonth(1) else LocalDate.now()).toString()

    /** Every choice is made, and for a line that has a recurring top-up at least one of them differs. */
    fun validateForm(
        recurringSubscription: MelsaVikInfo?,
        selectedDay: Int?,
        selectedCard: SavedCardModel?,
        email: String,
        selectedAmountText: String?
    ): Boolean {
        if (selectedDay == null || selectedCard == null || email.isBlank() || selectedAmountText == null) return false
        if (!isModificationOf(recurringSubscription)) return true
        return !matchesDay(selectedDay, recurringSubscription) || !matchesCard(selectedCard, recurringSubscription) ||
            !matchesEmail(email, recurringSubscription) || !matchesAmount(selectedAmountText, recurringSubscription)
    }
}
