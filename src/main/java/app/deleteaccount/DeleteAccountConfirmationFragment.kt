/*
 * Shows the outcome of an account deletion request as a stacked dialog, driven only by its
 * arguments bundle. newInstance stores a success flag and, for an error state, its parcelable
 * error UI. The isSuccess and state getters read these back on every access. setupObservers fills
 * the texts, and the image on success, for either outcome. Both the close icon and the main button
 * dismiss the stacked dialogs and return to the root back stack entry.
 */
package app.deleteaccount

import android.os.Bundle
import app.binding.BaseStackableDialogFragment
import app.extensions.setOnSafeClick
import error.ErrorUI
import gr.fenvomex.vodafone.R
import ui.binding.DeleteAccountConfirmationBinding as FragmentDeleteAccountConfirmationLayoutBinding
import troubleticket.TroubleTicketState

class DeleteAccountConfirmationFragment : BaseStackableDialogFragment<FragmentDeleteAccountConfirmationLayoutBinding>(
    FragmentDeleteAccountConfirmationLayoutBinding::inflate
) {
    /**
     * A missing bundle or a missing key reads as false, which selects the failure branch.
     */
    private val isSuccess: Boolean get() = arguments?.getBoolean("arg_is_success") == true
    /**
     * A new Error state is built on each read, and it is null when no error UI was stored.
     */
    private val state: TroubleTicketState? get() = arguments?.getParcelable<ErrorUI>("arg_error_ui")?.let { TroubleTicketState.Error(it) }

    override fun initViews() {

    }

    override fun setupToolbar() {}

    /**
     * Texts are set here from the arguments rather than from observed data. Each remote
     * text key falls back to a bundled string resource.
     */
    override fun setupObservers() {
        if (isSuccess) {
            binding.deleteAccountMsisdnTextView.text = profileStorageManagerCU.getMsisdn().orEmpty()
            binding.deleteAccountTitleTextView.text = textConstantManager.getText(
                "delete_account_result_success_title",
                getString(R.string.delete_account_success_text)
            ).orEmpty()
            binding.deleteAccountSubtitleTextView.text = textConstantManager.getText(
                "delete_account_confirmation_text",
                getString(R.string.delete_account_footnote_text)
            ).orEmpty()
            binding.deleteAccountButton.text = textConstantManager.getText(
                "delete_account_result_button_text",
                getString(R.string.delete_account_back_home_text)
            ).orEmpty()
            // Only the success branch sets an image.
            binding.deleteAccountImageView.setImageResource(R.drawable.success)
        } else {
            // If state is null the type check fails and no text is set at all.
            state.let {
                if (it is TroubleTicketState.Error) {
                    binding.deleteAccountMsisdnTextView.text = profileStorageManagerCU.getMsisdn().orEmpty()
                    // The failure title comes from the error UI and the subtitle is
                    // blanked, so the footnote never appears on failure.
                    binding.deleteAccountTitleTextView.text = it.errorUI.title
                    binding.deleteAccountSubtitleTextView.text = ""
                    binding.deleteAccountButton.text = textConstantManager.getText(
                        "delete_account_result_button_text",
                        getString(R.string.delete_account_back_home_text)
                    ).orEmpty()
                }
            }
        }
    }

    override fun setupListeners() {
        binding.deleteAccountExitImageView.setOnSafeClick {
            // The stacked dialogs are dismissed first, then the back stack is unwound.
            dismissStackedDialogs()
            // With flags 0, popBackStack removes the entries above the one named ROOT_BACK_STACK
            // and keeps that entry itself.
            activity?.supportFragmentManager?.popBackStack("ROOT_BACK_STACK", 0)
        }

        binding.deleteAccountButton.setOnSafeClick {
            dismissStackedDialogs()
            activity?.supportFragmentManager?.popBackStack("ROOT_BACK_STACK", 0)
        }
    }

    override fun onRetry() {

    }

    companion object {
        fun newInstance(isSuccess: Boolean, troubleTicketState: TroubleTicketState?): DeleteAccountConfirmationFragment {
            return DeleteAccountConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("arg_is_success", isSuccess)
                    // For any state that is not an Error, null is stored, and the state getter
                    // turns it back into null.
                    putParcelable("arg_error_ui", (troubleTicketState as? TroubleTicketState.Error)?.errorUI)
                }
            }
        }
    }
}
