/*
 * Shows a dark grey bottom sheet with an optional icon, a title, HTML content whose list tags are
 * rendered as styled text, and an exit image that dismisses it. newInstance stores the three
 * values in the fragment arguments under fixed keys, and the setup hooks read them back by the
 * same keys. The content view is first given the raw string and then replaced with the converted
 * spanned text.
 */
package ui.sheet

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.BaseBottomSheetDialog
import gr.fenvomex.vodafone.common.utils.html.HtmlContent as ListTagConverter
import gr.fenvomex.vodafone.common.utils.html.VodafoneHtmlHandler as ListTagHandler
import gr.fenvomex.vodafone.R
import ui.binding.InfoDarkBinding
import util.CommonUtils

class InfoBottomSheet: BaseBottomSheetDialog<InfoDarkBinding>(
    InfoBottomSheetInflater) {

    companion object InfoBottomSheetFactory {
        /**
         * A null iconUrl is stored as it is; setupListeners then hides the image view.
         */
        fun newInstance(iconUrl: String?, title: String, content: String): InfoBottomSheet = InfoBottomSheet().apply {
            arguments = Bundle().apply {
                putString("arg_icon_url", iconUrl)
                putString("arg_title", title)
                putString("arg_content", content)
            }
        }
    }

    /**
     * Passed to the base class as the function that creates this sheet's binding.
     */
    object InfoBottomSheetInflater: (LayoutInflater, ViewGroup?, Boolean) -> InfoDarkBinding {
        override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): InfoDarkBinding {
            return InfoDarkBinding.inflate(layoutInflater, viewGroup, attachToRoot)
        }
    }

    override fun setupViews() {}

    override fun observeViewModel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogThemeDarkGrey)
    }

    override fun setupArguments() {
        // Reads binding, so the views must already be inflated when this hook runs.
        binding.exitImage.setOnClickListener(this::dismissOnClick)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun setupListeners() {
        // With no icon URL the image view is set to GONE, so it takes no space instead of showing
        // an empty frame.
        arguments?.getString("arg_icon_url")?.let {
            binding.fresco.setImageURI(it)
        } ?: run {
            binding.fresco.visibility = View.GONE
        }
        // A missing title is passed as null, which the TextView shows as empty text.
        binding.titleText.text = arguments?.getString("arg_title")
        binding.contentText.text = arguments?.getString("arg_content")
        // A missing content argument falls back to an empty string, so the converter always gets a
        // non-null input.
        val content = arguments?.getString("arg_content") ?: ""
        // Render the content with its list tags converted into styled text
        ListTagConverter(content).apply {
            binding.contentText.text = CommonUtils.toSpannedWithHandlers(
                    modifyHtmlContent,
                    imageGetter = null,
                    tagHandler = ListTagHandler(
                            customUL,
                            customOL,
                            customLI
                    )
            )
        }

        // Without this movement method, links in the rendered HTML would not respond to taps.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()

    }
}
