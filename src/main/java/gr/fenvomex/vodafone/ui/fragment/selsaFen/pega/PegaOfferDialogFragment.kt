/*
 * Shows one offer in a stacked dialog and lets the user activate it, driven by PegaOffersViewModel
 * for the offer id passed to newInstance. initViewModel must run before observeViewModel and the
 * click handlers, since they all use the view model and id it sets. Load results arrive on
 * pegaOfferLiveData and either fill the offer views or open the error layout. The send button only
 * tells the view model, which answers with a top-up navigation or a confirmation snackbar, and the
 * snackbar action starts activation. The activation result opens a success or error dialog, and
 * analytics events are sent at view, checkout, completion and error.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pega

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.squareup.picasso.Picasso
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.errors.ViewModelError
import gr.fenvomex.vodafone.model.events.base.ViewModelResult
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment
import gr.fenvomex.vodafone.ui.fragment.selsaFen.root.SelsaFenFragment
import kotlinx.android.synthetic.main.layout_cu_pega_offers.*

class PegaOfferDialogFragment : BaseStackableDialogFragment() {

    // viewModel and offerId are set together in initViewModel, and only when the bundle holds the
    // id, so the fragment has to be built through newInstance before observers, clicks, refresh or
    // analytics read them.
    private lateinit var viewModel: PegaOffersViewModel
    private lateinit var offerId: String

    override fun getLayoutId(): Int {
        return R.layout.layout_cu_pega_offers
    }

    override fun initViewModel() {
        arguments?.getString(ARG_PEGA_OFFER)?.let {
            offerId = it
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(PegaOffersViewModel::class.java)
            // This load is repeated by the retry button and by refresh with the same stored id,
            // and its result always comes back through pegaOfferLiveData.
            viewModel.init(offerId)
        }
    }

    override fun initLayout() {
        // Each label looks up a key in the text constant manager and passes the bundled string
        // resource with it.
        retryButton?.text = getTextConstantManager().getText("cu_offers_pega_try_again", resources.getString(R.string.cu_offers_pega_try_again))
        cancelButton?.text = getTextConstantManager().getText("cu_offers_pega_back_to_offers", resources.getString(R.string.cu_offers_pega_back_to_offers))
        // INVISIBLE keeps the title and send button in the layout but hidden until handlePegaOffer
        // gets a success and makes them VISIBLE.
        offerTitleTextView?.visibility = View.INVISIBLE
        sendButton?.visibility = View.INVISIBLE
    }

    override fun observeViewModel() {
        // The fragment is the lifecycle owner for every stream, and the top-up and confirmation
        // observers ignore the emitted value and act only as triggers.
        viewModel.pegaOfferLiveData.observe(this, Observer { handlePegaOffer(it) })
        viewModel.pegaOfferActivationLiveData.observe(this, Observer { handlePegaOfferActivation(it) })
        viewModel.navigateToTopUpLiveData.observe(this, Observer { navigateToTopUp() })
        viewModel.showConfirmationLiveData.observe(this, Observer { showConfirmationSnackbar() })
        viewModel.showLoader.observe(this, Observer {
            showLoading(it)
        })
    }

    // Tab index 2 is selected only when the host is HomeActivity; dismissAll still closes the
    // stacked dialogs under any other host.
    private fun navigateToTopUp() {
        (activity as? HomeActivity)?.selectTab(2)
        dismissAll()
    }

    override fun clickListeners() {
        closeButton?.setOnClickListener {
            backToOffers()
        }
        // The error layout is hidden at once, and if the reload fails again handlePegaOffer shows
        // it again.
        retryButton?.setOnClickListener {
            viewModel.init(offerId)
            setErrorScreenVisibility(false)
        }
        // Cancel takes the same route as the close button and also hides the error layout.
        cancelButton?.setOnClickListener {
            backToOffers()
            setErrorScreenVisibility(false)
        }
        // Nothing changes here directly; the view model's reply arrives on
        // showConfirmationLiveData or navigateToTopUpLiveData.
        sendButton?.setOnClickListener {
            viewModel.sendButtonClicked()
        }
    }

    private fun showConfirmationSnackbar() {
        val message = getTextConstantManager().getText("cu_offers_pega_confirmation_body", resources.getString(R.string.cu_offers_pega_confirmation_body))
        val actionMessage =
            getTextConstantManager().getText("cu_offers_pega_confirmation_action", resources.getString(R.string.cu_offers_pega_confirmation_action))
        // If either text lookup returns null no snackbar is shown, so this tap cannot lead to
        // activation.
        if (message == null) {
            return
        }
        if (actionMessage == null) {
            return
        }

        // view is null once the fragment's view is gone, and then no snackbar is shown.
        view?.let {
            displayCustomSnackbar(
                it,
                message,
                actionMessage,
                null,
                null,
                {
                    // Activation starts only from this snackbar action, and the checkout event is
                    // sent at the same moment, before any activation result is known.
                    viewModel.activateOffer(offerId)
                    setTealiumAnalyticsCheckout()
                },
                CONFIRMATION_SNACKBAR_DURATION
            )
        }
    }

    // Unlike retry, refresh reloads without changing the error layout's visibility.
    override fun refresh() {
        viewModel.init(offerId)
    }

    private fun backToOffers() {
        // commitAllowingStateLoss lets this run after the activity has saved its state. The
        // replacement may then be lost on restore rather than throwing. The list is rebuilt as a
        // fresh SelsaFenFragment before every stacked dialog is dismissed.
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.fragmentContainer, SelsaFenFragment.newInstance())?.addToBackStack("GENERIC_BACK_STACK")?.commitAllowingStateLoss()
        dismissAll()
    }

    // The Lottie animation runs only while the loader overlay is visible, and GONE takes the
    // overlay out of the layout.
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            genericLoaderLottie?.playAnimation()
            genericLoaderConstraintLayout?.visibility = View.VISIBLE
        } else {
            genericLoaderLottie?.cancelAnimation()
            genericLoaderConstraintLayout?.visibility = View.GONE
        }
    }

    // Sends a single PRODUCT_VIEW event with the fixed category and name and the current offerId.
    // It sends nothing when there is no activity or its application is not a CuApplication.
    // setVolatilePageChannel is called before the map is tracked.
    private fun setTealiumAnalyticsView() {
        val application = activity?.application
        val cuApp = application as? CuApplication
        if (cuApp != null) {
            cuApp.setVolatilePageChannel()
            val eventList: ArrayList<String> = ArrayList<String>()
            eventList.add(TealiumHelper.EventKey.PRODUCT_VIEW.toString())
            val tealiumMap: TealiumMap = TealiumMap()
            tealiumMap[TealiumHelper.EventKey.EVENT.toString()] = eventList
            tealiumMap[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "PrepayOffers"
            tealiumMap[TealiumHelper.ProductKey.PRODUCT_ID.toString()] = offerId
            tealiumMap[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = "PrepayOffersPega"
            cuApp.setTealiumTrackView(tealiumMap)
        }
    }

    // Builds the same product fields as the view event, with CHECKOUT_START. It is only fired from
    // the confirmation snackbar action.
    private fun setTealiumAnalyticsCheckout() {
        val application = activity?.application
        val cuApp = application as? CuApplication
        if (cuApp != null) {
            cuApp.setVolatilePageChannel()
            val eventList: ArrayList<String> = ArrayList<String>()
            eventList.add(TealiumHelper.EventKey.CHECKOUT_START.toString())
            val tealiumMap: TealiumMap = TealiumMap()
            tealiumMap[TealiumHelper.EventKey.EVENT.toString()] = eventList
            tealiumMap[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "PrepayOffers"
            tealiumMap[TealiumHelper.ProductKey.PRODUCT_ID.toString()] = offerId
            tealiumMap[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = "PrepayOffersPega"
            cuApp.setTealiumTrackView(tealiumMap)
        }
    }

    // Fired after a successful activation, and it is the only event that adds a product quantity,
    // always "1".
    private fun setTealiumAnalyticsTransactionComplete() {
        val application = activity?.application
        val cuApp = application as? CuApplication
        if (cuApp != null) {
            cuApp.setVolatilePageChannel()
            val eventList: ArrayList<String> = ArrayList<String>()
            eventList.add(TealiumHelper.EventKey.TRANSACTION_COMPLETE.toString())
            val tealiumMap: TealiumMap = TealiumMap()
            tealiumMap[TealiumHelper.EventKey.EVENT.toString()] = eventList
            tealiumMap[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "PrepayOffers"
            tealiumMap[TealiumHelper.ProductKey.PRODUCT_ID.toString()] = offerId
            tealiumMap[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = "PrepayOffersPega"
            tealiumMap[TealiumHelper.ProductKey.PRODUCT_QUANTITY.toString()] = "1"
            cuApp.setTealiumTrackView(tealiumMap)
        }
    }

    // Carries only the error text and no product fields; setupErrorScreen passes title and
    // subtitle joined by one space.
    private fun setTealiumAnalyticsError(error: String) {
        val application = activity?.application
        val cuApp = application as? CuApplication
        if (cuApp != null) {
            cuApp.setVolatilePageChannel()
            val eventList: ArrayList<String> = ArrayList<String>()
            eventList.add(TealiumHelper.EventKey.PAGE_ERROR.toString())
            val tealiumMap: TealiumMap = TealiumMap()
            tealiumMap[TealiumHelper.EventKey.EVENT.toString()] = eventList
            tealiumMap[TealiumHelper.PageKey.PAGE_ERROR.toString()] = error
            cuApp.setTealiumTrackView(tealiumMap)
        }
    }

    // On success the banner image loads only for a non-blank imageUrl, rounded by
    // PegaOffersRadiusTransformation using the dimension converted from pixels to a float. The
    // texts are then filled, the title and button revealed, and the view event sent. On error the
    // error layout is built and shown.
    private fun handlePegaOffer(result: ViewModelResult<PegaOfferModel>) {
        when (result) {
            is ViewModelResult.Success -> {
                if (result.value.imageUrl.isNotBlank()) {
                    val radius = resources.getDimensionPixelSize(R.dimen.cu_offer_pega_banner_radius).toFloat()
                    Picasso.get().load(result.value.imageUrl).transform(PegaOffersRadiusTransformation(radius)).into(headerImage)
                }
                offerTitleTextView?.text = result.value.title
                longDescriptionTextView?.text = result.value.longDescription
                sendButton?.text = result.value.buttonText
                offerTitleTextView?.visibility = View.VISIBLE
                sendButton?.visibility = View.VISIBLE
                setTealiumAnalyticsView()
            }
            is ViewModelResult.Error -> {
                setupErrorScreen(result.viewModelError)
                setErrorScreenVisibility(true)
            }
        }
    }

    // Both dialogs go on the activity's fragment manager, so with no activity nothing is shown. On
    // success the success dialog opens and the completion event is sent. An error opens a dialog
    // only when it is a PegaOfferModel.Error; any other error type shows nothing.
    private fun handlePegaOfferActivation(result: ViewModelResult<*>) {
        activity?.supportFragmentManager?.let {
            when (result) {
                is ViewModelResult.Success<*> -> {
                    val successDialog = PegaOfferSuccessDialogFragment.newInstance()
                    successDialog.show(it, "PegaOfferSuccessDialogFragment")
                    setTealiumAnalyticsTransactionComplete()
                }
                is ViewModelResult.Error -> {
                    (result.viewModelError as? PegaOfferModel.Error)?.let { error ->
                        val errorDialog = PegaOfferErrorDialogFragment.newInstance(error)
                        errorDialog.show(it, "PegaOfferErrorDialogFragment")
                    }
                }
            }
        }
    }

    // NO_OFFER hides the retry button, while NO_INTERNET and every other error, null included,
    // show it. Each null text lookup becomes an empty string.
    private fun setupErrorScreen(error: ViewModelError?) {
        var title = ""
        var subtitle = ""
        when (error) {
            PegaOfferModel.Error.NO_OFFER -> {
                retryButton.visibility = View.GONE
                title = getTextConstantManager().getText("cu_offers_pega_expired", resources.getString(R.string.cu_offers_pega_expired)) ?: ""
                subtitle =
                    getTextConstantManager().getText("cu_offers_pega_expired_subtitle", resources.getString(R.string.cu_offers_pega_expired_subtitle))
                        ?: ""
            }
            PegaOfferModel.Error.NO_INTERNET -> {
                retryButton.visibility = View.VISIBLE
                title = getTextConstantManager().getText("No_Connection_Error", resources.getString(R.string.no_connection_title_Error)) ?: ""
                subtitle =
                    getTextConstantManager().getText(
                        "No_Connection_Subtitle_Error",
                        resources.getString(R.string.no_connection_subtitle_Error)
                    ) ?: ""
            }
            else -> {
                retryButton.visibility = View.VISIBLE
                title = getTextConstantManager().getText("Generic_Title_Error", resources.getString(R.string.generic_title_error)) ?: ""
                subtitle = getTextConstantManager().getText("Generic_Subtitle_Error", resources.getString(R.string.generic_subtitle_error)) ?: ""
            }
        }
        // Texts are applied and then reported. If both lookups gave empty strings, the error event
        // text is a single space.
        errorTitleTextView?.text = title
        errorSubtitleTextView?.text = subtitle

        setTealiumAnalyticsError("$title $subtitle")
    }

    // GONE takes the error layout out of the layout and VISIBLE puts it back over the offer
    // content.
    private fun setErrorScreenVisibility(shouldBeVisible: Boolean) {
        errorLayout?.visibility = if (shouldBeVisible) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The bundle key is shared by newInstance, which writes the id, and initViewModel, which
         * reads it back.
         */
        private const val ARG_PEGA_OFFER = "arg_pega_offer"
        private const val CONFIRMATION_SNACKBAR_DURATION = 10000 // 10 seconds

        /**
         * Stores the offer id under ARG_PEGA_OFFER so initViewModel can find it when the fragment
         * starts.
         */
        fun newInstance(id: String): PegaOfferDialogFragment {
            val fragment = PegaOfferDialogFragment()

            val bundle = Bundle()
            bundle.putString(ARG_PEGA_OFFER, id)
            fragment.arguments = bundle

            return fragment
        }
    }
}
