/*
 * Confirms a successful offer action by setting the success label and the back button text from
 * text constants, with string resources as fallbacks, and calling refreshDashboard(true) while
 * setting up observers. Tapping the back button dismisses the stacked dialogs and, when the host
 * is a HomeActivity, opens tab 0.
 */
package pega

import android.view.View
import app.binding.BaseStackableDialogFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import ui.binding.PegaOffersSuccessBinding

internal class PegaOfferSuccessFragment: BaseStackableDialogFragment<PegaOffersSuccessBinding>(
    { inflater, parent, attach -> PegaOffersSuccessBinding.inflate(inflater, parent, attach) }
), View.OnClickListener {
    override fun initViews() {}
    override fun setupToolbar() {}
    override fun onRetry() {}

    override fun setupListeners() {
        binding.backButton.setOnClickListener(this)
    }
    // The clicked view is not checked; backButton is the only view registered with this listener.
    override fun onClick(v: View?) {
        dismissStackedDialogs()
        (activity as? HomeActivity)?.navigateToTab(0)
    }

    override fun setupObservers() {
        binding.run {
            successTextView.text = textConstantManager.getConstant("cu_offers_pega_success_label",
                getString(R.string.cu_offers_pega_success_label))

            backButton.text = textConstantManager.getConstant("cu_offers_pega_back_to_home",
                getString(R.string.cu_offers_pega_back_to_home))
        }

        refreshDashboard(true)
    }

    companion object {
        fun newInstance() =
            PegaOfferSuccessFragment()
    }
}
