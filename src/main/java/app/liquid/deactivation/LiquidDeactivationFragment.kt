/*
 * Bottom sheet that asks the user to confirm a deactivation, starts it through the view model and
 * redraws itself from the view model's state stream. setupViews must run before setupArguments and
 * observeViewModel, because both use the lateinit viewModel. A confirm click logs analytics and
 * then starts the deactivation. The view model then emits InProgressState, then one of the
 * success, result-error or inline-error states, and finally LoadingState. The observer turns these
 * into the loader, a result dialog or the inline error card.
 */
package app.liquid.deactivation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBottomSheetDialog
import ui.binding.LiquidDeactivationBinding as FragmentLiquidDeactivationBinding
import app.errors.ErrorUiBinder
import app.extensions.setOnSafeClick
import app.extensions.underline
import gr.fenvomex.vodafone.R
import liquid.result.SysaVanFragment
import liquid.result.SysaVanPassData
import app.theme.CardTheme

class LiquidDeactivationFragment :
    BaseBottomSheetDialog<FragmentLiquidDeactivationBinding>(FragmentLiquidDeactivationBinding::inflate) {

    /**
     * Assigned in setupViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: LiquidDeactivationViewModel

    companion object {
        fun newInstance(): LiquidDeactivationFragment {
            return LiquidDeactivationFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogThemeDarkGrey)
    }

    override fun setupViews() {
        // The provider is scoped to this fragment, so the same view model and its running job
        // survive a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LiquidDeactivationViewModel::class.java)
    }

    override fun setupListeners() {
        // Fills all labels once; showDeactivateButton rewrites the button label each time the
        // state returns to LoadingState.
        bindTexts()
    }

    override fun setupArguments() {
        with(binding) {
            // The exit icon and the cancel action both only close the sheet and start no request.
            exitIcon.setOnSafeClick { dismiss() }
            deactivateRecurringButton.setOnSafeClick {
                viewModel.logDeactivateClick()
                viewModel.deactivateBelsaDex()
            }
            cancelAction.setOnSafeClick { dismiss() }
        }
    }

    /**
     * Dragging is off, so the sheet closes only through dismiss calls.
     */
    override fun isDraggable() = false

    override fun observeViewModel() {
        viewModel
            .liveState
            .observe(this) {
                // LoadingState arrives last after every attempt, so the button is re-enabled and
                // the loader hidden whether the call succeeded or failed.
                when (it) {
                    is LiquidDeactivationState.LoadingState -> showDeactivateButton()
                    is LiquidDeactivationState.InProgressState -> {
                        showLoadingState()
                        // Hides an error card left from an earlier failed attempt while the retry
                        // runs.
                        binding.errorLayout.constraintLayout.visibility = View.GONE
                    }
                    is LiquidDeactivationState.SuccessDeactivation -> {
                        dismiss()
                        // The result dialog goes on the activity's fragment manager, so it still
                        // shows after this sheet has been dismissed.
                        showResultDialog(it.sysaVanPassData)
                    }
                    is LiquidDeactivationState.ErrorDeactivation -> showResultDialog(it.sysaVanPassData)
                    is LiquidDeactivationState.Error -> {
                        // Both error-card buttons just close the sheet.
                        val supportButtonClick = { dismiss() }
                        ErrorUiBinder.bind(
                            errorView = binding.errorLayout,
                            data = it.errorUI,
                            textProvider = textConstantManager,
                            onSecondaryClick = { dismiss() },
                            onPrimaryClick = supportButtonClick,
                            theme = CardTheme.DarkCardTheme
                        )
                    }
                }
            }
    }

    private fun bindTexts() {
        with(binding) {
            resultMessage.text = textConstantManager.getText("liquid_deactivation_title").orEmpty()
            deactivationDescription.text = textConstantManager.getText("liquid_deactivation_subtitle").orEmpty()
            deactivateRecurringButton.text = textConstantManager.getText("liquid_deactivation_btn_text").orEmpty()
            cancelAction.text = textConstantManager.getText("top_up_recurring_deactivation_cancel_text").underline()
        }
    }

    private fun showDeactivateButton() {
        with(binding) {
            deactivateRecurringButton.text = textConstantManager.getText("liquid_deactivation_btn_text").orEmpty()
            deactivateRecurringButton.isEnabled = true
            lottieLoader.cancelAnimation()
            lottieLoader.visibility = View.GONE
        }
    }

    private fun showLoadingState() {
        with(binding) {
            // Clears the label so the loader animation sits alone on the disabled button.
            deactivateRecurringButton.text = ""
            deactivateRecurringButton.isEnabled = false
            lottieLoader.playAnimation()
            lottieLoader.visibility = View.VISIBLE
        }
    }

    private fun showResultDialog(passData: SysaVanPassData) {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.supportFragmentManager?.let {
            SysaVanFragment.newInstance(passData)
                .show(it, "LIQUID_TAG_RESULT")
        }
    }
}
