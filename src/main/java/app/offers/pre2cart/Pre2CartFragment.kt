/*
 * Shows a prepay-to-contract offer backed by Pre2CartViewModel. initViews creates the view model,
 * sets fixed texts and clicks, and requests the offer by the id in the arguments. observeData
 * binds the loader, offer state, countdown and submit result to the views. Texts come from
 * textConstantsManagerCU, with bundled string resources as fallbacks. Because viewModel is
 * lateinit, initViews has to assign it before observeData reads it.
 */
package app.offers.pre2cart

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BindingBaseFragment
import app.factory.Pre2KartFragment
import app.result.ViewResult
import gr.fenvomex.vodafone.R
import ui.binding.SelsaFenPre2CartBinding

/**
 * A prepay-to-contract (pre2cart) offer the customer is invited to: its plan and bonus allowances,
 * the monthly price and discount, and the time left. "Call me" sends the offer's call-me form and
 * shows the request taken; an offer that is gone or expired shows the error card.
 */
class Pre2CartFragment : BindingBaseFragment<SelsaFenPre2CartBinding>(SelsaFenPre2CartBinding::inflate) {

    /**
     * Reading this before initViews assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: Pre2CartViewModel

    override val layoutResId: Int = 0

    override fun initViews() {
        // Scoped to this fragment through ViewModelProvider, so the same instance is returned
        // across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[Pre2CartViewModel::class.java]
        binding.toolbarLayout.toolbarTitleText.text =
            textConstantsManagerCU.getText("cu_offers_offer_label_text", getString(R.string.cu_offers_offer_label_text))
        binding.toolbarLayout.backArrowImage.setOnClickListener { popBackStackIfNeeded() }
        binding.alternativeCallMeButton.text =
            textConstantsManagerCU.getText("cu_offers_p2c_call_me", getString(R.string.cu_offers_p2c_call_me))
        // "Call me" is wired here, not in showOffer, so it is live even before the offer loads.
        binding.alternativeCallMeButton.setOnClickListener { viewModel.submitClick2Call() }
        // The id is null when newInstance got a null id, because the argument is then never
        // stored.
        viewModel.loadOffer(arguments?.getString(ARG_OFFER_ID))
    }

    override fun observeData() {
        viewModel.loaderData.observe(viewLifecycleOwner) {
            // true shows the loader overlay and false removes it from layout.
            binding.loadingLayout.loaderLayout.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Only OFFER_EXPIRED selects the expired text; every other error shows the generic
        // expired-offer text.
        viewModel.modelState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewResult.SuccessResult -> showOffer(state.value)
                is ViewResult.ErrorResult -> showOfferError(state.viewModelError == Pre2CartModel.OfferErrorType.OFFER_EXPIRED)
            }
        }
        // The countdown label shows whichever time string the current ExpiryState carries.
        viewModel.countdownLiveData.observe(viewLifecycleOwner) { binding.offerExpirationCountdown.text = it.time() }
        // The success dialog opens only when getContentIfNotHandled returns a Success; any other
        // content, or null, does nothing.
        viewModel.submitResult.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() is Pre2CartViewModel.PurchaseResult.Success) {
                SelsaFenSuccessFragment.newInstance().show(parentFragmentManager, null)
            }
        }
    }

    private fun showOffer(model: Pre2CartModel) {
        // Hides an error card that an earlier error state may have shown.
        binding.errorLayout.root.visibility = View.GONE
        val offer = model.offer
        // Falls back to offerName when the tariff is null.
        binding.offerTitle.text = offer.tariff ?: offer.offerName
        // String.format uses the default locale, so 19.9 shows as "19.90€" or "19,90€" depending
        // on the device.
        binding.offerPrice.text = "%.2f€".format(offer.pricePerMonth)
        binding.offerPriceLabel.text =
            textConstantsManagerCU.getText("cu_offers_p2c_per_month", getString(R.string.cu_offers_p2c_per_month))
        // A null discount leaves the label without text. Otherwise __DISCOUNT__ in the template is
        // replaced, e.g. "20".
        binding.offerDiscountLabel.text = offer.contractDiscountPercentage?.let { discount ->
            textConstantsManagerCU.getText("cu_offers_p2c_discount", getString(R.string.cu_offers_p2c_discount))
                ?.replace("__DISCOUNT__", discount)
        }
        // A duration of exactly 1 picks the singular key. Any other value, e.g. 24, picks the
        // plural key with __DURATION__ set to "24".
        binding.offerSubtitle.text = textConstantsManagerCU.getText(
            if (offer.contractDuration == 1) "cu_offers_p2c_for_month" else "cu_offers_p2c_for_months",
            getString(if (offer.contractDuration == 1) R.string.cu_offers_p2c_for_month else R.string.cu_offers_p2c_for_months)
        )?.replace("__DURATION__", offer.contractDuration.toString())
        // An offer taken by service request opens the request's steps; every offer keeps "call me".
        binding.mainCta.visibility = if (offer.offerActionType == Pre2CartModel.OfferActionType.C2SR) View.VISIBLE else View.GONE
        binding.mainCta.text = textConstantsManagerCU.getText("p2k_c2sr_apply", getString(R.string.p2k_c2sr_apply))
        // Opens Pre2KartFragment with the whole model as a dialog.
        binding.mainCta.setOnClickListener { Pre2KartFragment.newInstance(model).show(parentFragmentManager, null) }
        binding.allowanceContainer.setAllowances(textConstantsManagerCU, offer.planOfferings)
        // Bonus allowances are set only when present; otherwise the container keeps what it had.
        offer.bonusOfferings?.let { binding.bonusAllowanceContainer.setAllowances(textConstantsManagerCU, it) }
    }

    private fun showOfferError(expired: Boolean) {
        with(binding.errorLayout) {
            root.visibility = View.VISIBLE
            genericErrorCardTitleTextView.text = if (expired) {
                textConstantsManagerCU.getText("cu_offers_p2c_expired", getString(R.string.cu_offers_p2c_expired))
            } else {
                textConstantsManagerCU.getText("cu_offers_pega_expired", getString(R.string.cu_offers_pega_expired))
            }
            // The error card offers no reload.
            genericErrorCardReloadButton.visibility = View.GONE
        }
    }

    /**
     * Each ExpiryState subclass carries its own time, so the when covers all four and needs no
     * else.
     */
    private fun Pre2CartViewModel.ExpiryState.time() = when (this) {
        is Pre2CartViewModel.ExpiryState.OfferExpired -> time
        is Pre2CartViewModel.ExpiryState.HoursRemaining -> time
        is Pre2CartViewModel.ExpiryState.OneDayRemaining -> time
        is Pre2CartViewModel.ExpiryState.OverOneDay -> time
    }

    companion object {
        /**
         * Argument key shared by newInstance and initViews.
         */
        private const val ARG_OFFER_ID = "arg_pre_2_kart_offer_id"

        fun newInstance(offerId: String?) = Pre2CartFragment().apply {
            arguments = Bundle().apply { offerId?.let { putString(ARG_OFFER_ID, it) } }
        }
    }
}
