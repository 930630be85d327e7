/*
 * Shows the outcome of a panic-button request as a result card and reports that outcome to
 * analytics. newInstance packs the success flag and message into the fragment arguments, and
 * onCreate reads them back into fields. onViewCreated then fills the toolbar and card, wires the
 * toolbar and info clicks, and sends the tracking event. Back press, the back arrow and close all
 * leave by popping named back stacks inclusively.
 */
package melvovio

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.binding.BaseBindingFragment2
import app.binding.replaceOrAddFragment
import app.extensions.resolveOr
import app.extensions.setInvisible
import app.extensions.setOnSafeClick
import app.extensions.setVisible
import app.extensions.withFlag
import app.ui.base.BaseActivity
import app.ui.panic.PanicInfoFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.ProductKey
import ui.binding.BaseResultCardBinding as FragmentBaseResultBinding
import ui.binding.ToolbarBinding3

/**
 * Custom Class "Panic Result Fragment" class is used to display the result once panic button click
 * is  performed
 *
 * @see BaseBindingFragment2
 * @see  FragmentBaseResultBinding
 */
class MelvoVioFragment :
    BaseBindingFragment2<FragmentBaseResultBinding>(FragmentBaseResultBinding::inflate) {

    /**
     * @suppress
     */
    private var isSuccess: Boolean = false
    /**
     * Stays null when no arguments were set, while newInstance always stores a string, defaulting
     * to empty.
     */
    private var successMessage: String? = null

    companion object {
        /**
         * The values go into the arguments bundle so onCreate can read them again when the system
         * recreates the fragment, and the keys must match those read there.
         */
        fun newInstance(isSuccess: Boolean, successMessage: String = ""): MelvoVioFragment {
            val fragment = MelvoVioFragment()

            val bundle = Bundle()
            bundle.putBoolean("IS_SUCCESS_KEY", isSuccess)
            bundle.putString("SUCCESS_MESSAGE_KEY", successMessage)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * @suppress
     */
    override val layoutResId: Int
        get() = 0

    /**
     * @suppress
     */
    override fun initViews() {
    }

    /**
     * @suppress
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments both fields keep their defaults, so the screen shows the failure
        // variant.
        arguments?.let {
            successMessage = it.getString("SUCCESS_MESSAGE_KEY")
            isSuccess = it.getBoolean("IS_SUCCESS_KEY")
        }
    }

    /**
     * @suppress
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        bindToolbarText(binding)
        // Must stay before trackFormResult, whose failure payload copies resultBottomText as set
        // here; otherwise it would report an empty footnote.
        bindResultViews()
        setupToolbarActions()
        trackFormResult(isSuccess)
    }

    /**
     * @suppress
     */
    override fun observeData() {
    }

    /**
     * @suppress
     */
    override fun handleBackPressed(baseActivity: BaseActivity): Boolean {
        // Pops everything up to and including the confirmation entry; returning true marks the
        // press as handled.
        getActivity()?.supportFragmentManager?.popBackStack("PANIC_BUTTON_CONFIRMATION_BACK_STACK", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        return true
    }

    /**
     * Setup toolbar actions
     */
    private fun setupToolbarActions() {
        // The toolbar views sit inside the same root, so they are bound from it rather than
        // inflated separately.
        val toolbarMergedLayout = ToolbarBinding3.bind(binding.getRoot())

        toolbarMergedLayout.backArrowImageView.setOnSafeClick { getActivity()?.supportFragmentManager?.popBackStack("PANIC_BUTTON_CONFIRMATION_BACK_STACK", FragmentManager.POP_BACK_STACK_INCLUSIVE)}

        toolbarMergedLayout.closeImageView.setOnSafeClick {
            // Close pops the wider generic stack, not just the confirmation entry that the back
            // arrow removes.
            getActivity()?.supportFragmentManager?.popBackStack("GENERIC_BACK_STACK", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        binding.resultInfo.setOnSafeClick {
            replaceOrAddFragment ("PANIC_BUTTON_INFO_BACK_STACK",
                PanicInfoFragment(),
                tag = "info")
        }
    }

    /**
     * Method is used to bind panic result to the view
     *
     */
    protected fun bindResultViews() {

        val resultBinding = binding
        resultBinding.resultCard.setBackgroundResource(R.drawable.drawable_rounded_corners_panic)
        resultBinding.resultInfo.setImageResource(R.drawable.info_pink_30)
        resultBinding.title.text = getString(R.string.panic_button_title_2_text)

        if (isSuccess) {
            resultBinding.imageCard.setVisible()

            resultBinding.resultDescription.text =
                textConstantsManager.getTextFromAppTexts("buttons_panic_success_title", getString(R.string.panic_button_result_desc_text))
            // The app text, or the resource string formatted with successMessage, has __BUNDLE__
            // replaced by the message; for example "Activated __BUNDLE__" with "5GB" gives
            // "Activated 5GB", and a null result becomes empty.
            val resultBottomText = textConstantsManager.getTextFromAppTexts("buttons_panic_success_footnote", getString(R.string.panic_button_result_bottom_text, successMessage)).orEmpty().replace("__BUNDLE__", successMessage.orEmpty())

            resultBinding.resultBottomText.text = resultBottomText
        } else {
            resultBinding.imageCard.setInvisible()

            resultBinding.resultDescription.text =
                textConstantsManager.getTextFromAppTexts("buttons_panic_failure_title", getString(R.string.panic_button_fail_result_desc_text))
            // Only the failure branch recolours the description; the success branch keeps the
            // layout colour.
            resultBinding.resultDescription.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_result_failed))

            // There is no resource fallback here, so a missing text leaves the footnote empty and
            // the failure event reports an empty error.
            val resultBottomText = textConstantsManager.getText("buttons_panic_failure_footnote") ?: ""

            resultBinding.resultBottomText.text = resultBottomText
        }
    }

    private fun trackFormResult(isSuccess: Boolean) {
        val application = requireActivity().application

        application?.let {
            (it as CuApplication).setVolatileDataSources()

            // A single event name, chosen from FORM_END or FORM_ERROR by isSuccess, is shared by
            // both payloads below.
            val event = listOf(
                isSuccess.withFlag(EventKey.FORM_END.toString())
                    .resolveOr(EventKey.FORM_ERROR.toString())
            )

            // Both payloads carry the same form name, category and product, and the failure one
            // adds FORM_ERROR with the footnote currently on screen.
            val success = isSuccess.withFlag(TealiumDataMap().apply {
                    put(EventKey.EVENT.toString(), event)
                    put(PageKey.FORM_NAME.toString(), "Panic Button")
                    put(ProductKey.PRODUCT_CATEGORY.toString(), "Buttons")
                    put(ProductKey.PRODUCT_NAME.toString(), "Panic Button")
                })
                .resolveOr(TealiumDataMap().apply {
                    put(EventKey.EVENT.toString(), event)
                    put(PageKey.FORM_ERROR.toString(), binding.resultBottomText.text)
                    put(PageKey.FORM_NAME.toString(), "Panic Button")
                    put(ProductKey.PRODUCT_CATEGORY.toString(), "Buttons")
                    put(ProductKey.PRODUCT_NAME.toString(), "Panic Button")
                })

            // orEmpty sends an empty map if the chosen payload is null.
            it.trackPageView(success.orEmpty())
        }
    }

}
