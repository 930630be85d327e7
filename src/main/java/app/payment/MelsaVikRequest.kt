/*
 * Request model for a product payment; only paymentMethod and bundleId may be null.
 */
package app.payment

import app.activation.ActivateProductPaymentMethod
import app.activation.ActivateProductTotalPrice

data class MelsaVikRequest(
    val paymentMethod: ActivateProductPaymentMethod?,
    val totalPrice: ActivateProductTotalPrice,
    val email: String,
    val requestedStartDate: String,
    val action: String,
    val bundleId: String?
)
