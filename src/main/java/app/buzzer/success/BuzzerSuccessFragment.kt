/*
 * Shows the buzzer success dialog, filling its title, message and button from text constants. When
 * BuzzerViewModel reports a PaymentPlan.Hybrid plan it uses hybrid keys with no fallback;
 * otherwise it uses default keys that fall back to string resources. The bundle title given to
 * newInstance travels in the fragment arguments and replaces %var% in the message. Both buttons
 * dismiss the stacked dialogs.
 */
package app.buzzer.success

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseStackableDialogFragment
import app.extensions.setOnSafeClick
import billing.PaymentPlan
import app.rating.AppRatingManager
import gr.fenvomex.vodafone.R
import ui.binding.BuzzerSuccessBinding as LayoutBuzzerSuccessBinding
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import util.HtmlHelper

class BuzzerSuccessFragment : BaseStackableDialogFragment<LayoutBuzzerSuccessBinding>(LayoutBuzzerSuccessBinding::inflate) {

    /**
     * Created in initViews; while it is still null, setupObservers gets no plan and binds the
     * default texts.
     */
    private var viewModel: BuzzerViewModel? = null
    companion object {
        private const val ARGUMENT_SELECTED_BUZZER_BUNDLE_TITLE = "ARGUMENT_SELECTED_BUZZER_BUNDLE_TITLE"

        /**
         * A null title is stored as is; both bind methods then put an empty string in place of
         * %var%, so "You got %var%" becomes "You got ".
         */
        fun newInstance(bundleTitle: String?): BuzzerSuccessFragment {
            val bundleSuccessFragment = BuzzerSuccessFragment()
            val args = Bundle().apply {
                putString(ARGUMENT_SELECTED_BUZZER_BUNDLE_TITLE, bundleTitle)
            }
            bundleSuccessFragment.arguments = args
            return bundleSuccessFragment
        }
    }

    override fun setupListeners() {
        with(binding) {
            closeImageView.setOnSafeClick {
                dismissStackedDialogs()
            }
            // Dismisses first, then selects tab 0 with true; the nullable cast skips the tab
            // change when the fragment has no activity.
            successButton.setOnSafeClick {
                dismissStackedDialogs()
                (activity as HomeActivity?)?.selectBottomTab(0, true)
            }
        }
    }

    override fun setupObservers() {
        val currentState = viewModel?.getBuzzerState()
        // Any other plan, and a null one, leads to the default texts.
        if (currentState is PaymentPlan.Hybrid) {
            bindHybridTexts()
        } else {
            bindDefaultTexts()
        }
    }

    /**
     * Passes null as the fallback, so nothing stands in for a missing hybrid key; the button label
     * is assigned raw rather than through fromHtmlCompat.
     */
    private fun bindHybridTexts() {
        with(binding) {
            successTitleTextView.text = HtmlHelper.fromHtmlCompat(
                textConstantManager.getText(
                    "hybrid_Shake_Success_Title",
                    null
                )
            )
            // The replace runs only when a text was found; an absent title argument is substituted
            // as an empty string.
            successMessageTextView.text = HtmlHelper.fromHtmlCompat(
                textConstantManager.getText(
                    "hybrid_Shake_Success_Description",
                    null
                )
                    ?.replace("%var%", arguments?.getString(ARGUMENT_SELECTED_BUZZER_BUNDLE_TITLE) ?: "")
            )
            successButton.text =
                textConstantManager.getText("hybrid_Shake_Success_Button_Label", null)
        }
    }

    /**
     * Falls back to app string resources and, unlike the hybrid branch, also parses the button
     * label as HTML.
     */
    private fun bindDefaultTexts() {
        with(binding) {

            successTitleTextView.text = HtmlHelper.fromHtmlCompat(
                textConstantManager.getText(
                    "Shake_Success_Title",
                    getString(R.string.buzzer_screen_success_title_text)
                )
            )
            successMessageTextView.text = HtmlHelper.fromHtmlCompat(
                textConstantManager.getText(
                    "Shake_Success_Description",
                    getString(R.string.buzzer_screen_success_subtitle_text)
                )
                    ?.replace("%var%", arguments?.getString(ARGUMENT_SELECTED_BUZZER_BUNDLE_TITLE) ?: "")
            )
            successButton.text = HtmlHelper.fromHtmlCompat(
                textConstantManager.getText(
                    "Shake_Success_Button_Label",
                    getString(R.string.bundle_screen_check_balance_text)
                )
            )

        }
    }


    override fun onRetry() {
    }

    override fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory)[BuzzerViewModel::class.java]
    }

    override fun setupToolbar() {
    }

    /**
     * Calls the base refresh helpers with both flags false, then records the shake journey with
     * the rating manager each time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshDashboard(shouldRefresh = false)
        refreshUsage(forceLoading = false)
        AppRatingManager.instance.checkJourneyPath("shake")
    }
}
