/*
 * Drives a dialog that asks the user to confirm account deletion and reacts to the outcome
 * reported by DeleteAccountConfirmationViewModel. initViews must run first, because it creates the
 * view model that setupToolbar subscribes to. setupObservers fills in the initial texts and
 * setupListeners wires up the exit and confirm buttons. Each TroubleTicketState from the view
 * model resets the loader, then either swaps the container for the result screen or rewrites this
 * dialog in place. The accountDeleted flag, shared by the event handler and the confirm button,
 * switches that button from starting the request to leaving the flow.
 */
package deleteaccount

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseStackableDialogFragment
import app.extensions.setGoneWithoutTransition
import app.extensions.setOnSafeClick
import app.extensions.setVisibleWithoutTransition
import app.deleteaccount.DeleteAccountConfirmationFragment as DeleteAccountResultFragment
import gr.fenvomex.vodafone.R
import troubleticket.TroubleTicketState
import ui.binding.DeleteAccountConfirmationBinding

class DeleteAccountConfirmationFragment : BaseStackableDialogFragment<DeleteAccountConfirmationBinding>(DeleteAccountConfirmationBinding::inflate) {

    companion object {
        fun create(): DeleteAccountConfirmationFragment {
            return DeleteAccountConfirmationFragment()
        }
    }

    private lateinit var deleteAccountConfirmationViewModel: DeleteAccountConfirmationViewModel
    /**
     * This becomes true only on AlreadyDeleted. While it is false the confirm button asks the view
     * model to run the request; after that it closes the dialogs and returns to the root back
     * stack entry.
     */
    private var accountDeleted = false

    override fun initViews() {
        // The view model is scoped to this fragment through the inherited factory, so it survives
        // configuration changes. This must run before setupToolbar, which reads this lateinit
        // field.
        deleteAccountConfirmationViewModel = ViewModelProvider(this, viewModelFactory).get(DeleteAccountConfirmationViewModel::class.java)
    }

    override fun setupToolbar() {
        // The fragment is the lifecycle owner here, so events are delivered only while it is at
        // least started, and the observer is removed when it is destroyed.
        deleteAccountConfirmationViewModel.getEvents().observe(
            this,
            Observer { event ->
                when (event) {
                    is TroubleTicketState.Loading -> {
                        updateLoadingState(true)
                    }
                    is TroubleTicketState.Success -> {
                        updateLoadingState(false)
                        // Persisting the flag makes any later call of openTroubleTicket emit
                        // AlreadyDeleted instead of refreshing the session again.
                        profileStorageManagerCU.setAccountDeleted(true)
                        // Success passes true and no error. The result fragment replaces the
                        // contents of fragmentContainer without a back stack entry; if
                        // fragmentManager is null, nothing is shown.
                        DeleteAccountResultFragment.newInstance(true, null).also {
                            fragmentManager?.beginTransaction()?.replace(R.id.fragmentContainer, it)?.commit()
                        }
                    }

                    is TroubleTicketState.AlreadyDeleted -> {
                        // This restores the confirm label, so it must run before the block below,
                        // which then overwrites the button with the back-home label.
                        updateLoadingState(false)
                        // From now on, the next tap on the button leaves the flow instead of
                        // calling the view model.
                        accountDeleted = true
                        with(binding) {
                            deleteAccountMsisdnTextView.text = profileStorageManagerCU.getMsisdn() ?: ""
                            deleteAccountTitleTextView.text =
                                textConstantManager.getText(
                                    "delete_account_result_failed_title",
                                    getString(R.string.delete_account_already_deleted_text)
                                ) ?: ""
                            deleteAccountImageView.setImageResource(R.drawable.ic_error_generic)

                            deleteAccountButton.text = textConstantManager.getText(
                                "delete_account_result_button_text",
                                getString(R.string.delete_account_back_home_text)
                            ) ?: ""
                        }
                    }

                    is TroubleTicketState.Error -> {
                        updateLoadingState(false)
                        // The Error event itself is handed to the result fragment along with
                        // false, so that screen can show the error content built by the view
                        // model.
                        DeleteAccountResultFragment.newInstance(false, event).also {
                            fragmentManager?.beginTransaction()?.replace(R.id.fragmentContainer, it)?.commit()
                        }
                    }
                }
            }
        )
    }

    override fun setupObservers() {
        with(binding) {
            // This is the initial content shown before any event arrives; of these views, only the
            // AlreadyDeleted branch replaces any.
            deleteAccountMsisdnTextView.text = profileStorageManagerCU.getMsisdn() ?: ""
            deleteAccountTitleTextView.text = textConstantManager.getText("", getString(R.string.empty_string)) ?: ""
            deleteAccountImageView.setImageResource(R.drawable.profile_pic)
            deleteAccountSubtitleTextView.text =
                textConstantManager.getText(
                    "delete_account_confirmation_text",
                    getString(R.string.delete_account_footnote_text)
                ) ?: ""
            deleteAccountButton.text = textConstantManager.getText(
                "delete_account_confirmation_button_text",
                getString(R.string.delete_account_confirm_text)
            ) ?: ""
        }
    }

    /**
     * Retry does nothing here; a new attempt starts only from the confirm button.
     */
    override fun onRetry() {}

    override fun setupListeners() {
        with(binding) {
            deleteAccountExitImageView.setOnSafeClick {
                dismissStackedDialogs()
                // Flag 0 pops every entry above the one named ROOT_BACK_STACK but keeps that entry
                // itself; if no entry has that name, nothing is popped.
                activity?.supportFragmentManager?.popBackStackImmediate("ROOT_BACK_STACK", 0)
            }
            deleteAccountButton.setOnSafeClick {
                when {
                    // The button is disabled while a request is in flight, so a second tap does nothing.
                    !accountDeleted -> deleteAccountConfirmationViewModel.openTroubleTicket()
                    else -> {
                        dismissStackedDialogs()
                        activity?.supportFragmentManager?.popBackStackImmediate("ROOT_BACK_STACK", 0)
                    }
                }
            }
        }
    }

    /**
     * Each event branch calls this first. With true it disables the button, blanks its label and
     * plays the loader in its place; with false it re-enables the button, restores the confirm
     * label and hides the loader.
     */
    private fun updateLoadingState(isLoading: Boolean) = binding.apply {
        deleteAccountButton.isEnabled = !isLoading
        if (isLoading) {
            deleteAccountButton.text = ""
            confirmationLoader.playAnimation()
            confirmationLoader.setVisibleWithoutTransition()
        } else {
            deleteAccountButton.text =
                textConstantManager.getText(
                    "delete_account_confirmation_button_text",
                    getString(R.string.delete_account_confirm_text)
                ) ?: ""
            confirmationLoader.cancelAnimation()
            confirmationLoader.setGoneWithoutTransition()
        }
    }
}
