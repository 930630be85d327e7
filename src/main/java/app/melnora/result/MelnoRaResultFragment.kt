/*
 * Shows the outcome screen after an unlimited data order and reports it to Tealium. newInstance
 * packs the flag and the two texts into the arguments Bundle, and onCreate copies them into
 * fields. onViewCreated then fills the toolbar and the card, wires the buttons and tracks the form
 * event, in that order. Leaving the screen never goes a single step back: each exit pops a named
 * back stack entry inclusively.
 */
package app.melnora.result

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
import app.melnora.info.MelnoRaInfoFragment
import app.ui.base.BaseActivity
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import ui.binding.BaseResultCardBinding
import ui.binding.ToolbarBinding3

/**
 * Result of an unlimited data order: on success the activated bundle's name, on failure the
 * error message the confirmation screen passed on.
 */
class MelnoRaResultFragment : BaseBindingFragment2<BaseResultCardBinding>(BaseResultCardBinding::inflate) {
    /**
     * With no arguments these keep their defaults, so the screen shows the failure layout with
     * empty bottom text.
     */
    private var isSuccess = false
    private var successText: String? = null
    private var errorMessage: String? = null

    override val layoutResId: Int = 0

    override fun initViews() {}

    override fun observeData() {}

    /**
     * onCreate runs before onViewCreated, so the fields are filled by the time bindContent reads
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isSuccess = it.getBoolean(IS_SUCCESS_KEY)
            successText = it.getString(SUCCESS_TEXT_KEY)
            errorMessage = it.getString(ERROR_MESSAGE_KEY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindToolbarText(binding)
        bindContent()
        bindListeners()
        // This runs each time the view is created, so a recreated view sends the page view again.
        trackFormEvent()
    }

    /** Back and the toolbar arrow both leave through the confirmation's back stack entry. */
    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        popToConfirmation()
        return true
    }

    private fun popToConfirmation() {
        // POP_BACK_STACK_INCLUSIVE removes the named entry too, along with every entry above it.
        // If no entry has that name, nothing is popped.
        activity?.supportFragmentManager?.popBackStack("UNLIMITED_DATA_CONFIRMATION_BACK_STACK", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun bindListeners() {
        ToolbarBinding3.bind(binding.root).apply {
            backArrowImageView.setOnSafeClick { popToConfirmation() }
            closeImageView.setOnSafeClick {
                // Close pops to the GENERIC_BACK_STACK entry instead of the confirmation entry, so
                // it can unwind more screens than the back arrow.
                activity?.supportFragmentManager?.popBackStack("GENERIC_BACK_STACK", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
        binding.resultInfo.setOnSafeClick {
            addFragment("UNLIMITED_DATA_INFO_BACK_STACK", MelnoRaInfoFragment(), tag = "info")
        }
    }

    private fun bindContent() = with(binding) {
        resultCard.setBackgroundResource(R.drawable.drawable_rounded_corners_unlimited_data_card)
        resultInfo.setImageResource(R.drawable.info_red_white_30)
        title.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
        // When getText returns null, the title falls back to an empty string. The two description
        // calls below pass their result on without that guard.
        title.text = textConstantsManager.getText("buttons_unlimited_data_title", getString(R.string.unlimited_data_title_text)) ?: ""
        if (isSuccess) {
            imageCard.setVisible()
            imageCard.setImageResource(R.drawable.success)
            resultDescription.text = textConstantsManager.getText(
                "buttons_unlimited_success_title",
                getString(R.string.unlimited_data_result_desc_text)
            )
            resultBottomText.text = successText
        } else {
            // Failure hides the image with setInvisible, recolors only the description, and shows
            // the passed error message as the bottom text.
            imageCard.setInvisible()
            resultDescription.text = textConstantsManager.getText(
                "buttons_unlimited_failure_title",
                getString(R.string.unlimited_data_fail_result_desc_text)
            )
            resultDescription.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_result_failed))
            resultBottomText.text = errorMessage
        }
    }

    private fun trackFormEvent() {
        (appCompatActivity.application as CuApplication?)?.apply {
            setVolatileDataSources()
            val data = TealiumDataMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), listOf(
                    isSuccess withFlag TealiumHelper.EventKey.FORM_END.toString() orElse TealiumHelper.EventKey.FORM_ERROR.toString()
                ))
                // The form error entry is added only on failure, and a null message is sent as an
                // empty string.
                if (!isSuccess) put(TealiumHelper.PageKey.FORM_ERROR.toString(), errorMessage ?: "")
                put(TealiumHelper.PageKey.FORM_NAME.toString(), "Unlimited Data")
                put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Buttons")
                put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "Unlimited Data")
            }
            trackPageView(data)
        }
    }

    companion object {
        private const val IS_SUCCESS_KEY = "IS_SUCCESS_KEY"
        private const val SUCCESS_TEXT_KEY = "SUCCESS_TEXT_KEY"
        private const val ERROR_MESSAGE_KEY = "ERROR_MESSAGE_KEY"

        /**
         * Both texts default to empty strings, so a failure created without a message tracks an
         * empty form error and shows no bottom text. Unlike constructor parameters, the arguments
         * Bundle is restored when the system recreates the fragment.
         */
        fun newInstance(isSuccess: Boolean, successText: String = "", errorMessage: String = ""): MelnoRaResultFragment =
            MelnoRaResultFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_SUCCESS_KEY, isSuccess)
                    putString(SUCCESS_TEXT_KEY, successText)
                    putString(ERROR_MESSAGE_KEY, errorMessage)
                }
            }
    }
}
