/*
 * Confirms activating a credit extension for an amount passed through newInstance: it shows the
 * amount, the msisdn and text-constant labels, and the activate button sends the amount to the
 * view model. The view model's loaderData, calreTraSuccess and errorData then drive the dialog:
 * loading swaps the button label for an animation, success opens TopUpSuccessFragment and
 * refreshes data, and a shown error opens TopUpFailFragment. Opening the view also sends a page
 * view and checkout-start analytics event.
 */
package app.topup4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseStackableDialogFragment
import app.extensions.setOnSafeClick
import app.topup.error.TopUpFailFragment
import error.ErrorUI
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import ui.binding.TopUpExtensionConfirmationBinding as LayoutTopUpExtensionConfirmationBinding
import topup.success.TopUpSuccessFragment

class TopUpExtensionConfirmationFragment : BaseStackableDialogFragment<LayoutTopUpExtensionConfirmationBinding>(ConfirmationBindingInflater) {

    private lateinit var viewModel: TopUpExtensionConfirmationViewModel
    /**
     * Set only in setupObservers; null before that or when there is no arguments bundle, and 0 if
     * the bundle lacks the key, since getInt defaults to 0.
     */
    private var selectedAmount: Int? = null

    companion object {

        private const val EXTENSION_AMOUNT_ARG = "arg_top_up_extension"

        /**
         * The amount goes into the arguments Bundle, which survives fragment recreation, so
         * setupObservers can read it back under EXTENSION_AMOUNT_ARG.
         */
        fun newInstance(selectedAmount: Int): TopUpExtensionConfirmationFragment {

            val fragment = TopUpExtensionConfirmationFragment()
            val bundle = Bundle()
            bundle.putInt(EXTENSION_AMOUNT_ARG, selectedAmount)
            fragment.arguments = bundle

            return fragment
        }

    }

    override fun onRetry() {
        // do nothing
    }

    override fun initViews() {

        // The lateinit field must be assigned here before setupToolbar subscribes or a click
        // submits, otherwise accessing it throws UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this, viewModelFactory)[TopUpExtensionConfirmationViewModel::class.java]

    }

    override fun setupToolbar() {

        viewModel.apply {
            // Observing with the fragment as lifecycle owner delivers updates only while it is
            // started and drops them after destruction.
            loaderData.observe(this@TopUpExtensionConfirmationFragment, Observer { setLoadingState(it) })
            calreTraSuccess.observe(this@TopUpExtensionConfirmationFragment, Observer { showCalreTraSuccess() })
            errorData.observe(this@TopUpExtensionConfirmationFragment, Observer { showDialog(it) })
        }

    }

    override fun setupListeners() {

        binding.apply {
            exitImageView.setOnClickListener { dismiss() }
            activateButton.setOnSafeClick {
                // Example: an amount of 10 is sent as "10"; the outcome arrives through the
                // observers set in setupToolbar, not as a return value.
                val amount: String = selectedAmount.toString()
                viewModel.submitAmount(amount)
            }
        }

    }

    override fun setupObservers() {

        binding.apply {
            selectedAmount = arguments?.getInt(EXTENSION_AMOUNT_ARG)

            msisdnTextView.text = profileStorageManagerCU.getMsisdn()

            titleTextView.text = textConstantManager.getConstant("TopUp_Method_CreditsExtension_Title", resources.getString(R.string.top_up_screen_extension_title_text))

            activateButton.text = textConstantManager.getConstant("TopUp_Method_CreditsExtension_Confirmation_Label", resources.getString(R.string.top_up_extension_confirmation_activation_button_text))

            confirmationTextView.text = textConstantManager.getConstant("TopUp_Method_CreditsExtension_Confirmation_Msg", resources.getString(R.string.top_up_extension_confirmation_title))

            selectedAmount?.let { selectedAmountTextView.text = it.toString() }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If selectedAmount is still null here, because setupObservers has not run yet, no
        // checkout event is sent.
        selectedAmount?.let { trackCheckout(it.toString()) }
    }

    private fun showDialog(errorUI: ErrorUI) {
        // Errors with show false are ignored, and the loader is turned off only when a fragment
        // manager is available to show TopUpFailFragment.
        if (errorUI.show) {
            fragmentManager?.apply {
                setLoadingState(false)

                TopUpFailFragment.factory.newInstance(errorUI, true).show(this, null)
            }
        }
    }

    /**
     * The refreshes and dismiss below still run when fragmentManager is null and no success dialog
     * is shown.
     */
    private fun showCalreTraSuccess() {
        fragmentManager?.apply {
            TopUpSuccessFragment.FACTORY.createInstance(false, null, false, false, null, null, "CalreTra", false, null, isTopUpCalreTra = true).show(this, null)
        }
        // The usage (the success dialog's new balance), dashboard and profile are refreshed after
        // the success dialog is shown, then this dialog is dismissed.
        refreshUsage()
        refreshDashboard(true)
        refreshProfile()
        dismiss()
    }

    private fun trackCheckout(creditsAmount: String) {
        (activity?.application as? CuApplication)?.apply {
            // Nothing is tracked unless the application is a CuApplication; volatile data sources
            // are set before the map is built.
            setVolatileDataSources()
            val map = TealiumDataMap()
            val events = arrayListOf(
                TealiumHelper.EventKey.PAGE_VIEW.toString(),
                TealiumHelper.EventKey.CHECKOUT_START.toString()
            )
            map[TealiumHelper.EventKey.EVENT.toString()] = events
            map[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Top Up Checkout"
            map[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "Top Up"
            map[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Checkout"
            map[TealiumHelper.ProductKey.PRODUCT_BRAND.toString()] = "Northwind"
            map[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "Top Up"
            map[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = "Top Up"
            map[TealiumHelper.ProductKey.PRODUCT_ID.toString()] = ""
            // The !! throws if getConstant returns null; the variant is the amount with that sign
            // text appended, e.g. "10" followed by the sign.
            val euroSign = textConstantManager.getConstant("Euro_Sign", this@TopUpExtensionConfirmationFragment.resources.getString(R.string.euro_sign_text))!!
            map[TealiumHelper.ProductKey.PRODUCT_VARIANT.toString()] = creditsAmount + euroSign

            trackPageView(map)
        }
    }

    /**
     * Loading blanks the button label so only the animation shows; finishing restores the same
     * label setupObservers sets and hides the loader with GONE.
     */
    private fun setLoadingState(showLoading: Boolean) {
        binding.apply {
            if (showLoading) {
                activateButton.text = ""
                loaderAnimationView.playAnimation()
                loaderAnimationView.visibility = View.VISIBLE
            } else {
                activateButton.text = textConstantManager.getConstant("TopUp_Method_CreditsExtension_Confirmation_Label", resources.getString(R.string.top_up_extension_confirmation_activation_button_text))
                loaderAnimationView.cancelAnimation()
                loaderAnimationView.visibility = View.GONE
            }
        }
    }

    /**
     * Handed to the base constructor as the binding factory; forwards its three arguments
     * unchanged to the binding class's inflate.
     */
    private object ConfirmationBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, LayoutTopUpExtensionConfirmationBinding> {

        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): LayoutTopUpExtensionConfirmationBinding {
            return LayoutTopUpExtensionConfirmationBinding.inflate(inflater, container, attachToParent)
        }

    }

}
