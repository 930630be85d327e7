/*
 * Shows the delete-account screen with a toolbar title, a scrollable explanation and a confirm
 * button. Once the view exists, fixed texts are filled from the text constants manager with
 * resource fallbacks, and then click handlers are wired. The view model, fetched through the
 * shared factory in initViews, loads a page whose content replaces the explanation when the load
 * succeeds. Confirming swaps this screen for the confirmation fragment in the same container.
 */
package ui.deleteaccount

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseErrorFragment
import app.extensions.setGoneWithoutTransition
import app.extensions.setOnSafeClick
import app.extensions.setVisible
import app.extensions.setVisibleWithoutTransition
import deleteaccount.DeleteAccountConfirmationFragment
import gr.fenvomex.vodafone.R
import ui.binding.DeleteAccountBinding
import util.CommonUtils

class DeleteAccountFragment : BaseErrorFragment<DeleteAccountBinding>(DeleteAccountBinding::inflate) {

    private lateinit var deleteAccountViewModel: DeleteAccountViewModel

    override val layoutResId: Int = 4

    override fun initViews() {
        deleteAccountViewModel = ViewModelProvider(this, viewModelFactory).get(DeleteAccountViewModel::class.java)
    }

    /**
     * On a successful result the loader is hidden, and the page content, converted to styled text,
     * becomes the explanation. If that conversion is empty, for example from blank content, the
     * bundled delete-account text is used instead. An unsuccessful result changes nothing.
     */
    override fun observeData() {
        deleteAccountViewModel.result.observe(this) {
            if (it.isSuccess) {
                setLoader(false)
                binding.mainTextView.text = (
                    CommonUtils.toSpanned(it.page.content)
                        .takeIf { desc -> desc.isNotEmpty() }
                        ?: getString(R.string.delete_account_text)
                    )
            }
        }
    }

    protected open fun populateTexts() {
        binding.apply {
            // Any lookup that yields null is shown as an empty string.
            toolbarTitleTextView.text = textConstantsManagerCU.getTextWithDefault("delete_account_title", getString(R.string.delete_account_toolbar_text)) ?: ""
            mainTextView.text = textConstantsManagerCU.getTextWithDefault("", getString(R.string.delete_account_text)) ?: ""
            confirmButton.text = textConstantsManagerCU.getTextWithDefault("delete_account_button_text", getString(R.string.data_sharing_ask_now_text)) ?: ""
            binding.mainTextView.movementMethod = ScrollingMovementMethod()
        }
    }

    private fun bindListeners() = binding.apply {
        arrowBackImageView.setOnSafeClick {
            popBackStackIfNeeded()
        }
        // If the fragment manager is null, the safe-call chain skips the transaction and the tap
        // does nothing.
        confirmButton.setOnSafeClick {
            val confirmationFragment = DeleteAccountConfirmationFragment.create()
            fragmentManager?.beginTransaction()?.replace(R.id.fragmentContainer, confirmationFragment)?.commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateTexts()
        bindListeners()
    }

    companion object {

        fun create(): DeleteAccountFragment {
            return DeleteAccountFragment()
        }
    }

    /**
     * Hiding the loader also makes the explanation text visible.
     */
    private fun setLoader(show: Boolean) = binding.apply {
        if (show) {
            loader.playAnimation()
            loader.setVisibleWithoutTransition()
        } else {
            loader.cancelAnimation()
            loader.setGoneWithoutTransition()
            mainTextView.setVisible()
        }
    }
}
