/*
 * Reads its DialogParams back from the arguments to fill in the message, description and button
 * label, adds the number from profile storage, and picks one of three pictures by style.
 */
package resultdialog

import android.os.Bundle
import android.view.View
import app.binding.BaseStackableDialogFragment
import app.dialog.DialogAction
import app.dialog.DialogStyle
import app.extensions.setOnSafeClick
import ui.binding.ResultBinding

/**
 * The outcome of a flow: success, partial success or failure, with its message. The button closes
 * the result alone to let the user try again (RETRY), or the whole stack of dialogs under it.
 */
class ResultDialogFragment : BaseStackableDialogFragment<ResultBinding>(ResultBinding::inflate) {

    /**
     * Read from the arguments on every access, so initViews and the button listener see the same
     * params.
     */
    private val params: DialogParams? get() = arguments?.getParcelable(ARG_PARAMS)

    companion object {
        private const val ARG_PARAMS = "arg_dialog_params"

        fun newInstance(params: DialogParams) = ResultDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_PARAMS, params) }
        }
    }

    override fun initViews() {
        // Without params the views keep their layout defaults.
        val params = params ?: return
        binding.msisdnView.text = profileStorageManagerCU.getMsisdn()
        binding.resultMessage.text = params.title
        binding.resultDescription.text = params.subtitle
        binding.resultButton.text = params.buttonText
        // Each style shows only its own picture; any other style hides all three.
        binding.successLottie.visibility = if (params.style == DialogStyle.SUCCESS) View.VISIBLE else View.GONE
        binding.semiSuccessWarningIcon.visibility = if (params.style == DialogStyle.SEMI_SUCCESS) View.VISIBLE else View.GONE
        binding.errorImage.visibility = if (params.style == DialogStyle.FAIL) View.VISIBLE else View.GONE
    }

    override fun setupObservers() {}

    override fun setupToolbar() {}

    override fun setupListeners() {
        binding.exitIcon.setOnSafeClick { dismissStackedDialogs() }
        binding.resultButton.setOnSafeClick {
            // RETRY closes only this result and leaves the dialog underneath open for another try.
            if (params?.action == DialogAction.RETRY) dismiss() else dismissStackedDialogs()
        }
    }

    override fun onRetry() {}
}
