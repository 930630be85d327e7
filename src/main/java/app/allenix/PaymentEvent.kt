/*
 * Defines three payment events as a sealed hierarchy, so a `when` over PaymentEvent can cover
 * every case without an else branch. Each event holds read-only values and writes its own equals,
 * hashCode and toString over all of its fields. This gives value equality like a data class: two
 * separately created events with the same values compare equal and hash alike.
 */
package app.allenix

import app.payment.model.PaymentMethodModel
import app.payment.model.SavedCardModel
import java.util.ArrayList

sealed class PaymentEvent {

    class FailedToDeleteSavedCard(
        val savedCard: SavedCardModel,
        val position: Int
    ) : PaymentEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FailedToDeleteSavedCard) return false

            if (savedCard != other.savedCard) return false
            if (position != other.position) return false

            return true
        }

        override fun hashCode(): Int {
            var result = savedCard.hashCode()
            // Combines the two hashes as 31 * card hash + position; for a card hash of 10 and
            // position 2 this gives 312, and it uses the same fields as equals so equal events
            // hash alike.
            result = 31 * result + position
            return result
        }

        override fun toString(): String {
            return "FailedToDeleteSavedCreditCard(" +
                    "savedCard=$savedCard, " +
                    "position=$position" +
                    ")"
        }
    }

    class FetchData(
        val availableAmount: String,
        val availablePaymentMethods: ArrayList<PaymentMethodModel>
    ) : PaymentEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FetchData) return false

            if (availableAmount != other.availableAmount) return false
            // ArrayList equality compares elements in order, so the same methods listed in another
            // order make the events unequal; the list is mutable, so changing it after an event is
            // stored in a hash set changes its hash.
            if (availablePaymentMethods != other.availablePaymentMethods) return false

            return true
        }

        override fun hashCode(): Int {
            var result = availableAmount.hashCode()
            result = 31 * result + availablePaymentMethods.hashCode()
            return result
        }

        override fun toString(): String {
            return "FetchData(" +
                    "availableAmount=$availableAmount, " +
                    "availablePaymentMethods=$availablePaymentMethods" +
                    ")"
        }
    }

    class ShowTermsAndConditions(
        val title: String,
        val content: String
    ) : PaymentEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowTermsAndConditions) return false

            if (title != other.title) return false
            if (content != other.content) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + content.hashCode()
            return result
        }

        override fun toString(): String {
            return "ShowTermsAndConditions(" +
                    "title=$title, " +
                    "content=$content" +
                    ")"
        }
    }
}
