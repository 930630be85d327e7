/*
 * Exposes the binding's inflate method as a three-argument function object that forwards each call
 * to it.
 */
package app.topup.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.TopUpPaymentMethodBinding

private object PaymentMethodBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> TopUpPaymentMethodBinding by TopUpPaymentMethodBinding::inflate
