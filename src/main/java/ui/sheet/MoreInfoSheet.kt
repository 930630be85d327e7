/*
 * Shows a bottom sheet with an optional icon, a title and HTML content with list tags rendered as
 * styled text, logs a screen view each time it starts, and dismisses from its exit image.
 * newInstance stores icon URL, title, content and a screen name in the fragment arguments. The
 * setup hooks read them back to fill the views, and onStart passes the screen name to the
 * application's logScreenView. A BundlesViewModel is obtained in the host activity's scope, so it
 * is the same instance that activity and its other fragments get.
 */
package ui.sheet

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBottomSheetDialog
import app.bundles.BundlesViewModel
import gr.fenvomex.vodafone.common.utils.html.HtmlContent as ListTagConverter
import gr.fenvomex.vodafone.common.utils.html.VodafoneHtmlHandler as ListTagHandler
import gr.fenvomex.vodafone.application.CuApplication
import ui.binding.MoreInfoSheetBinding
import util.CommonUtils

class MoreInfoSheet : BaseBottomSheetDialog<MoreInfoSheetBinding>(MoreInfoSheetInflater) {
    /**
     * Stays null if the sheet has no activity when setupViews runs.
     */
    private var viewModel: BundlesViewModel? = null

    override fun setupViews() {
        activity?.let { activity ->
            viewModel = ViewModelProvider(activity, viewModelFactory).get(BundlesViewModel::class.java)
        }
    }

    override fun observeViewModel() {}

    override fun onStart() {
        super.onStart()
        // A missing screen name is logged as an empty string rather than skipped.
        val screenInfo = arguments?.getString("arg_screen") ?: ""
        // Requires the application object to be a CuApplication, or the cast fails.
        activity?.let { (it.application as CuApplication).logScreenView(screenInfo) }
    }

    override fun setupArguments() {
        with(binding) {
            // this@MoreInfoSheet is needed because inside with(binding) a bare this is the
            // binding, not the sheet.
            moreInfoExitImageView.setOnClickListener(this@MoreInfoSheet::dismissOnClick)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun setupListeners() {
        with(binding) {
            // With no icon URL the image view is set to GONE, so no empty frame is shown.
            arguments?.getString("arg_icon_url")?.let {
                moreInfoFresco.setImageURI(it)
            } ?: run {
                moreInfoFresco.visibility = View.GONE
            }
            // A missing title is passed as null, which the TextView shows as empty text.
            moreInfoTitleTextView.text = arguments?.getString("arg_title")
            moreInfoContentTextView.text = arguments?.getString("arg_content")
            // Falls back to an empty string so the converter never gets null.
            val content = arguments?.getString("arg_content") ?: ""
            // Render the content with its list tags converted into styled text
            ListTagConverter(content).apply {
                moreInfoContentTextView.text = CommonUtils.toSpannedWithHandlers(
                    modifyHtmlContent,
                    imageGetter = null,
                    tagHandler = ListTagHandler(
                        customUL,
                        customOL,
                        customLI
                    )
                )
            }

            // Makes links inside the rendered HTML clickable.
            moreInfoContentTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object MoreInfoSheetFactory {
        /**
         * The screen argument is only read in onStart for logging; the other three fill the views.
         */
        fun newInstance(iconUrl: String?, title: String, content: String, screen: String) =
            MoreInfoSheet().apply {
                arguments = Bundle().apply {
                    putString("arg_icon_url", iconUrl)
                    putString("arg_title", title)
                    putString("arg_content", content)
                    putString("arg_screen", screen)
                }
            }
    }

    /**
     * Passed to the base class as the function that creates this sheet's binding.
     */
    object MoreInfoSheetInflater : (LayoutInflater, ViewGroup?, Boolean) -> MoreInfoSheetBinding {
        override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): MoreInfoSheetBinding {
            return MoreInfoSheetBinding.inflate(layoutInflater, viewGroup, attachToRoot)
        }
    }

}
