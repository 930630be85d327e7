/*
 * Shows a completion dialog whose labels come from the text constant manager, falling back to
 * string resources, and whose number line shows the MSISDN from profile storage. A page-view
 * analytics event is sent from initViewModel. The homepage and close buttons share one click
 * handler, which dismisses all stacked dialogs and switches HomeActivity to its first tab.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment

class Pre2CartSuccessDialogFragment : BaseStackableDialogFragment(), View.OnClickListener {

    companion object {
        fun newInstance(): Pre2CartSuccessDialogFragment = Pre2CartSuccessDialogFragment()
    }

    override fun getLayoutId(): Int = R.layout.layout_cu_offers_p2c_success

    override fun initViewModel() {
        setTealiumAnalyticsView()
    }

    override fun clickListeners() {
    }

    override fun initLayout() {
        // Both buttons register this fragment as listener, so onClick handles each of them the
        // same way.
        requireView().findViewById<AppCompatButton>(R.id.homepageButton)?.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.closeButton)?.setOnClickListener(this)

        // Each label asks for a text-constant key and passes the bundled string as the fallback
        // value.
        requireView().findViewById<TextView>(R.id.completedTextView).text = getTextConstantManager()
                .getText("cu_offers_p2c_complete", getString(R.string.cu_offers_p2c_complete))

        requireView().findViewById<TextView>(R.id.successTextView).text = getTextConstantManager()
                .getText("cu_offers_p2c_success_label", getString(R.string.cu_offers_p2c_success_label))

        requireView().findViewById<AppCompatButton>(R.id.homepageButton).text = getTextConstantManager()
                .getText("cu_offers_p2c_homepage", getString(R.string.cu_offers_p2c_homepage))

        requireView().findViewById<TextView>(R.id.msisdnTextView).text =
            getProfileStorageManagerCU().msisdn
    }

    override fun observeViewModel() {
    }

    override fun refresh() {
    }

    /**
     * The clicked view is not inspected, so closing and going home behave identically.
     */
    override fun onClick(v: View) {
        dismissAll()
        (activity as? HomeActivity)?.selectTab(0, true)
    }

    private fun setTealiumAnalyticsView() {
        (activity?.application as? CuApplication)?.let {
            it.setVolatilePageChannel()
            val map: MutableMap<String, Any> = TealiumMap()
            // The event key holds a one-element list containing the page-view marker, not a plain
            // string.
            map[TealiumHelper.EventKey.EVENT.toString()] = mutableListOf(TealiumHelper.EventKey.PAGE_VIEW.toString())
            map[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Pre2Kart C2C Complete"
            map[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "CU Offers"
            it.setTealiumTrackView(map)
        }
    }
}
