/*
 * Shows a confirmation screen for a credit extension amount passed in through the fragment
 * arguments, and submits that amount when the enable button is tapped. onViewCreated reads the
 * amount into topUpAmount, fills the texts, wires the clicks and sends an analytics page view. The
 * confirmation view model drives the rest: its loader state toggles the button and animation,
 * success refreshes dashboard, bundles and usage before opening the success result screen, and an
 * error opens the result screen with a formatted message. initViews must assign both lateinit view
 * models before any observer or click touches them.
 */
package calretra

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBindingFragment2
import app.binding.replaceOrAddFragment
import app.extensions.setGoneWithoutTransition
import app.extensions.setOnSafeClick
import app.extensions.setVisibleWithoutTransition
import app.topup4.TopUpExtensionConfirmationViewModel
import app.ui.base.BaseActivity
import app.usage.viewmodel.UsageViewModel
import lanvira.CalreTraResultFragment
import creditinfo.CalreTraInfoFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import ui.binding.CalreTraConfirmationBinding
import ui.binding.ToolbarBinding3

class CalreTraConfirmationFragment :
    BaseBindingFragment2<CalreTraConfirmationBinding>(CalreTraConfirmationBinding::inflate) {

    /**
     * Scoped to this fragment, so its loader, success and error state last only as long as this
     * screen.
     */
    private lateinit var viewModel: TopUpExtensionConfirmationViewModel
    /**
     * Taken from the activity's provider, so the usage refresh reaches the instance that other
     * screens of the same activity share.
     */
    private lateinit var usageViewModel: UsageViewModel
    /**
     * Stays null only when arguments is null; Bundle.getInt returns 0 for a missing key.
     */
    private var topUpAmount: Int? = null

    override val layoutResId: Int = 0

    companion object Factory {
        /**
         * Stores the amount under the key that populateTexts reads, e.g. newInstance(5) shows "5"
         * in amountText and sends "5€" as the product variant.
         */
        fun newInstance(selectedAmount: Int): CalreTraConfirmationFragment {
            return CalreTraConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putInt("arg_top_up_extension", selectedAmount)
                }
            }
        }
    }

    override fun initViews() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(TopUpExtensionConfirmationViewModel::class.java)
        // usageViewModel is assigned only when the fragment is attached to an activity, and
        // refreshUsageData relies on that assignment.
        activity?.let {
            usageViewModel = ViewModelProvider(it, viewModelFactory).get(UsageViewModel::class.java)
        }
    }

    override fun observeData() {
        // Null loader values are ignored, so the button keeps whatever state it last had.
        viewModel.loaderData.observe(this) { loaderData ->
            loaderData?.let {
                setConfirmationLoading(it)
            }
        }
        // The dashboard, bundle and usage refreshes are requested first, then popBackWithResult
        // replaces this screen with the success result.
        viewModel.calreTraSuccess.observe(this) {
            refreshDashboard(true)
            refreshBundles()
            refreshUsageData(true)
            popBackWithResult()
        }
        viewModel.errorData.observe(this) {
            // Only errors flagged to show navigate; their title and subtitle fill the generic
            // error format string.
            if (it.show) {
                val errorMessage = getString(R.string.generic_error_format_text, it.title, it.subtitle)
                replaceOrAddFragment(
                    "CREDIT_EXTENSION_RESULT_BACK_STACK",
                    CalreTraResultFragment.newInstance(false, errorMessage)
                )
            }
        }
    }

    private fun setConfirmationLoading(show: Boolean) = binding.apply {
        // While loading, the button is emptied and disabled so that a second submit cannot start;
        // the else branch restores the same text key that populateTexts uses.
        if (show) {
            enableButton.text = ""
            enableButton.isEnabled = false
            loader.playAnimation()
            loader.setVisibleWithoutTransition()
        } else {
            enableButton.text = textConstantsManagerCU.getText(
                "buttons_confirmation_button_title", getString(R.string.credit_extension_confirm_button)
            )
            enableButton.isEnabled = true
            loader.cancelAnimation()
            loader.setGoneWithoutTransition()
        }
    }

    fun bindClickListeners() {
        binding.apply {
            ToolbarBinding3.bind(root).apply {
                backArrowImageView.setOnSafeClick { popBackStackIfNeeded() }
                closeImageView.setOnSafeClick {
                    // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the
                    // GENERIC_BACK_STACK entry itself is popped too, leaving the whole flow at
                    // once.
                    fragmentManager?.popBackStack("GENERIC_BACK_STACK", 1)
                }
            }
            enableButton.setOnSafeClick {
                // The amount is sent as text, e.g. 10 becomes "10".
                viewModel.submitAmount(topUpAmount.toString())
            }
            infoButton.setOnSafeClick {
                // The info screen goes on its own named back stack, so pressing back returns here.
                replaceOrAddFragment(
                    "CREDIT_EXTENSION_INFO_BACK_STACK",
                    CalreTraInfoFragment(),
                    tag = "info"
                )
            }
        }
    }

    protected open fun populateTexts() {
        topUpAmount = arguments?.getInt("arg_top_up_extension")
        binding.apply {
            titleText.text = textConstantsManagerCU.getText(
                "buttons_credit_extension_title",
                getString(R.string.credit_extension_title_2_text)
            ).orEmpty()
            enableButton.text = textConstantsManagerCU.getText(
                "buttons_confirmation_button_title", getString(R.string.credit_extension_confirm_button)
            )
            currencyText.text = textConstantsManagerCU.getText("Euro_Sign", "€")
            amountText.text = topUpAmount?.toString()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindToolbarText(binding)
        // populateTexts must run before bindClickListeners and trackCalreTraView, since
        // both read topUpAmount, which is only set here.
        populateTexts()
        bindClickListeners()
        trackCalreTraView()
    }

    private fun trackCalreTraView() {
        (appCompatActivity.application as CuApplication?)?.apply {
            val events =
                listOf(TealiumHelper.EventKey.FORM_STEP.toString())
            setVolatileDataSources()
            trackPageView(TealiumDataMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), events)
                put(
                    TealiumHelper.PageKey.FORM_NAME.toString(),
                    "Credit Extension"
                )
                put(
                    TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(),
                    "Buttons"
                )
                put(
                    TealiumHelper.ProductKey.PRODUCT_NAME.toString(),
                    "Credit Extension"
                )
                // The variant joins the amount and the euro sign, e.g. 20 gives "20€".
                put(
                    TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(),
                    "${topUpAmount}€"
                )
            })
        }
    }

    private fun refreshUsageData(showLoader: Boolean) {
        // Passes showLoader straight through to the shared usage view model.
        usageViewModel.fetchUsage(showLoader, true)
    }

    private fun popBackWithResult() {
        // The success result carries the confirmed amount to the result screen.
        replaceOrAddFragment(
            "CREDIT_EXTENSION_RESULT_BACK_STACK",
            CalreTraResultFragment.newInstance(
                true,
                selectedAmount = topUpAmount
            )
        )
    }

    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        popBackStackIfNeeded()
        // Returning true tells the activity that back was handled here, so it does not pop
        // anything further itself.
        return true
    }
}
