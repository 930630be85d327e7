/*
 * Shows a dialog with a title and HTML-formatted terms text taken from its arguments, plus a close
 * icon that dismisses it. The three-argument newInstance packs title, content and a screen string
 * into the arguments bundle under the companion's keys. initLayout reads the title and content
 * back. It passes the content through HtmlContent and a VodafoneHtmlHandler built from that same
 * HtmlContent before setting it on the text view. When arguments are null, as with the no-argument
 * newInstance, initLayout leaves both text views unset.
 */
package gr.fenvomex.vodafone.ui.fragment.terms

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView

import com.obredor.storage.cu.ProfileStorageManagerCU
import com.obredor.utils.VodafoneAppUtils

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.common.utils.html.HtmlContent
import gr.fenvomex.vodafone.common.utils.html.VodafoneHtmlHandler
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment

import javax.inject.Inject

class TermsDialogFragment : BaseStackableDialogFragment(){

    @Inject
    lateinit var profileStorageManager: ProfileStorageManagerCU

    override fun initViewModel() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_terms

    override fun observeViewModel() {
    }

    override fun initLayout() {
        // Everything below runs only when arguments exist, so a fragment made with the no-argument
        // factory shows whatever the layout defines.
        this.arguments?.let { bundle ->

            requireView().findViewById<TextView>(R.id.termsTitleTextView)
                .text = bundle.getString(ARG_TERMS_TITLE, "")

            // A missing content key gives HtmlContent an empty string rather than null.
            val htmlContent = HtmlContent(bundle.getString(ARG_TERMS_CONTENT, ""))

            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.termsContentTextView).apply {
                // The tag handler gets the customUL, customOL and customLI values from the same
                // HtmlContent instance whose modifyHtmlContent is parsed here.
                text = VodafoneAppUtils.fromHtml(
                    htmlContent.modifyHtmlContent,
                    null,
                    VodafoneHtmlHandler(
                        htmlContent.customUL,
                        htmlContent.customOL,
                        htmlContent.customLI
                    )
                )
            }

            // Without LinkMovementMethod, link spans in the parsed HTML would render but not
            // respond to taps.
            requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.termsContentTextView).movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun clickListeners() {
        requireView().findViewById<ImageView>(R.id.termsExitImageView).setOnClickListener {
            dismiss()
        }
    }

    companion object {

        private const val ARG_TERMS_TITLE = "arg_terms_title"
        private const val ARG_TERMS_CONTENT = "arg_terms_content"
        private const val ARG_TERMS_SCREEN = "arg_terms_screen"

        fun newInstance() = TermsDialogFragment()

        fun newInstance(title: String, content: String, screen: String) =
            TermsDialogFragment().apply {
                // These keys must match the ones initLayout reads, or the dialog shows an empty
                // title and content.
                arguments = Bundle().apply {
                    putString(ARG_TERMS_TITLE, title)
                    putString(ARG_TERMS_CONTENT, content)
                    putString(ARG_TERMS_SCREEN, screen)
                }
            }
    }

    override fun refresh() { }
}
