/*
 * Maps a payment plan to a style name. It is "liquid" only for a PrePay plan on the LIQUID tariff,
 * and "regular" otherwise.
 */
package app.extensions

import billing.PaymentPlan
import billing.Tariff

fun PaymentPlan.toStyleName(): String {
    return when (this) {
        is PaymentPlan.PrePay -> when (this.tariff) {
            Tariff.NONE -> "regular"
            Tariff.LIQUID -> "liquid"
        }

        is PaymentPlan.Hybrid -> "regular"
    }
}
