/*
 * Shows a terms dialog whose body is rendered from HTML. newInstance stores the title, content and
 * screen as fragment arguments. setupObservers reads the title and content back. It runs the
 * content through the list-tag converter and then through toSpannedWithHandlers, with a handler
 * built from the converter's custom list tags. Tapping the exit icon dismisses the dialog.
 */
package app.terms

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import app.binding.BaseStackableDialogFragment
import gr.fenvomex.vodafone.common.utils.html.HtmlContent as ListTagConverter
import gr.fenvomex.vodafone.common.utils.html.VodafoneHtmlHandler as ListTagHandler
import app.settings.ProfileStorageManager
import ui.binding.TermsFragmentBinding as FragmentTermsBinding
import javax.inject.Inject
import util.CommonUtils

class TermsDialogFragment :BaseStackableDialogFragment<FragmentTermsBinding>(FragmentTermsBinding::inflate ) {

    companion object Factory {
        /**
         * These argument keys must match the keys read in setupObservers.
         */
        fun newInstance(title: String, content: String, screen: String) = TermsDialogFragment().apply {
            arguments = Bundle().apply {
                putString("arg_terms_title", title)
                putString("arg_terms_content", content)
                putString("arg_terms_screen", screen)

            }
        }
    }


@Inject
lateinit var presenter: ProfileStorageManager
    override fun initViews() {
    }

    override fun setupToolbar() {
    }

    override fun setupListeners() {
        // The method reference fits the click listener signature, and the View it receives is not
        // used.
        binding.termsExitIcon.setOnClickListener(this::onCloseClicked)
    }

    override fun setupObservers() {
        binding.apply {
            arguments?.let {
                // A missing title or missing content falls back to an empty string.
                termsTitle.text = it.getString("arg_terms_title") ?: ""
                var termsTags = ListTagConverter(it.getString("arg_terms_content") ?: "")
                termsContent.text = CommonUtils.toSpannedWithHandlers(
                    termsTags.modifyHtmlContent,
                    null,
                    ListTagHandler(
                        termsTags.customUL,
                        termsTags.customOL,
                        termsTags.customLI
                    )
                )
                // Without this movement method, links in the spanned text would not respond to
                // taps.
                termsContent.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun onRetry() {
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

}
