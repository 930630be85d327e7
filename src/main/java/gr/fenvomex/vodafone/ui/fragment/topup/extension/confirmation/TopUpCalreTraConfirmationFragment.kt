/*
 * Shows a confirmation dialog for activating a credit extension of the amount in a CalreTra
 * argument, and hands the activation to TopUpExtensionConfirmationViewModel. Setup is split over
 * the overridden hooks initViewModel, initLayout, observeViewModel and clickListeners. The
 * activate button asks the view model for the extension, and the view model's LiveData then drives
 * everything else. Loading swaps the button label for an animation, success opens a success dialog
 * and refreshes the dashboard, bundles and top-up data, and an error opens a fail dialog. A
 * checkout analytics event with the amount is sent once the view is created.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.extension.confirmation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.airbnb.lottie.LottieAnimationView
import rt.CalreTra

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.errors.ErrorUI
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment
import gr.fenvomex.vodafone.ui.fragment.topup.online.fail.TopUpFailFragment
import gr.fenvomex.vodafone.ui.fragment.topup.online.success.TopUpSuccessFragment

class TopUpCalreTraConfirmationFragment : BaseStackableDialogFragment() {
    companion object {
        /**
         * newInstance stores the CalreTra in the arguments under this key, and initLayout reads it
         * back from there.
         */
        private const val ARG_TOP_UP_EXTENSION = "arg_top_up_extension"

        /**
         * Passing the CalreTra as a Parcelable argument keeps it in the fragment's arguments, so
         * it is still there after the fragment is recreated.
         */
        fun newInstance(calreTra: CalreTra): TopUpCalreTraConfirmationFragment {
            return TopUpCalreTraConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_TOP_UP_EXTENSION, calreTra)
                }
            }
        }
    }

    private lateinit var viewModel: TopUpExtensionConfirmationViewModel

    /**
     * Filled from the arguments in initLayout; it stays null when no CalreTra was stored.
     */
    private var calreTra: CalreTra? = null

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TopUpExtensionConfirmationViewModel::class.java)
    }

    override fun initLayout() {
        calreTra = arguments?.getParcelable(ARG_TOP_UP_EXTENSION)

        // The MSISDN comes from the stored profile, not from the CalreTra argument.
        requireView().findViewById<TextView>(R.id.topUpCalreTraConfirmationMsisdnTextView)
            .text = profileStorageManagerCU.msisdn
        // Each label is looked up in textConstantManager by key, with the matching bundled string
        // resource passed in alongside the key.
        requireView().findViewById<AppCompatTextView>(R.id.titleTextView)
            .text = textConstantManager.getText("TopUp_Method_CreditsExtension_Title", resources.getString(R.string.top_up_screen_extension_title_text))
        requireView().findViewById<AppCompatButton>(R.id.activateButton)
            .text = textConstantManager.getText("TopUp_Method_CreditsExtension_Confirmation_Label", resources.getString(R.string.top_up_extension_confirmation_activation_button_text))
        requireView().findViewById<AppCompatTextView>(R.id.topUpCalreTraConfirmationTextView)
            .text = textConstantManager.getText(
            "TopUp_Method_CreditsExtension_Confirmation_Msg",
            resources.getString(R.string.top_up_extension_confirmation_title)
        )

        // The amount is shown through toString with no formatting; a null value leaves the
        // layout's own text in place.
        calreTra?.value?.also {
            requireView().findViewById<AppCompatTextView>(R.id.selectedAmountTextView).text = it.toString()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends nothing while calreTra is still null.
        calreTra?.also {
            setTealiumAnalytics(it.value.toString())
        }
    }

    override fun observeViewModel() {
        viewModel.showLoader.observe(this, Observer {
            showLoading(it)
        })
        // Any value emitted here counts as success, and its content is never read.
        viewModel.topUpCalreTra.observe(this, Observer {
            extensionSuccess()
        })
        viewModel.showErrorUI.observe(this, Observer {
            extensionError(it)
        })
    }

    /**
     * The success dialog needs a fragment manager; when there is none, only the three refresh
     * calls run.
     */
    private fun extensionSuccess() {
        (fragmentManager)?.let { fragmentManager ->
            TopUpSuccessFragment.newInstance(false, null, false, false, null, null, "CalreTra", false, null)
                .show(fragmentManager, null)
        }
        refreshDashboard(true)
        refreshBundles()
        refreshTopUp()
    }

    /**
     * While loading, the button label is cleared and the Lottie animation plays in its place.
     * Afterwards the same localized label that initLayout sets is written back and the animation
     * is hidden.
     */
    private fun showLoading(isShown: Boolean) {
        if (isShown) {
            requireView().findViewById<AppCompatButton>(R.id.activateButton).text = ""
            requireView().findViewById<LottieAnimationView>(R.id.topUpExtensionConfirmationLoaderLottie).playAnimation()
            requireView().findViewById<LottieAnimationView>(R.id.topUpExtensionConfirmationLoaderLottie).visibility = View.VISIBLE
        } else {
            requireView().findViewById<AppCompatButton>(R.id.activateButton).text =
                textConstantManager.getText("TopUp_Method_CreditsExtension_Confirmation_Label", resources.getString(R.string.top_up_extension_confirmation_activation_button_text))

            requireView().findViewById<LottieAnimationView>(R.id.topUpExtensionConfirmationLoaderLottie).cancelAnimation()
            requireView().findViewById<LottieAnimationView>(R.id.topUpExtensionConfirmationLoaderLottie).visibility = View.GONE
        }
    }

    private fun extensionError(errorUI: ErrorUI) {
        // Errors whose show flag is false are ignored. For the others, the loader is reset and the
        // fail dialog opened, but only when a fragment manager exists.
        if (errorUI.show) {
            (fragmentManager)?.let { fragmentManager ->
                showLoading(false)
                TopUpFailFragment.newInstance(errorUI, false)
                    .show(fragmentManager, null)
            }
        }
    }

    override fun clickListeners() {
        requireView().findViewById<ImageView>(R.id.topUpCalreTraConfirmationExitImageView).setOnClickListener {
            dismiss()
        }

        // The amount is sent as a string; the result comes back through the LiveData observed in
        // observeViewModel.
        requireView().findViewById<AppCompatButton>(R.id.activateButton).setSafeOnClickListener {
            viewModel.loadTopUpCalreTra(calreTra?.value.toString())
        }
    }

    /**
     * Intentionally empty; this dialog has nothing to reload when a refresh is requested.
     */
    override fun refresh() {}

    /**
     * Sends one analytics event combining a page view and a checkout start; nothing is sent when
     * the activity's application is not a CuApplication.
     */
    private fun setTealiumAnalytics(selectedAmount: String) {
        (activity?.application as? CuApplication)?.let { application ->
            application.setVolatilePageChannel()
            val map = TealiumMap()
            val event = ArrayList<String>()
            event.add(TealiumHelper.EventKey.PAGE_VIEW.toString())
            event.add(TealiumHelper.EventKey.CHECKOUT_START.toString())
            map[TealiumHelper.EventKey.EVENT.toString()] = event
            map[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Top Up Checkout"
            map[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "Top Up"
            map[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Checkout"
            map[TealiumHelper.ProductKey.PRODUCT_BRAND.toString()] = "Vodafone"
            map[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "Top Up"
            map[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = "Top Up"
            map[TealiumHelper.ProductKey.PRODUCT_ID.toString()] = ""
            // The variant is the amount followed by the euro-sign text, for example "10" followed
            // by "€" gives "10€". The !! throws if getText returns null.
            map[TealiumHelper.ProductKey.PRODUCT_VARIANT.toString()] =
                selectedAmount + textConstantManager.getText("Euro_Sign", resources.getString(R.string.euro_sign_text))!!
            application.setTealiumTrackView(map)
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_top_up_extension_confirmation
}
