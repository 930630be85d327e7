/*
 * Shows a confirmation screen after a consent change, in one of two modes chosen by a boolean
 * argument. From the menu, a back arrow and the back press select a bottom tab. Otherwise a
 * progress bar fills over 5000 ms, a dashboard button is shown, and the bar's tag marks a pending
 * automatic return to the dashboard. clearAnimation clears that tag either when the bar completes
 * or on pause, so the automatic return runs at most once per tag. Texts come from
 * textConstantsManagerCU with local string fallbacks, and an app bar listener keeps the title and
 * arrow placed as it scrolls.
 */
package app.gdpr

import android.os.Bundle
import android.view.View
import app.binding.BaseBindingFragment2
import app.extensions.setOnSafeClick
import app.ui.base.BaseActivity
import com.google.android.material.appbar.AppBarLayout
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import ui.binding.GdprSuccessBinding as FragmentGdprSuccessBinding
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.views.generic.AnimateHorizontalProgressBar
import util.CommonUtils

class GdprSuccessFragment : BaseBindingFragment2<FragmentGdprSuccessBinding>(FragmentGdprSuccessBinding::inflate) {


    override val layoutResId: Int = 4
    companion object {
        private const val ARGUMENTS_IS_FROM_MENU = "arguments_is_from_menu"

        /**
         * The flag goes into the arguments, so it survives the fragment being recreated by the
         * system.
         */
        fun newInstance(isFromMenu: Boolean): GdprSuccessFragment {
            val successFragment = GdprSuccessFragment()
            val arguments = Bundle()
            arguments.putBoolean(ARGUMENTS_IS_FROM_MENU, isFromMenu)
            successFragment.arguments = arguments
            return successFragment
        }
    }



    override fun initViews() {
    }

    override fun observeData() {
    }

    override fun onBackPressed(baseActivity: BaseActivity?) : Boolean {
        // Missing arguments count as not from the menu; returning true always consumes the press,
        // so outside the menu mode back does nothing here.
        val isFromMenu = arguments?.getBoolean(ARGUMENTS_IS_FROM_MENU) ?: false
        if (isFromMenu) {
            (activity as? HomeActivity)?.selectBottomTab(4, true)
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        setupClickListeners()
    }

    /**
     * Bind all the variables values.
     */
    open fun bindContent() = with(binding) {
        val isFromMenu = arguments?.getBoolean(ARGUMENTS_IS_FROM_MENU) ?: false
        if (!isFromMenu) {
            // Configurations to fill up the progress bar.
            buttonProgressBar.setAnimDuration(5000)
            buttonProgressBar.setProgressWithAnim(100)
            // A non-null tag is the marker clearAnimation checks before navigating.
            buttonProgressBar.tag = "isAnimating"

            buttonProgressBar.setAnimateProgressListener(object : AnimateHorizontalProgressBar.AnimateProgressListener {
                override fun onAnimationEnd(progress: Int, maxProgress: Int) {
                    // Only a run that reaches the maximum navigates; no cancel is needed because
                    // the animation has already ended.
                    if (progress == maxProgress) {
                        clearAnimation(false)
                    }
                }

                override fun onAnimationStart(progress: Int, maxProgress: Int) {

                }
            })
        }

        // Track the screen.
        val screenNameBackFromBackground = resources.getString(R.string.screen_name_settings_screen_accept_all)
        trackScreen(screenNameBackFromBackground)

        arrowBackImage.visibility = if(isFromMenu) View.VISIBLE else View.GONE
        goToDashBoardButton.visibility = if(isFromMenu) View.GONE else View.VISIBLE

        // Bind all texts
        toolbarTitleTextView.text = textConstantsManagerCU.getConstant("GDPR_Title", getString(R.string.settings_cpm_screen_title_text))
        successTitleTextView.text = CommonUtils.toSpanned(textConstantsManagerCU.getConstant("GDPR_Success_Thank_You_Title", getString(R.string.settings_cpm_screen_success_title)))
        // Empty default, so the view stays blank when no constant exists.
        successTextView.text = textConstantsManagerCU.getConstant("GDPR_Success_Thank_You_Description", "")
        successTextSubtitleView.text = CommonUtils.toSpanned(textConstantsManagerCU.getConstant("GDPR_Success_Thank_You_Description_2", ""))

        /**
         * Centers the title and the back arrow in the visible part of the app bar
         * and limits the title lines based on the scroll amount.
         */
        val onAppBarOffsetChanged =
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                toolbarTitleTextView.y =
                    (appBarLayout.height - verticalOffset) / 2f - toolbarTitleTextView.height / 2f
                // Same formula as the title: with an app bar 200 px tall, offset 0 and a 40 px
                // view, y = 200/2 - 20 = 80; at offset -60 it becomes 260/2 - 20 = 110.
                arrowBackImage.y =
                    (appBarLayout.height - verticalOffset) / 2f - arrowBackImage.height / 2f
                // AppBarLayout offsets are 0 when fully expanded and negative once scrolled, so
                // the title gets two lines only at full expansion.
                if (verticalOffset >= 0) {
                    toolbarTitleTextView.maxLines = 2
                } else {
                    toolbarTitleTextView.maxLines = 1
                }
            }

        // Registered from bindContent, which onViewCreated calls on each view creation.
        appBarLayout.addOnOffsetChangedListener(onAppBarOffsetChanged)

    }

    override fun onPause() {
        // Leaving while the bar still fills cancels it and, because the tag is still set, still
        // returns to the dashboard; after a completed run the tag is null and this does nothing.
        super.onPause()
        // Disable animations
        clearAnimation()
    }

    /**
     * Stops the progress animation and, if it was running, goes to the dashboard.
     *
     * @param cancelAnim true if the running animation should be cancelled.
     */
    private fun clearAnimation(cancelAnim: Boolean = true) = binding.apply {
        // Clearing the tag below turns later calls into no-ops, so the dashboard return fires once
        // per run.
        if (buttonProgressBar.tag != null) {
            if (cancelAnim) {
                buttonProgressBar.cancelAnimation()
            }
            buttonProgressBar.tag = null
            // Does not navigate when the activity is gone or already finishing.
            if ((activity != null) && !activity!!.isFinishing) {
                (activity as? HomeActivity)?.returnToDashboard()
            }
        }
    }


    /**
     * Configure all the click listeners for current view.
     */
    private fun setupClickListeners() = binding.apply {
        // Shown only outside the menu mode.
        goToDashBoardButton.setOnSafeClick  {
            (activity as? HomeActivity)?.returnToDashboard()
        }

        // Shown only in the menu mode, and selects the same bottom tab as the back press.
        arrowBackImage.setOnSafeClick  {
            val isFromMenu = arguments?.getBoolean(ARGUMENTS_IS_FROM_MENU) ?: false
            if (isFromMenu) {
                (activity as? HomeActivity)?.selectBottomTab(4, true)
            }
        }
    }

    /**
     * Tracks the screen by its name.
     *
     * @param screenName Name of the screen.
     */
    private fun trackScreen(screenName: String) {
        // Skipped while detached; the cast throws if the application is not a CuApplication.
        activity?.let {
            (it.application as CuApplication).logScreenView(screenName)
        }
    }
}
