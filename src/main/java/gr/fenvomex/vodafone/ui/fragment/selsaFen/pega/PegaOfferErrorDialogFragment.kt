/*
 * Shows a stackable error dialog for a PEGA offer flow whose texts, retry button and cancel action
 * depend on a PegaOfferModel.Error passed in the arguments. newInstance stores the error, and
 * initLayout reads it to fill the views from text constants with string resource fallbacks and
 * report the message to Tealium. onClick reads it again to choose a HomeActivity tab before
 * closing the dialog stack.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pega

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment

class PegaOfferErrorDialogFragment : BaseStackableDialogFragment(), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.layout_pega_offers_error

    override fun initLayout() {
        // A missing or mistyped argument closes the whole dialog stack and skips all layout setup,
        // so the code below always has a non-null error.
        val error = arguments?.getSerializable(ARG_PEGA_OFFER_ERROR) as? PegaOfferModel.Error
            ?: run {
                dismissAll()
                return
            }

        val title: String
        val subtitle: String
        val backButton: String
        // Each branch assigns all three vals once, as Kotlin requires before they are read; a null
        // text lookup becomes an empty string.
        when (error) {
            PegaOfferModel.Error.LOW_BALANCE -> {
                title = textConstantManager.getText(
                    "cu_offers_pega_low_balance_title",
                    resources.getString(R.string.cu_offers_pega_low_balance_title)
                ) ?: ""
                subtitle = textConstantManager.getText(
                    "cu_offers_pega_low_balance_subtitle",
                    resources.getString(R.string.cu_offers_pega_low_balance_subtitle)
                ) ?: ""
                backButton = textConstantManager.getText(
                    "cu_offers_pega_low_balance_button",
                    resources.getString(R.string.cu_offers_pega_low_balance_button)
                ) ?: ""
                // Low balance hides retry; the other branches set it VISIBLE explicitly instead of
                // relying on the layout default.
                requireView().findViewById<AppCompatButton>(R.id.retryButton)
                    ?.visibility = View.GONE
            }

            PegaOfferModel.Error.NO_INTERNET -> {
                title = textConstantManager.getText(
                    "No_Connection_Error",
                    resources.getString(R.string.no_connection_title_Error)
                ) ?: ""
                subtitle = textConstantManager.getText(
                    "No_Connection_Subtitle_Error",
                    resources.getString(R.string.no_connection_subtitle_Error)
                ) ?: ""
                backButton = textConstantManager.getText(
                    "cu_offers_pega_back_to_home",
                    resources.getString(R.string.cu_offers_pega_back_to_home)
                ) ?: ""
                requireView().findViewById<AppCompatButton>(R.id.retryButton)
                    ?.visibility = View.VISIBLE
            }

            else -> {
                title = textConstantManager.getText(
                    "Generic_Title_Error",
                    resources.getString(R.string.generic_title_error)
                ) ?: ""
                subtitle = textConstantManager.getText(
                    "Generic_Subtitle_Error",
                    resources.getString(R.string.generic_subtitle_error)
                ) ?: ""
                backButton = textConstantManager.getText(
                    "cu_offers_pega_back_to_offers",
                    resources.getString(R.string.cu_offers_pega_back_to_offers)
                ) ?: ""
                requireView().findViewById<AppCompatButton>(R.id.retryButton)
                    ?.visibility = View.VISIBLE
            }
        }

        requireView().findViewById<TextView>(R.id.errorTitleTextView)?.text = title
        requireView().findViewById<TextView>(R.id.errorSubtitleTextView)?.text = subtitle
        requireView().findViewById<AppCompatButton>(R.id.cancelButton)?.text = backButton

        // Title and subtitle are joined by one space, so "A" and "B" are reported as "A B".
        setTealiumAnalyticsError("$title $subtitle")
    }

    override fun initViewModel() = Unit

    override fun observeViewModel() = Unit

    override fun clickListeners() {
        requireView().findViewById<AppCompatButton>(R.id.retryButton)
            ?.setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.cancelButton)
            ?.setOnClickListener(this)
    }

    override fun refresh() = Unit

    /**
     * Branches are tried in order by comparing v with the buttons found in this view; any other
     * view closes the stack.
     */
    override fun onClick(v: View?) = when (v) {
        requireView().findViewById<AppCompatButton>(R.id.retryButton) -> {
            // Only this path uses dismiss rather than dismissAll, so only this dialog closes.
            dismiss()
        }

        requireView().findViewById<AppCompatButton>(R.id.cancelButton) -> {
            // Read again from the arguments, since initLayout keeps the error only in a local.
            val error = arguments?.getSerializable(ARG_PEGA_OFFER_ERROR) as? PegaOfferModel.Error
            (activity as? HomeActivity)?.apply {
                if (error != null) {
                    when (error) {
                        PegaOfferModel.Error.LOW_BALANCE -> {
                            // return@apply leaves just the apply block, skipping selectTab(4) but
                            // still reaching dismissAll; NO_INTERNET likewise selects tab 0.
                            selectTab(2)
                            return@apply
                        }

                        PegaOfferModel.Error.NO_INTERNET -> {
                            selectTab(0)
                            return@apply
                        }

                        else -> {}
                    }
                }

                // Reached for a null error or any other Error value, and skipped whole when the
                // host is not a HomeActivity.
                selectTab(4)
            }
            dismissAll()
        }

        else -> {
            dismissAll()
        }
    }

    /**
     * Nothing is sent when the fragment has no activity or its application is not a CuApplication;
     * the channel is set before tracking.
     */
    private fun setTealiumAnalyticsError(errorMessage: String) {
        (activity?.application as? CuApplication)?.apply {
            setVolatilePageChannel()
            val tealiumMap = TealiumMap()
            tealiumMap[TealiumHelper.EventKey.EVENT.toString()] =
                arrayListOf(TealiumHelper.EventKey.PAGE_ERROR.toString())
            tealiumMap[TealiumHelper.PageKey.PAGE_ERROR.toString()] = errorMessage
            setTealiumTrackView(tealiumMap)
        }
    }

    companion object {
        private const val ARG_PEGA_OFFER_ERROR = "arg_pega_offer_error"

        /**
         * Enums are Serializable, so the error goes straight into the arguments Bundle, which
         * survives fragment recreation.
         */
        fun newInstance(error: PegaOfferModel.Error) = PegaOfferErrorDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_PEGA_OFFER_ERROR, error)
            }
        }
    }
}
