/*
 * Shows one offer, fetched by id, as a stacked dialog. It loads the offer through the view model,
 * fills the title, description, button and image, and swaps to an error panel when loading fails.
 * Pressing the send button can lead to a snackbar that starts activation, and the activation
 * result opens a success or error dialog. Each step (product view, checkout start, transaction
 * complete, error page) sends an analytics page view tagged with the offer id. offerId and
 * viewModel are set in initViews and must be set before any observer, listener or tracking method
 * reads them.
 */
package pega

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseStackableDialogFragment
import com.squareup.picasso.Picasso
import selsafen.viewmodel.OffersFragment
import gr.fenvomex.vodafone.errors.ViewModelError
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import app.result.ViewResult
import ui.binding.CuPegaOffersBinding

class PegaOfferFragment : BaseStackableDialogFragment<CuPegaOffersBinding>(CuPegaOffersBinding::inflate) {

    /**
     * Taken from the arguments in initViews and reused for reloads, activation and every analytics
     * event.
     */
    private lateinit var offerId: String
    private lateinit var viewModel: PegaOffersViewModel


    companion object {
        /**
         * Use this factory: the "arg_pega_offer" key here must match the one read in initViews, or
         * the fragment finds no id.
         */
        fun newInstance(id: String): PegaOfferFragment {
            val fragment = PegaOfferFragment()
            val args = Bundle().apply {
                putString("arg_pega_offer", id)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun setupToolbar() {
        // Each LiveData drives one reaction: offer state fills the view or shows the error panel,
        // activation state shows a result dialog, the top-up event opens home, the details event
        // shows the confirmation snackbar, and the loader data toggles the spinner.
        viewModel.offerState.observe(this) { handleOfferState(it) }
        viewModel.activationState.observe(this) { handleResultDialog(it) }
        viewModel.topUpEvent.observe(this) { openHome() }
        viewModel.offerDetailsEvent.observe(this) { showConfirmationDialog() }
        viewModel.loaderData.observe(this) { setLoadingVisible(it) }
    }

    override fun setupListeners() {
        binding.closeButton.setOnClickListener {
            navigateBack()
        }
        // Reloads with the stored id and hides the error panel straight away, so the loader shows
        // during the retry and not the old error.
        binding.errorLayout.retryButton.setOnClickListener {
            viewModel.loadOffer(offerId)
            setContainerVisible(false)
        }
        binding.errorLayout.cancelButton.setOnClickListener {
            navigateBack()
            setContainerVisible(false)
        }
        // The confirmation appears only when offerDetailsEvent emits after this request, not
        // directly on click.
        binding.sendButton.setOnClickListener {
            viewModel.requestOfferNavigation()
        }
    }

    override fun setupObservers() {
        // Button labels come from textConstantManager, with the bundled string resource passed as
        // the fallback.
        binding.errorLayout.retryButton?.text =
            textConstantManager.getText(
                "cu_offers_pega_try_again",
                resources.getString(R.string.cu_offers_pega_try_again)
            )

        binding.errorLayout.cancelButton?.text =
            textConstantManager.getText(
                "cu_offers_pega_back_to_offers",
                resources.getString(R.string.cu_offers_pega_back_to_offers)
            )
        // INVISIBLE keeps the layout space, so the screen does not shift when a successful load
        // makes these VISIBLE.
        binding.offerTitleTextView?.visibility = View.INVISIBLE
        binding.sendButton?.visibility = View.INVISIBLE
    }

    override fun initViews() {
        // If the argument is missing this returns before either lateinit field is set, so no load
        // starts and later reads of those fields throw.
        offerId = arguments?.getString("arg_pega_offer") ?: return
        viewModel = ViewModelProvider(this, viewModelFactory).get(PegaOffersViewModel::class.java)
        viewModel.loadOffer(offerId)
    }

    private fun handleOfferState(result: ViewResult<PegaOfferModel>) {
        when (result) {
            is ViewResult.SuccessResult -> {
                val offer = result.value

                // A blank URL skips the Picasso load, and the header image keeps whatever the
                // layout gave it.
                if (offer.imageUrl.isNotBlank()) {
                    // The dimension is read in pixels and turned into a Float for
                    // RadiusTransformation to round the banner corners.
                    val radius = resources.getDimensionPixelSize(
                        R.dimen.cu_offer_pega_banner_radius
                    ).toFloat()
                    Picasso.get().load(offer.imageUrl)
                        .transform(RadiusTransformation(radius))
                        .into(binding.headerImage)
                }

                binding.offerTitleTextView.text = offer.title
                binding.longDescriptionTextView.text = offer.longDescription
                binding.sendButton.text = offer.buttonText

                binding.offerTitleTextView.visibility = View.VISIBLE
                binding.sendButton.visibility = View.VISIBLE
                // Fires on every success, so a successful retry records a second product view.
                trackProductView()
            }
            is ViewResult.ErrorResult -> {
                // The panel's texts are set before it is made visible.
                showErrorState(result.viewModelError)
                setContainerVisible(true)
            }
        }
    }

    private fun showErrorState(error: ViewModelError?) {
        val title: String
        val subtitle: String
        with(binding.errorLayout) {
            // Compares by equality with the error type constants, so a null or any other
            // ViewModelError falls to the generic branch.
            when (error) {
                PegaOfferModel.ErrorType.NO_OFFER -> {
                    // An expired offer cannot be reloaded, so only this case hides the retry
                    // button; the other two show it.
                    retryButton.visibility = View.GONE
                    title = textConstantManager.getText(
                        "cu_offers_pega_expired",
                        resources.getString(R.string.cu_offers_pega_expired)
                    ).orEmpty()
                    subtitle = textConstantManager.getText(
                        "cu_offers_pega_expired_subtitle",
                        resources.getString(R.string.cu_offers_pega_expired_subtitle)
                    ).orEmpty()

                }

                PegaOfferModel.ErrorType.NO_INTERNET -> {
                    retryButton.visibility = View.VISIBLE
                    title = textConstantManager.getText(
                        "No_Connection_Error",
                        resources.getString(R.string.no_connection_title_Error)
                    ).orEmpty()
                    subtitle = textConstantManager.getText(
                        "No_Connection_Subtitle_Error",
                        resources.getString(R.string.no_connection_subtitle_Error)
                    ).orEmpty()
                }

                else -> {
                    retryButton.visibility = View.VISIBLE
                    title = textConstantManager.getText(
                        "Generic_Title_Error",
                        resources.getString(R.string.generic_title_error)
                    ).orEmpty()
                    subtitle = textConstantManager.getText(
                        "Generic_Subtitle_Error",
                        resources.getString(R.string.generic_subtitle_error)
                    ).orEmpty()
                }
            }

            errorTitleTextView.text = title
            errorSubtitleTextView.text = subtitle
        }
        // The tracked message joins title and subtitle with a space; for example, title "Oops" and
        // subtitle "Try later" give "Oops Try later".
        trackErrorPage("$title $subtitle")
    }

    private fun showConfirmationDialog() {
        // If either text lookup returns null, the method returns and no snackbar is shown, so
        // activation cannot start from here.
        val bodyKey = textConstantManager.getText(
            "cu_offers_pega_confirmation_body",
            resources.getString(R.string.cu_offers_pega_confirmation_body)
        ) ?: return

        val actionKey = textConstantManager.getText(
            "cu_offers_pega_confirmation_action",
            resources.getString(R.string.cu_offers_pega_confirmation_action)
        ) ?: return

        // The action button starts activation for the stored id and then tracks the checkout
        // start. The result comes back through activationState.
        view?.showCustomSnackbar(
            message = bodyKey,
            buttonText = actionKey,
            nextFragmentName = null,
            itemType = null,
            onClickButton = {
                viewModel.activateOffer(offerId)
                trackCheckoutStart()
            },
            duration = 10000
        )
    }

    private fun setLoadingVisible(isVisible: Boolean) {
        with(binding.loadingLayout) {
            // The Lottie animation runs only while the loader is visible and is cancelled when it
            // hides.
            if (isVisible) {
                genericLoaderLottie.playAnimation()
                loaderLayout.visibility = View.VISIBLE
            } else {
                genericLoaderLottie.cancelAnimation()
                loaderLayout.visibility = View.GONE
            }
        }
    }

    private fun setContainerVisible(isVisible: Boolean) {
        // The androidx isVisible setter maps false to GONE, so the hidden panel takes no space.
        binding.errorLayout.root.isVisible = isVisible
    }

    private fun handleResultDialog(result: ViewResult<Any>) {
        // With no activity attached, no dialog is shown and no transaction is tracked.
        activity?.supportFragmentManager?.let { fragmentManager ->
            when (result) {
                is ViewResult.SuccessResult -> {
                    val fragment = PegaOfferSuccessFragment.newInstance()
                    fragment.show(fragmentManager, "PegaOfferSuccessDialogFragment")
                    trackTransactionComplete()
                }

                is ViewResult.ErrorResult -> {
                    (result.viewModelError as? PegaOfferModel.ErrorType)?.let { errorType ->
                        val fragment = PegaOfferErrorFragment.newInstance(errorType)
                        fragment.show(fragmentManager, "PegaOfferErrorDialogFragment")
                    }
                }
            }
        }
    }

    private fun navigateBack() {
        // Puts a fresh OffersFragment in the container on the back stack, then closes the stacked
        // dialogs, this one included.
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(R.id.fragmentContainer, OffersFragment.newInstance())
            ?.addToBackStack("GENERIC_BACK_STACK")
            ?.commit()
        dismissStackedDialogs()
    }

    private fun openHome() {
        (activity as? HomeActivity)?.selectBottomTab(2)
        dismissStackedDialogs()
    }

    /**
     * Unlike the retry button, this reloads without hiding the error panel.
     */
    override fun onRetry() {
        viewModel.loadOffer(offerId)
    }

    private fun trackCheckoutStart() {
        // Each tracking method returns without sending anything when the application is not a
        // CuApplication, and each refreshes the volatile data sources before sending its page
        // view.
        val application = activity?.application as? CuApplication ?: return
        application.setVolatileDataSources()

        val listEvents = arrayListOf<String>()
        listEvents.add(TealiumHelper.EventKey.CHECKOUT_START.toString())
        application.trackPageView(
            TealiumDataMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), listEvents)
                // Category, id and name match across the product view, checkout start and
                // transaction complete events, so they can be tied together in analytics.
                put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "PrepayOffers")
                put(TealiumHelper.ProductKey.PRODUCT_ID.toString(), offerId)
                put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "PrepayOffersPega")
            }
        )
    }

    private fun trackProductView() {
        val application = activity?.application as? CuApplication ?: return
        application.setVolatileDataSources()

        val listEvents = arrayListOf<String>()
        listEvents.add(TealiumHelper.EventKey.PRODUCT_VIEW.toString())
        application.trackPageView(
            TealiumDataMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), listEvents)
                put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "PrepayOffers")
                put(TealiumHelper.ProductKey.PRODUCT_ID.toString(), offerId)
                put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "PrepayOffersPega")
            }
        )
    }

    private fun trackTransactionComplete() {
        val application = activity?.application as? CuApplication ?: return
        application.setVolatileDataSources()

        val listEvents = arrayListOf<String>()
        listEvents.add(TealiumHelper.EventKey.TRANSACTION_COMPLETE.toString())
        application.trackPageView(
            TealiumDataMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), listEvents)
                put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "PrepayOffers")
                put(TealiumHelper.ProductKey.PRODUCT_ID.toString(), offerId)
                put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "PrepayOffersPega")
                // Of the four events, only the completed transaction carries a quantity, always
                // "1".
                put(TealiumHelper.ProductKey.PRODUCT_QUANTITY.toString(), "1")
            }
        )
    }

    private fun trackErrorPage(message: String) {
        val application = activity?.application as? CuApplication ?: return
        application.setVolatileDataSources()

        val listEvents = arrayListOf<String>()
        listEvents.add(TealiumHelper.EventKey.PAGE_ERROR.toString())
        application.trackPageView(
            TealiumDataMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), listEvents)
                // The error event has only the message under the page error key and no product
                // fields.
                put(TealiumHelper.PageKey.PAGE_ERROR.toString(), message)
            }
        )
    }
}
