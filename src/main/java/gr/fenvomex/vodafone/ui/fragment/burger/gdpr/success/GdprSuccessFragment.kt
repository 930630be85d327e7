/*
 * Shows the confirmation screen after GDPR consent, in one of two modes chosen by a boolean
 * argument that newInstance stores. When not opened from the menu, a progress bar on the dashboard
 * button fills over 5 seconds and then returns to the dashboard. The bar's tag marks that this
 * automatic return is still pending, and goToDashboard clears it so that the animation end and
 * onPause cannot both navigate. When opened from the menu, a back arrow replaces the button, and
 * both the arrow and system back select bottom tab 4. Texts come from textConstantsManagerCU with
 * resource fallbacks.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.gdpr.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obredor.utils.VodafoneAppUtils
import gr.fenvomex.vodafone.views.generic.AnimateHorizontalProgressBar
import com.google.android.material.appbar.AppBarLayout

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_gdpr_success.view.*

class GdprSuccessFragment : BaseFragment() {

    // Tab selected when leaving a menu-opened screen, and also reported by getBottomTabIndex.
    private val bottomTabIndex = 4

    companion object {

        private const val ARGUMENT_IS_FROM_MENU = "arguments_is_from_menu"

        /**
         * The flag lives in the arguments Bundle, and every reader treats a missing flag as false.
         */
        fun newInstance(isFromMenu: Boolean): GdprSuccessFragment {
            return GdprSuccessFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean(ARGUMENT_IS_FROM_MENU, isFromMenu)
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_gdpr_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()
        initClickListeners()
    }

    private fun initClickListeners() {
        // Visible only when not opened from the menu (see initLayout); it navigates directly and
        // does not clear the progress bar's tag.
        requireView().goToDashBoardButton.setSafeOnClickListener {
            (activity as? HomeActivity)?.returnToDashboard()
        }

        // Does nothing when the flag is false, matching onBackPressed.
        requireView().arrowBackImageView.setSafeOnClickListener {
            arguments?.let { args ->
                if (args.getBoolean(ARGUMENT_IS_FROM_MENU)) {
                    (activity as? HomeActivity)?.selectTab(bottomTabIndex, withFragmentChange = true)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen while the automatic return is pending cancels the animation and goes
        // to the dashboard at once; it does nothing once the tag is null or in menu mode.
        goToDashboard()
    }

    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        arguments?.let { args ->
            if (args.getBoolean(ARGUMENT_IS_FROM_MENU)) {
                (activity as? HomeActivity)?.selectTab(bottomTabIndex, withFragmentChange = true)
            }
        }

        // Returns true in both modes, whatever the flag holds.
        return true
    }

    override fun initViewModel() {}

    override fun observeViewModel() {}

    override fun initLayout() {
        val isFromMenu = arguments?.getBoolean(ARGUMENT_IS_FROM_MENU) ?: false

        if (!isFromMenu) {
            // Fill the button's progress bar over 5 seconds, then open the dashboard automatically
            requireView().buttonProgressBar.let { progressBar ->
                progressBar.setAnimDuration(5000)
                progressBar.setProgressWithAnim(100)
                // Any non-null tag counts as pending; goToDashboard only checks for null.
                progressBar.tag = "isAnimating"
                progressBar.setAnimateProgressListener(object : AnimateHorizontalProgressBar.AnimateProgressListener {

                    override fun onAnimationStart(progress: Int, max: Int) {
                    }

                    override fun onAnimationEnd(progress: Int, max: Int) {
                        // Only a completely filled bar navigates. cancelAnim is false because the
                        // animation has already finished.
                        if (progress == max) {
                            goToDashboard(false)
                        }
                    }
                })
            }
        }

        trackScreenName(resources.getString(R.string.screen_name_settings_screen_accept_all))

        // The menu mode shows only the back arrow, and the other mode shows only the dashboard
        // button.
        requireView().arrowBackImageView.visibility = if (isFromMenu) View.VISIBLE else View.GONE
        requireView().goToDashBoardButton.visibility = if (isFromMenu) View.GONE else View.VISIBLE
        requireView().toolbarTitleTextView.text =
            textConstantsManagerCU.getText("GDPR_Title", getString(R.string.settings_cpm_screen_title_text))
        requireView().successTitleTextView.text =
            VodafoneAppUtils.fromHtml(
                textConstantsManagerCU.getText(
                    "GDPR_Success_Thank_You_Title",
                    getString(R.string.settings_cpm_screen_success_title)))

        // Both descriptions fall back to empty text when no constant is found.
        val successText = textConstantsManagerCU.getText("GDPR_Success_Thank_You_Description", "")
        requireView().successTextView.text = successText
        requireView().successTextSubtitleView.text =
            VodafoneAppUtils.fromHtml(
                textConstantsManagerCU
                    .getText("GDPR_Success_Thank_You_Description_2", ""))

        val appBarLayout = requireView().appBarLayout
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Keep the title and back arrow vertically centred in the visible part of the app bar
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Centres the view in the visible app bar height. For example, with height 200,
                // verticalOffset -60 and a title 40 high: (200 + 60) / 2 - 20 = 110.
                requireView().toolbarTitleTextView.y =
                    ((appBarLayout.height - verticalOffset) / 2.0f) - (requireView().toolbarTitleTextView.height / 2.0f)

                requireView().arrowBackImageView.y =
                    ((appBarLayout.height - verticalOffset) / 2.0f) - (requireView().arrowBackImageView.height / 2.0f)

                // A negative offset means the bar is at least partly collapsed, so the title is
                // limited to one line there.
                if (verticalOffset < 0) {
                    requireView().toolbarTitleTextView.maxLines = 1
                } else {
                    requireView().toolbarTitleTextView.maxLines = 2
                }
            }
        })
    }

    private fun trackScreenName(screenName: String) {
        activity?.let {
            (it.application as CuApplication).logScreenView(screenName)
        }
    }

    private fun goToDashboard(cancelAnim: Boolean = true) {
        // A null tag means no automatic return is pending (menu mode, or it already ran), so the
        // call is a no-op.
        if (requireView().buttonProgressBar.tag != null) {
            if (cancelAnim) {
                requireView().buttonProgressBar.cancelAnimation()
            }

            // Cleared before navigating so that a later call from onPause or the animation end
            // does nothing.
            requireView().buttonProgressBar.tag = null

            // Skips navigation while the activity is finishing.
            activity?.let { activity ->
                if (!activity.isFinishing) {
                    (activity as? HomeActivity)?.returnToDashboard()
                }
            }
        }
    }

    // Returns the same tab index used for back navigation.
    override fun getBottomTabIndex(): Int {
        return bottomTabIndex
    }

}
