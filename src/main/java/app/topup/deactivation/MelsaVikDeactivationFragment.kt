/*
 * Shows a confirmation dialog for turning off a recurring top-up and drives it from the view
 * model's state stream. Setup binds the static texts and creates the view model. The listeners
 * either start the deactivation or close the dialog. The observer maps each state to a view
 * change: loading disables both buttons and shows the animation, idle enables them again, error
 * fills the error layout, and success or failure closes this dialog and opens a result dialog.
 * Each path that closes this dialog also posts the back-press fragment result.
 */
package app.topup.deactivation

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseStackableDialogFragment
import app.dialog.DialogAction
import resultdialog.DialogParams
import app.dialog.DialogStyle
import resultdialog.ResultDialogFragment
import app.extensions.setOnSafeClick
import ui.binding.FragmentMelsaVikDeactivationBinding

class MelsaVikDeactivationFragment :
    BaseStackableDialogFragment<FragmentMelsaVikDeactivationBinding>(
        FragmentMelsaVikDeactivationBinding::inflate
    ) {
    /**
     * Assigned in initViews; it is lateinit, so retry, the listeners and the observer fail if they
     * touch it before initViews has run.
     */
    private lateinit var viewModel: MelsaVikDeactivationViewModel
    override fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory)[MelsaVikDeactivationViewModel::class.java]
        setupViews()
    }

    private fun setupViews() {
        bindTexts()
    }

    /** The error layout's button asks again. */
    override fun onRetry() {
        // Reruns the same request as the confirm button, but without logging the confirm analytics
        // event.
        viewModel.deactivateRecurring()
    }

    override fun setupToolbar() {
        // no-op
    }

    override fun setupListeners() = with(binding) {
        exitIcon.setOnSafeClick {
            dismissWithBackResult()
        }
        deactivateRecurringButton.setOnSafeClick {
            // The request starts before the confirm event is logged. Its first step sets
            // LoadingState, which disables this button so it cannot be tapped again.
            viewModel.deactivateRecurring()
            viewModel.trackConfirm()
        }
        cancelAction.setOnSafeClick {
            dismissWithBackResult()
        }
    }

    override fun setupObservers() {
        viewModel.state.observe(this@MelsaVikDeactivationFragment) { state ->
            when {
                state is DeactivationState.LoadingState -> {
                    showLoadingState()
                    // Hides an error shown by an earlier attempt while the retry is loading.
                    binding.errorLayout.constraintLayout.visibility = View.GONE
                }

                // The view model ends every attempt with IdleState straight after Success, Failure
                // or Error. So this runs after each of them and restores the button text that the
                // loading state cleared.
                state is DeactivationState.IdleState -> showReadyState()
                state is DeactivationState.Error -> {
                    // Posts the back-press result but keeps this dialog open, so the error layout
                    // and its retry button stay on screen.
                    sendBackPressResult()
                    handleErrorUI(state.errorUI, binding.errorLayout)
                }

                state is DeactivationState.SuccessState -> {
                    // Dismisses before posting the result, while the failure branch posts first
                    // and then dismisses.
                    dismiss()
                    sendBackPressResult()
                    // Text entries that are missing become empty strings rather than null.
                    showResultDialog(
                        title = textConstantManager.getText("top_up_recurring_deactivation_success_title").orEmpty(),
                        subtitle = textConstantManager.getText("top_up_recurring_deactivation_success_subtitle").orEmpty(),
                        buttonText = textConstantManager.getText("top_up_recurring_deactivation_success_btn_text").orEmpty(),
                        style = DialogStyle.SEMI_SUCCESS,
                        action = DialogAction.BUNDLES
                    )
                }

                state is DeactivationState.FailureState -> {
                    sendBackPressResult()
                    dismiss()
                    showResultDialog(
                        title = textConstantManager.getText("top_up_recurring_deactivation_fail_title").orEmpty(),
                        subtitle = textConstantManager.getText("top_up_recurring_deactivation_fail_subtitle").orEmpty(),
                        buttonText = textConstantManager.getText("top_up_recurring_deactivation_fail_btn_text").orEmpty(),
                        style = DialogStyle.FAIL,
                        action = DialogAction.DISMISS
                    )
                }
            }
        }
    }

    /**
     * Sends the system back button through dismissWithBackResult, so it reports the same result as
     * the exit icon and the cancel action.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireContext(), theme) {
            override fun onBackPressed() = dismissWithBackResult()
        }

    /**
     * Shared by the exit icon, the cancel action and the back button.
     */
    private fun dismissWithBackResult() {
        sendBackPressResult()
        dismiss()
    }

    /**
     * Reverses showLoadingState: puts the button text back, enables both buttons again, and stops
     * and hides the loader.
     */
    private fun showReadyState() = with(binding) {
        deactivateRecurringButton.text =
            textConstantManager.getText("top_up_recurring_deactivation_btn_text")
        cancelAction.isEnabled = true
        deactivateRecurringButton.isEnabled = true
        melsaVikLottieLoader.cancelAnimation()
        melsaVikLottieLoader.visibility = View.GONE
    }

    /**
     * Clears the button text so only the animation shows, and disables both buttons so neither
     * confirm nor cancel fires during the request.
     */
    private fun showLoadingState() = with(binding) {
        deactivateRecurringButton.text = ""
        deactivateRecurringButton.isEnabled = false
        cancelAction.isEnabled = false
        melsaVikLottieLoader.playAnimation()
        melsaVikLottieLoader.visibility = View.VISIBLE
    }

    private fun showResultDialog(
        title: String,
        subtitle: String,
        buttonText: String,
        style: DialogStyle,
        action: DialogAction
    ) {
        val params = DialogParams(
            title,
            subtitle,
            buttonText,
            style,
            action
        )
        // Uses the activity's fragment manager because this dialog has just been dismissed. If the
        // fragment is no longer attached, activity is null and no result dialog appears.
        activity?.supportFragmentManager?.let { fragmentManager ->
            ResultDialogFragment.newInstance(params).show(fragmentManager, null)
        }
    }

    /**
     * Fills the static texts once at setup. The number comes from the stored profile and the rest
     * from text keys, each empty if missing.
     */
    private fun bindTexts() = with(binding) {
        msisdnView.text = profileStorageManagerCU.getMsisdn()
        resultMessage.text = textConstantManager.getText("top_up_recurring_deactivation_title").orEmpty()
        deactivationDescription.text =
            textConstantManager.getText("top_up_recurring_deactivation_description").orEmpty()
        deactivateRecurringButton.text =
            textConstantManager.getText("top_up_recurring_deactivation_btn_text").orEmpty()
        cancelAction.text = textConstantManager.getText("top_up_recurring_deactivation_cancel_text").orEmpty()
    }

    /**
     * Puts true under BACK_PRESS_BUNDLE_KEY for whatever listens on BACK_PRESS_REQUEST_KEY; every
     * caller sends the same value.
     */
    private fun sendBackPressResult() {
        setFragmentResult(
            "BACK_PRESS_REQUEST_KEY",
            bundleOf("BACK_PRESS_BUNDLE_KEY" to true)
        )
    }

    companion object {
        /**
         * Takes no arguments; the dialog reads all its data from the view model and the stored
         * texts.
         */
        fun newInstance(): MelsaVikDeactivationFragment =
            MelsaVikDeactivationFragment()
    }
}
