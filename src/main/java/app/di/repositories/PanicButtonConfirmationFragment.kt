/*
 * Shows the panic button confirmation screen for a PanicButtonRecycleModel taken from the fragment
 * arguments, fills its texts and reports a Tealium page view once the view exists. Tapping the
 * enable button hands the model to PanicButtonConfirmationViewModel, whose RecycleState drives the
 * screen: Empty puts a loader on the button, while Success or Error hides it and opens
 * MelvoVioFragment as the result screen. The model is read in onCreate, before onViewCreated and
 * the click handlers use it; with no model, the enable tap and tracking do nothing and the bundle
 * name becomes empty.
 */
package app.di.repositories

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import ui.binding.PanicButtonConfirmationBinding
import ui.binding.ToolbarBinding3
import app.extensions.setGoneWithoutTransition
import app.extensions.setOnSafeClick
import app.extensions.setVisibleWithoutTransition
import app.binding.BaseBindingFragment2
import app.binding.replaceOrAddFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.ProductKey
import app.ui.panic.PanicInfoFragment
import app.panicbutton2.PanicButtonRecycleModel
import melvovio.MelvoVioFragment
import app.state.RecycleState

class PanicButtonConfirmationFragment : BaseBindingFragment2<PanicButtonConfirmationBinding>(
    PanicButtonConfirmationBinding::inflate
) {

    private lateinit var panicButtonConfirmationViewModel: PanicButtonConfirmationViewModel

    private var panicButtonModel: PanicButtonRecycleModel? = null

    override val layoutResId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The nullable cast yields null, not an exception, when the key is missing.
            panicButtonModel = getParcelable(PANIC_BUTTON_MODEL_KEY) as PanicButtonRecycleModel?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindToolbarText(binding)
        bindTexts()
        setupClickListeners()
        panicButtonModel?.let { sendTealiumEvent(it) }
    }

    override fun initViews() {
        panicButtonConfirmationViewModel = ViewModelProvider(this, viewModelFactory).get(PanicButtonConfirmationViewModel::class.java)
    }

    override fun observeData() {
        observeResult()
    }

    private fun setupClickListeners() {
        val toolbarMergedLayout = ToolbarBinding3.bind(binding.root)

        toolbarMergedLayout.backArrowImageView.setOnSafeClick {
            popBackStackIfNeeded()
        }

        toolbarMergedLayout.closeImageView.setOnSafeClick {
            // Pops every entry down to and including the one named GENERIC_BACK_STACK, leaving the
            // whole flow in one step; nothing happens if fragmentManager is null.
            fragmentManager?.popBackStack("GENERIC_BACK_STACK", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        binding.enableButton.setOnSafeClick {
            // Repeat taps while a request runs are ignored by the view model, which skips work
            // while its state is Empty.
            panicButtonModel?.let {
                panicButtonConfirmationViewModel.activatePanicButton(it)
            }
        }

        binding.panicButtonInfoId.setOnSafeClick {
            replaceOrAddFragment(
                "PANIC_BUTTON_INFO_BACK_STACK",
                PanicInfoFragment(),
                tag = "info"
            )
        }
    }

    private fun sendTealiumEvent(panicButtonModel: PanicButtonRecycleModel) {
        // Tracking is skipped when there is no application, and an application that is not a
        // CuApplication makes the cast throw.
        appCompatActivity.application?.apply {
            val application = this as CuApplication
            application.setVolatileDataSources()
            application.trackPageView(TealiumDataMap().apply {
                put(EventKey.EVENT.toString(), listOf(EventKey.FORM_STEP.toString()))
                put(PageKey.FORM_NAME.toString(), "Unlimited Button")
                put(ProductKey.PRODUCT_CATEGORY.toString(), "Buttons")
                put(ProductKey.PRODUCT_ID.toString(), panicButtonModel.bundle.id)
                put(ProductKey.PRODUCT_NAME.toString(), "Panic Button")
            })
        }
    }

    /**
     * While loading, the button text is blanked and the button disabled so only the animation
     * shows and no second tap gets through; the other branch restores the text from the
     * panic_button_confirm_button resource, not from the text-constant lookup used in bindTexts.
     */
    private fun setLoadingState(show: Boolean) = binding.apply {
        if (show) {
            enableButton.text = ""
            enableButton.setEnabled(false)
            panicButtonConfirmationLoader.playAnimation()
            panicButtonConfirmationLoader.setVisibleWithoutTransition()
        } else {
            enableButton.text = getString(R.string.panic_button_confirm_button)
            enableButton.setEnabled(true)
            panicButtonConfirmationLoader.cancelAnimation()
            panicButtonConfirmationLoader.setGoneWithoutTransition()
        }
    }

    /**
     * Each text comes from textConstantsManager by key, with a local string resource as the
     * fallback; only the title and description are made non-null with orEmpty.
     */
    protected fun bindTexts() {
        with(binding) {
            titleCard.text = textConstantsManager.getText(
                "buttons_panic_button_title",
                getString(R.string.panic_button_title_text)
            ).orEmpty()

            infoText.text = textConstantsManager.getText(
                "buttons_confirmation_panic_footnote",
                getString(R.string.panic_button_confirm_bottom_text)
            )
            enableButton.text = textConstantsManager.getText(
                "buttons_confirmation_button_title",
                getString(R.string.unlimited_data_confirm_button)
            )
            // The fallback is formatted with a fixed word, then the __BUNDLE TYPE__ placeholder is
            // replaced with the bundle name, so a name of X turns "Enable __BUNDLE TYPE__" into
            // "Enable X"; without a model the placeholder is removed.
            descriptionConf.text = textConstantsManager.getText(
                "buttons_confirmation_panic_subtitle",
                getString(
                    R.string.panic_button_confirm_desc_text,
                    "ομιλία"
                )
            ).orEmpty().replace("__BUNDLE TYPE__", panicButtonModel?.bundle?.name.orEmpty())
        }
    }

    private fun observeResult() {
        // Observes with the fragment itself as lifecycle owner, so the observer is removed only
        // when the fragment is destroyed, not when its view is.
        panicButtonConfirmationViewModel.getState().observe(this) {
            when (it) {
                is RecycleState.Empty -> setLoadingState(true)
                is RecycleState.Success -> {
                    setLoadingState(false)
                    replaceOrAddFragment(
                        "PANIC_BUTTON_RESULT_BACK_STACK",
                        MelvoVioFragment.newInstance(true, panicButtonModel?.bundle?.name.orEmpty())
                    )
                }
                is RecycleState.Error -> {
                    setLoadingState(false)
                    // Errors open the same result screen, with false and no bundle name.
                    replaceOrAddFragment(
                        "PANIC_BUTTON_RESULT_BACK_STACK",
                        MelvoVioFragment.newInstance(false)
                    )
                }
            }
        }
    }

    companion object {
        private const val PANIC_BUTTON_MODEL_KEY = "PANIC_BUTTON_MODEL"

        /**
         * The model is stored in the arguments bundle, which the framework restores with the
         * fragment, so onCreate can read it back after recreation.
         */
        fun newInstance(panicButtonModel: PanicButtonRecycleModel): PanicButtonConfirmationFragment =
            PanicButtonConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PANIC_BUTTON_MODEL_KEY, panicButtonModel)
                }
            }
    }
}
