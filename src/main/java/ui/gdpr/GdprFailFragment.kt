/*
 * Shows the GDPR failure screen, with texts looked up by key and local string resources as
 * defaults. Back press, the back arrow and the try-again button all pop the back stack when
 * needed, and back press always reports that it was handled. The arrow shows only when the caller
 * passed the from-menu flag. While the app bar collapses, the title and arrow stay centred and the
 * title shrinks to one line.
 */
package ui.gdpr

import android.os.Bundle
import android.view.View
import app.binding.BaseBindingFragment2
import app.extensions.setOnSafeClick
import app.ui.base.BaseActivity
import gr.fenvomex.vodafone.R
import ui.binding.GdprFailBinding as FragmentGdprFailBinding

class GdprFailFragment : BaseBindingFragment2<FragmentGdprFailBinding>(FragmentGdprFailBinding::inflate) {
    override val layoutResId: Int = 4

    override fun initViews() {
    }

    override fun observeData() {
    }

    /**
     * The retry runs first and true is then returned, so the activity treats the back press as
     * consumed.
     */
    override fun onBackPressed(baseActivity: BaseActivity?): Boolean = true.also {
        retry()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateText()
        bindClickListeners()
    }

    private fun bindClickListeners() = binding.apply {
        arrowBack.setOnSafeClick {
            retry()
        }
        tryAgainButton.setOnSafeClick {
            retry()
        }
    }

    fun populateText() = binding.run {
        // If the arguments or the key are missing this yields false, which hides the arrow.
        val isComingFromMenu = arguments?.getBoolean("arguments_is_from_menu") ?: false
        arrowBack.visibility = if (isComingFromMenu) View.VISIBLE else View.GONE
        toolbarTitle.text = textConstantsManagerCU.getText("GDPR_Title", activity?.getString(R.string.settings_cpm_screen_title_text))
        tryAgainButton.text = textConstantsManagerCU.getText("GDPR_Fail_Button_Label", activity?.getString(R.string.settings_cpm_screen_fail_button_text))

        failTitle.text = textConstantsManagerCU.getText("GDPR_Fail_Title", activity?.getString(R.string.settings_cpm_screen_fail_title_text))
        failText.text = textConstantsManagerCU.getText("GDPR_Fail_Description", activity?.getString(R.string.settings_cpm_screen_fail_message_text))

        // Keeps the title and back arrow vertically centred while the app bar collapses
        appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            toolbarTitle.y = (appBarLayout.height - verticalOffset) / 2f - (toolbarTitle.height / 2f)
            // The arrow is positioned with its own height so both share one centre line.
            arrowBack.y = (appBarLayout.height - verticalOffset) / 2f - (arrowBack.height / 2f)

            // The offset is zero when the app bar is fully expanded and negative while it
            // collapses, so the title gets two lines only when the bar is fully expanded.
            if (verticalOffset >= 0)
                toolbarTitle.maxLines = 2
            else
                toolbarTitle.maxLines = 1
        }
    }

    private fun retry() {
        popBackStackIfNeeded()
    }

    companion object {
        /**
         * Both values go into the arguments bundle, which the framework restores when it recreates
         * the fragment.
         */
        fun newInstance(
            isFromMenu: Boolean,
            errorMessage: String?
        ) = GdprFailFragment().apply {
            arguments = Bundle().apply {
                putBoolean("arguments_is_from_menu", isFromMenu)
                putString("arguments_error_message", errorMessage)
            }
        }
    }
}
