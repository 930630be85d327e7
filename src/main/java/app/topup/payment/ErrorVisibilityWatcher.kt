/*
 * Hides the error text on the bound layout once the edited amount is empty; a null or non-empty
 * value leaves it as it is.
 */
package app.topup.payment

import android.text.Editable
import ui.binding.TopUpPaymentMethodBinding
import app.extensions.setGone

private class ErrorVisibilityWatcher(private val binding: TopUpPaymentMethodBinding) : (Editable?) -> Unit {
    override fun invoke(updatedAmount: Editable?) {
        if (updatedAmount != null && updatedAmount.isEmpty()) binding.errorTextView.setGone()
    }
}
