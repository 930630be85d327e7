/*
 * Shows the result screen of a credit extension request, success or failure, and reports it to
 * analytics. newInstance packs the outcome, error message and amount into arguments. onCreate
 * copies them into fields, and onViewCreated then uses those fields to fill the card, wire the
 * toolbar and info clicks, and send one page view, so onCreate must run first. Each visible text
 * is looked up by key in textConstantsManagerCU, with a string resource passed as the fallback.
 */
package lanvira

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.binding.BaseBindingFragment2
import app.binding.addFragment
import app.extensions.orElse
import app.extensions.setInvisible
import app.extensions.setOnSafeClick
import app.extensions.setVisible
import app.extensions.withFlag
import app.ui.base.BaseActivity
import creditinfo.CalreTraInfoFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey.EVENT
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey.FORM_END
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey.FORM_NAME
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.ProductKey.PRODUCT_CATEGORY
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.ProductKey.PRODUCT_NAME
import ui.binding.BaseResultCardBinding as FragmentBaseResultBinding
import ui.binding.ToolbarBinding3

class CalreTraResultFragment : BaseBindingFragment2<FragmentBaseResultBinding>(FragmentBaseResultBinding::inflate) {
    private var resultCode = 0
    private var errorMessage: String? = null
    private var isSuccess = false
    /**
     * Bundle.getInt returns 0 for a missing key, so this holds 0 rather than null when the
     * arguments lack an amount.
     */
    private var selectedAmount: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These keys must match the ones newInstance writes.
        arguments?.let {
            errorMessage = it.getString("ERROR_MESSAGE_KEY")
            selectedAmount = it.getInt("SELECTED_AMOUNT_KEY")
            isSuccess = it.getBoolean("IS_SUCCESS_KEY")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindToolbarText(binding2)
        initLayout()
        initToolbarClickListeners()
        trackFormEvent(isSuccess)
    }

    override fun observeData() { // NOP
    }

    override fun initViews() { // NOP
    }

    override val layoutResId: Int
        get() = resultCode

    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        // The inclusive pop also removes the entry named by the back stack name, so the user goes
        // to the screen below the confirmation step. It returns true in every case.
        activity?.supportFragmentManager?.popBackStack("CREDIT_EXTENSION_CONFIRMATION_BACK_STACK", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        return true
    }

    private fun initToolbarClickListeners() {
        val toolbarBinding: ToolbarBinding3 = ToolbarBinding3.bind(binding2.root)
        toolbarBinding.backArrowImageView.setOnSafeClick {
            activity?.supportFragmentManager?.popBackStack("CREDIT_EXTENSION_CONFIRMATION_BACK_STACK", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        toolbarBinding.closeImageView.setOnSafeClick {
            // Close pops the generic back stack inclusively, which leaves the whole flow rather
            // than only the confirmation step.
            activity?.supportFragmentManager?.popBackStack("GENERIC_BACK_STACK", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        // The info screen is added under its own back stack name, so it can later be popped
        // without touching this result screen.
        binding2.resultInfo.setOnSafeClick {
            this.addFragment(
                backStackName="CREDIT_EXTENSION_INFO_BACK_STACK",
                frag= CalreTraInfoFragment(),
                tag="info"
            )
        }
    }

    protected fun initLayout() {
        with(binding2) {
            resultCard.setBackgroundResource(R.drawable.drawable_rounded_corners_extension)
            resultInfo.setImageResource(R.drawable.info_turquoise_30)
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_turquoise))

            // If the lookup yields null, the title falls back to an empty string.
            title.text = textConstantsManagerCU.getText(
                "buttons_credit_extension_title",
                getString(R.string.credit_extension_title_2_text)
            ) ?: ""

            if (isSuccess) {
                imageCard.setVisible()
                imageCard.setImageResource(R.drawable.ic_credit_success)
                resultDescription.text = textConstantsManagerCU.getText(
                    "buttons_credit_extension_success_title",
                    getString(R.string.credit_extension_result_desc_text)
                )

                // The __PRICE__ token, together with the space after it, is replaced by the
                // amount. For example, "Added __PRICE__ €" with amount 5 becomes "Added 5€".
                resultBottomText.text = (textConstantsManagerCU.getText(
                    "buttons_credit_extension_success_footnote",
                    getString(R.string.credit_extension_result_bottom_text, selectedAmount)
                ) ?: "").replace("__PRICE__ ", selectedAmount.toString())
            } else {
                // Invisible rather than gone, so the image keeps its layout space.
                imageCard.setInvisible()
                resultDescription.text = textConstantsManagerCU.getText(
                    "buttons_credit_extension_failure_title",
                    getString(R.string.credit_extension_fail_result_desc_text)
                )
                resultDescription.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_result_failed))
                // Shows the message passed to newInstance, which is "" by default.
                resultBottomText.text = errorMessage
            }
        }
    }

    private fun trackFormEvent(isSuccess: Boolean) {
        (appCompatActivity.application as CuApplication?)?.apply {
            setVolatileDataSources()

            // The list holds a single event key, chosen by isSuccess between FORM_END and
            // FORM_ERROR.
            val formEvents = listOf(isSuccess withFlag FORM_END.toString() orElse TealiumHelper.EventKey.FORM_ERROR.toString())

            val successEvents = TealiumDataMap().apply {
                put(EVENT.toString(), formEvents)
                put(FORM_NAME.toString(), "Credit Extension")
                put(PRODUCT_CATEGORY.toString(), "Buttons")
                put(PRODUCT_NAME.toString(), "Credit Extension")
            }

            // This map is the same as the success map plus the FORM_ERROR page key, which carries
            // the message or "".
            val errorEvents = TealiumDataMap().apply {
                put(EVENT.toString(), formEvents)
                put(TealiumHelper.PageKey.FORM_ERROR.toString(), errorMessage?: "")
                put(FORM_NAME.toString(), "Credit Extension")
                put(PRODUCT_CATEGORY.toString(), "Buttons")
                put(PRODUCT_NAME.toString(), "Credit Extension")
            }

            // Only one of the two maps is sent, chosen by isSuccess.
            trackPageView(isSuccess withFlag successEvents orElse errorEvents)
        }
    }

    companion object {
        fun newInstance(
            isSuccess: Boolean?,
            errorMessage: String = "",
            selectedAmount: Int? = null
        ): CalreTraResultFragment {
            val fragment = CalreTraResultFragment()
            val args = Bundle().apply {
                // A null outcome is stored as false and shown as a failure.
                putBoolean("IS_SUCCESS_KEY", isSuccess ?: false)
                putString("ERROR_MESSAGE_KEY", errorMessage)

                // The amount key is written only when an amount is given.
                selectedAmount?.let { putInt("SELECTED_AMOUNT_KEY", it) }
            }
            fragment.arguments = args
            return fragment
        }
    }

}
