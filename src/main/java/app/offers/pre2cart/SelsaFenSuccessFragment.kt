/*
 * Shows a stacked success dialog once the offer flow completes. When its views are set up, it
 * sends one page-view analytics event. It fills the labels with texts looked up by key, using
 * local string resources as defaults, and shows the user's number. The homepage button and the
 * close icon both dismiss the stacked dialogs and switch the home screen to its first bottom tab.
 */
package app.offers.pre2cart

import android.view.View
import app.binding.BaseStackableDialogFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import ui.binding.P2cSuccessBinding as LayoutSelsaFenP2cSuccessBinding
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity

class SelsaFenSuccessFragment : BaseStackableDialogFragment<LayoutSelsaFenP2cSuccessBinding>(LayoutSelsaFenP2cSuccessBinding::inflate), View.OnClickListener {
    override fun onRetry() {
    }

    override fun setupToolbar() {
    }


    override fun setupListeners() {
    }

    override fun initViews() {
        trackPageView()
    }

    /**
     * The click wiring lives here rather than in the empty setupListeners, so both buttons work
     * only if this override is called.
     */
    override fun setupObservers() {
        binding.run {
            homepageButton.setOnClickListener(this@SelsaFenSuccessFragment)
            closeImage.setOnClickListener(this@SelsaFenSuccessFragment)
            completedText.text = textConstantManager.getText("cu_offers_p2c_complete", getString(R.string.cu_offers_p2c_complete))
            successText.text = textConstantManager.getText("cu_offers_p2c_success_label", getString(R.string.cu_offers_p2c_success_label))
            homepageButton.text = textConstantManager.getText("cu_offers_p2c_homepage", getString(R.string.cu_offers_p2c_homepage))
            msisdnText.text = profileStorageManagerCU.getMsisdn()

        }
    }

    override fun onClick(v: View?) {
        // The tab switch happens only when the host is a HomeActivity; otherwise the dialogs are
        // just dismissed.
        dismissStackedDialogs()
        (activity as? HomeActivity)?.selectBottomTab(0, true)
    }

    private fun trackPageView() {
        ((activity?.application) as? CuApplication)?.run {
            setVolatileDataSources()
            // The event key maps to a list that holds the single page-view event.
            val events: ArrayList<String> = ArrayList()
            events.add(TealiumHelper.EventKey.PAGE_VIEW.toString())
            val paramsMap: MutableMap<String, Any> = TealiumDataMap()
            paramsMap[TealiumHelper.EventKey.EVENT.toString()] = events
            paramsMap[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Pre2Kart C2C Complete"
            paramsMap[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "CU Offers"
            trackPageView(paramsMap)
        }
    }

    companion object {
        fun newInstance(): SelsaFenSuccessFragment {
            return SelsaFenSuccessFragment()
        }
    }

}
