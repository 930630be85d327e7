/*
 * Shows a confirmation dialog after an offer succeeds. It fills the label and button text from
 * textConstantManager, passing a bundled string alongside each key, and its button returns the
 * user to the first home tab.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pega

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment

class PegaOfferSuccessDialogFragment : BaseStackableDialogFragment(), View.OnClickListener {

    companion object {

        fun newInstance(): PegaOfferSuccessDialogFragment {
            return PegaOfferSuccessDialogFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_pega_offers_success
    }

    /**
     * Only the back button gets this listener, so onClick needs no check of which view was tapped.
     */
    override fun clickListeners() {
        requireView().findViewById<AppCompatButton>(R.id.backButton)?.setOnClickListener(this)
    }

    override fun initLayout() {
        val success = requireView().findViewById<TextView>(R.id.successTextView)
        success.text = textConstantManager.getText("cu_offers_pega_success_label", getString(R.string.cu_offers_pega_success_label))

        val okButton = requireView().findViewById<AppCompatButton>(R.id.backButton)
        okButton.text = textConstantManager.getText("cu_offers_pega_back_to_home", getString(R.string.cu_offers_pega_back_to_home))
    }

    override fun initViewModel() {
    }

    override fun observeViewModel() {
    }

    override fun refresh() {

    }

    /**
     * Dismisses the whole dialog stack before switching tabs; if the host isn't a HomeActivity,
     * only the dismissal happens.
     */
    override fun onClick(v: View?) {
        dismissAll()
        val homeActivity = activity as? HomeActivity
        homeActivity?.selectTab(0)
    }
}
