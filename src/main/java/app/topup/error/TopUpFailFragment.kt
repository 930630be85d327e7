/*
 * Shows a top-up failure dialog whose content comes entirely from the arguments bundle that
 * newInstance builds. That bundle holds an ErrorUI for title, subtitle and image, a flag deciding
 * whether the exit icon closes only this dialog or the whole stack, and a hybrid-flow flag that
 * fires a payment-error tracking event. setupObservers reads these arguments, fills the views, and
 * sets the button label and MSISDN from the managers. The error button always dismisses all
 * stacked dialogs.
 */
package app.topup.error

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.binding.BaseStackableDialogFragment
import app.extensions.setOnSafeClick
import app.settings.ProfileStorageManager
import app.tealium.tracking.CheckoutTracker
import error.ErrorUI
import javax.inject.Inject
import ui.binding.TopUpFailBinding

class TopUpFailFragment : BaseStackableDialogFragment<TopUpFailBinding>(TopUpFailBinding::inflate) {

    @Inject
    lateinit var profileStorageManager: ProfileStorageManager

    @Inject
    lateinit var hybridAnalytics: CheckoutTracker

    companion object factory {
        private const val arg_error_ui = "arg_error_ui"
        private const val arg_dismiss_all = "arg_dismiss_all"
        private const val arg_hybrid_payment_flow = "arg_hybrid_payment_flow"

        /**
         * alleNixFlow is stored under the hybrid-payment-flow key, so callers that omit it get no
         * payment-error tracking.
         */
        fun newInstance(errorUI: ErrorUI, dismissAll: Boolean, alleNixFlow: Boolean = false): TopUpFailFragment {
            val fragment = TopUpFailFragment()
            val bundle = Bundle()
            bundle.putParcelable(arg_error_ui, errorUI)
            bundle.putBoolean(arg_dismiss_all, dismissAll)
            bundle.putBoolean(arg_hybrid_payment_flow, alleNixFlow)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupListeners() {
        binding.exitImageView.setOnSafeClick {
            // If there are no arguments, or dismissAll is false, only this dialog is dismissed;
            // true closes every stacked dialog.
            arguments?.let {
                if (it.getBoolean(arg_dismiss_all)) {
                    closeFlow(this)
                } else {
                    dismiss()
                }
            } ?: dismiss()
        }

        binding.errorButton.setOnSafeClick {
            closeFlow(this)
        }
    }

    override fun setupObservers() {
        arguments?.let {
            val hybridFlow = it.getBoolean(arg_hybrid_payment_flow)
            // A missing ErrorUI leaves the title, subtitle and image unset, while the button text
            // and MSISDN below are still filled.
            val errorUI = it.getParcelable<ErrorUI>(arg_error_ui)

            if (hybridFlow) {
                hybridAnalytics.trackPaymentError()
            }

            errorUI?.let {
                binding.run {
                    titleTextView.text = errorUI.title
                    subtitleTextView.text = errorUI.subtitle
                    activity?.let { errorImageView.setImageDrawable(ContextCompat.getDrawable(it, errorUI.drawableId)) }
                }
            }
        }

        binding.errorButton.text =
            textConstantManager.getText("top_up_online_payment_error_button", "Κλείσιμο Όλων")
        binding.msisdnTextView.text = profileStorageManager.getMsisdn()
    }

    private fun closeFlow(fragment: TopUpFailFragment) {
        fragment.dismissStackedDialogs()
    }

    override fun initViews() { }

    override fun setupToolbar() { }

    override fun onRetry() { }
}
