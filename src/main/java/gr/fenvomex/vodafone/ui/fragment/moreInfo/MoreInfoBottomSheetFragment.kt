/*
 * Shows a bottom sheet with an optional remote icon, a title and HTML-formatted content, all read
 * from the arguments bundle, and logs a screen view each time the sheet starts. The four-argument
 * newInstance writes those arguments. The no-argument newInstance leaves them null, so the sheet
 * hides the icon, shows no title, renders content from an empty string and logs an empty screen
 * name. The exit icon closes the sheet.
 */
package gr.fenvomex.vodafone.ui.fragment.moreInfo

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import com.obredor.utils.VodafoneAppUtils
import com.facebook.drawee.view.SimpleDraweeView
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.utils.html.HtmlContent
import gr.fenvomex.vodafone.common.utils.html.VodafoneHtmlHandler
import gr.fenvomex.vodafone.ui.fragment.base.BaseBottomSheetDialogFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel

class MoreInfoBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Resolved against the parent activity, so it is the same BundlesViewModel instance that other
     * fragments in that activity get from the same factory.
     */
    private var viewModel: BundlesViewModel? = null

    companion object {
        private const val ARG_ICON_URL = "arg_icon_url"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_CONTENT = "arg_content"
        private const val ARG_SCREEN = "arg_screen"

        fun newInstance(): MoreInfoBottomSheetFragment {
            return MoreInfoBottomSheetFragment()
        }

        fun newInstance(iconUrl: String?, title: String, content: String, screen: String): MoreInfoBottomSheetFragment {
            val args = Bundle()

            args.putString(ARG_ICON_URL, iconUrl)
            args.putString(ARG_TITLE, title)
            args.putString(ARG_CONTENT, content)
            args.putString(ARG_SCREEN, screen)

            val fragment = MoreInfoBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()

        // Falls back to an empty screen name when no arguments were supplied.
        val screen = arguments?.getString(ARG_SCREEN) ?: ""
        // Skipped when the fragment is not attached to an activity.
        activity?.let { parentActivity ->
            (parentActivity.application as CuApplication).logScreenView(screen)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sheet_more_info
    }

    override fun getRootLayout(): Int {
        return R.id.bottomSheetRootConstraintLayout
    }

    override fun initViewModel() {
        // Leaves viewModel null if the fragment has no activity yet.
        this.activity?.let { parentActivity ->
            viewModel = ViewModelProviders.of(parentActivity, viewModelFactory).get(BundlesViewModel::class.java)
        }
    }

    override fun observeViewModel() {

    }

    override fun initLayout() {

        //views
        val fresco: SimpleDraweeView = requireView().findViewById(R.id.moreInfoFresco)
        val titleTextView: TextView = requireView().findViewById(R.id.moreInfoTitleTextView)
        val contentTextView: AppCompatTextView = requireView().findViewById(R.id.moreInfoContentTextView)

        // Fresco loads the icon only when a URL was passed. Otherwise GONE removes the view from
        // the layout, so it takes up no space above the title.
        if (arguments?.getString(ARG_ICON_URL) != null) {
            fresco.setImageURI(arguments?.getString(ARG_ICON_URL))
        } else {
            fresco.visibility = View.GONE
        }
        titleTextView.text = arguments?.getString(ARG_TITLE)

        contentTextView.text = arguments?.getString(ARG_CONTENT)

        // The raw content is wrapped in HtmlContent. Its modified HTML and its customUL, customOL
        // and customLI values are then passed to fromHtml, with VodafoneHtmlHandler as the tag
        // handler.
        val htmlContent = HtmlContent(arguments?.getString(ARG_CONTENT) ?: "")
        contentTextView.text = VodafoneAppUtils.fromHtml(htmlContent.getModifyHtmlContent(), null, VodafoneHtmlHandler(htmlContent.customUL, htmlContent.customOL, htmlContent.customLI))
        // Without LinkMovementMethod, links in the rendered HTML would be displayed but would not
        // respond to taps.
        contentTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun clickListeners() {

        //view
        val exitImageView: ImageView = requireView().findViewById(R.id.moreInfoExitImageView)

        //on touch
        exitImageView.setOnClickListener {
            dismiss()
        }
    }

    override fun refresh() {

    }

}
