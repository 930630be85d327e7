/*
 * Shows an error dialog for the offers flow, with title, subtitle, button label and retry-button
 * visibility chosen from an error type passed in the fragment arguments. newInstance stores that
 * type in a Bundle. setupObservers reads it back to fill the views and records the shown text as a
 * page error, and onClick reads it again to pick which home tab the cancel button opens. Each text
 * is looked up in textConstantManager by a constant name, with a string resource as the fallback
 * and an empty string when the lookup gives null.
 */
package pega

import app.binding.BaseStackableDialogFragment
import android.os.Bundle
import android.view.View
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import ui.binding.PegaOffersErrorBinding

/**
 * The fragment is its own click listener, so both buttons share onClick, which tells them apart by
 * comparing the clicked view with the bound buttons.
 */
internal class PegaOfferErrorFragment :
    BaseStackableDialogFragment<PegaOffersErrorBinding>({ inflater, parent, attach -> PegaOffersErrorBinding.inflate(inflater, parent, attach) }),
    View.OnClickListener {

    override fun initViews() {}
    override fun setupToolbar() {}
    override fun onRetry() {}

    override fun setupObservers() {
        // The as? cast gives null when the argument is absent or holds another type, and in that
        // case nothing is rendered and the dialog stack is closed.
        val errorType = arguments?.getSerializable(ARGS_ERROR_TYPE) as? PegaOfferModel.ErrorType

        if (errorType == null) {
            dismissStackedDialogs()
            return
        }

        // These vals have no initializer, so every branch of the when below must assign all three
        // before they are read, and the compiler enforces this.
        val title: String
        val desc: String
        val buttonText: String

        when (errorType) {
            PegaOfferModel.ErrorType.LOW_BALANCE -> {
                title = textConstantManager.getConstant(
                    "cu_offers_pega_low_balance_title",
                    resources.getString(R.string.cu_offers_pega_low_balance_title)
                ) ?: ""
                desc = textConstantManager.getConstant(
                    "cu_offers_pega_low_balance_subtitle",
                    resources.getString(R.string.cu_offers_pega_low_balance_subtitle)
                ) ?: ""
                buttonText = textConstantManager.getConstant(
                    "cu_offers_pega_low_balance_button",
                    resources.getString(R.string.cu_offers_pega_low_balance_button)
                ) ?: ""

                // The retry button is hidden for low balance, which leaves only the cancel button,
                // sending the user to tab 2 in onClick.
                binding.retryButton.visibility = View.GONE
            }

            PegaOfferModel.ErrorType.NO_INTERNET -> {
                title = textConstantManager.getConstant(
                    "No_Connection_Error",
                    resources.getString(R.string.no_connection_title_Error)
                ) ?: ""
                desc = textConstantManager.getConstant(
                    "No_Connection_Subtitle_Error",
                    resources.getString(R.string.no_connection_subtitle_Error)
                ) ?: ""
                buttonText = textConstantManager.getConstant(
                    "cu_offers_pega_back_to_home",
                    resources.getString(R.string.cu_offers_pega_back_to_home)
                ) ?: ""

                binding.retryButton.visibility = View.VISIBLE
            }

            else -> {
                title = textConstantManager.getConstant(
                    "Generic_Title_Error",
                    resources.getString(R.string.generic_title_error)
                ) ?: ""
                desc = textConstantManager.getConstant(
                    "Generic_Subtitle_Error",
                    resources.getString(R.string.generic_subtitle_error)
                ) ?: ""
                buttonText = textConstantManager.getConstant(
                    "cu_offers_pega_back_to_offers",
                    resources.getString(R.string.cu_offers_pega_back_to_offers)
                ) ?: ""

                binding.retryButton.visibility = View.VISIBLE
            }
        }

        binding.errorTitleTextView.text = title
        binding.errorSubtitleTextView.text = desc
        binding.cancelButton.text = buttonText
        // The tracked value joins title and subtitle with one space, so "A" and "B" are sent as "A
        // B".
        trackPageError(title + " " + desc)
    }

    override fun setupListeners() {
        binding.retryButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            // Retry closes only this dialog, while the other paths call dismissStackedDialogs.
            binding.retryButton -> dismiss()
            binding.cancelButton -> {
                val errorType = arguments?.getSerializable(ARGS_ERROR_TYPE) as? PegaOfferModel.ErrorType
                // If the host is not a HomeActivity, no tab is opened, but the dialogs are still
                // dismissed below.
                val homeActivity = activity as? HomeActivity
                // Tab choice: LOW_BALANCE opens 2, NO_INTERNET opens 0, and any other type,
                // including a missing one, opens 4.
                when (errorType) {
                    PegaOfferModel.ErrorType.LOW_BALANCE -> homeActivity?.navigateToTab(2)
                    PegaOfferModel.ErrorType.NO_INTERNET -> homeActivity?.navigateToTab(0)
                    else -> homeActivity?.navigateToTab(4)
                }
                dismissStackedDialogs()
            }

            else -> dismissStackedDialogs()
        }
    }

    companion object {
        /**
         * This one key is written by newInstance and read by both setupObservers and onClick.
         */
        private const val ARGS_ERROR_TYPE = "arg_pega_offer_error"

        fun newInstance(error: PegaOfferModel.ErrorType): PegaOfferErrorFragment {
            return PegaOfferErrorFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARGS_ERROR_TYPE, error)
                }
            }
        }
    }

    // Builds a data map whose event entry is a list holding only the page-error event key and
    // whose page-error entry is the given text, then passes it to trackPageView. Nothing is
    // tracked when the activity is gone or its application is not a CuApplication.
    private fun trackPageError(pageErrorValue: String) {
        (activity?.application as? CuApplication)?.apply {
            // This runs on the application before the data map is built and tracked.
            setVolatileDataSources()
            val detailValues = arrayListOf<String>()
            detailValues.add(TealiumHelper.EventKey.PAGE_ERROR.toString())

            val data = TealiumDataMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), detailValues)
                put(TealiumHelper.PageKey.PAGE_ERROR.toString(), pageErrorValue)
            }
            trackPageView(data)
        }
    }
}
