/*
 * Shows the details of one offer chosen by an id passed in the fragment arguments. initViews gets
 * QualeVoViewModel and asks it for that offer. observeData then binds either the offer or an error
 * layout, and shows or hides a loader animation as the loading state changes. onViewCreated fills
 * the static labels and the toolbar separately. Once an offer is bound, the main button either
 * opens the offer's link in an app the user picks or disables itself, depending on the offer's
 * flow.
 */
package qualevo

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBindingFragment2
import app.error.bind
import app.extensions.showPriceDialog
import app.extensions.SnackbarConfig
import app.extensions.setGone
import app.extensions.setOnSafeClick
import app.extensions.setVisible
import app.extensions.showSnackBar
import app.format.formatPrice
import app.format.formatPriceText
import app.settings.LocalizationHelper
import app.offer.data.QualeVoUiOfferData as OfferData
import app.extensions.setVisibility
import gr.fenvomex.vodafone.R
import ui.binding.QualeVoBinding as FragmentQualeVoBinding

class OfferDetailsFragment : BaseBindingFragment2<FragmentQualeVoBinding>(FragmentQualeVoBinding::inflate) {

    companion object {
        /**
         * Stores the id as a string argument. initViews reads it back under the same key, so the
         * two keys must stay equal.
         */
        fun newInstance(id: String): OfferDetailsFragment {
            return OfferDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("", id)
                }
            }
        }
    }

    override val layoutResId: Int = 4

    private lateinit var viewModel: QualeVoViewModel

    override fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(QualeVoViewModel::class.java)
        // A missing argument or id becomes an empty string, and that empty id is still passed on
        // to the fetch.
        val id = arguments?.getString("").orEmpty()
        viewModel.fetchQualeVoOffer(id)
    }

    override fun observeData() {
        viewModel.offers.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it)  {
                    is PocketViewModel.Success -> {
                        bindOffer(it.offer)
                    }
                    is PocketViewModel.Error -> {
                        // On error the shared error layout is filled from the error model, and its
                        // callback pops this fragment off the back stack.
                        binding2.errorLayout.bind(it.errorUi, textConstantsManager, {
                            popBackStackIfNeeded()
                        })
                    }
                }
            }

        }

        viewModel.loaderData.observe(viewLifecycleOwner) { isLoading ->
            with(binding2.loadingLayout) {
                // Visibility and animation change together: shown and playing while loading, gone
                // and cancelled otherwise.
                if (isLoading) {
                    loaderLayout.setVisible()
                    genericLoaderLottie.playAnimation()
                } else {
                    loaderLayout.setGone()
                    genericLoaderLottie.cancelAnimation()
                }
            }
        }
    }

    private fun bindOffer(offer: OfferData) = with(binding2)  {
        viewModel.trackOffer(offer.title)
        setDiscount(offer.discount)
        // The discount and the struck-through initial price use the same test, so both appear only
        // for a positive discount.
        setInitialPrice(offer.discount, offer.fullPrice)
        offerTitle.text = offer.title
        allowanceContainer.setAllowances(textConstantsManager, offer.offerAllowances)
        allowanceContainer.setDataTextColor()
        offerPriceLabel.setVisible()
        offerPrice.text = offer.pricePerMonth.formatPriceText(resources.getString(R.string.euro_sign_text))
        // Only the C2C flow opens the link. The SR flow makes the button unclickable on the first
        // tap, and any other flow makes the tap do nothing.
        mainCta.setOnSafeClick {
            if (offer.ctaFlow == OfferData.CtaFlow.C2C) {
                openUrl(offer.ctaUrl)
            } else if (offer.ctaFlow == OfferData.CtaFlow.SR) {
                it.isClickable = false
            }
        }
    }

    /**
     * Wraps the view intent in a chooser so the user picks the app. Any exception from parsing or
     * starting it is caught and shown as a centered snackbar, but only while the fragment still
     * has a context.
     */
    private fun openUrl(url: String) = try {
        var uri: Uri = Uri.parse(url)
        startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, uri), "Open with"))
    } catch (e: Exception) {
        context?.let { context ->
            SnackbarConfig.OnlyTextCentered(
                rootView = binding2.root,
                text = resources.getString(R.string.browser_failed_to_load_message),
            ).showSnackBar(context)
        }
    }

    private fun setInitialPrice(discountPercentage: Int, initialPrice: Double?) = with(binding2) {
        if (discountPercentage <= 0) {
            offerInitialPriceContainer.setGone()
        } else {
            offerInitialPriceContainer.setVisible()
            startPrice.apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = initialPrice.formatPrice(resources.getString(R.string.euro_sign_text))
            }
        }
    }

    private fun setDiscount(discountPercentage: Int) = with(binding2) {
        // A zero or negative discount hides the label. For 20, the label reads the discount text,
        // a space, then 20 with the symbol text right after it; missing texts become empty
        // strings.
        if (discountPercentage <=0 ) {
            offerDiscountLabel.setGone()
        } else {
            val discountText = LocalizationHelper.getText(
                textConstantsManager,
                "cu_hybrid_qualevo_offerdetails_discount",
            ).orEmpty()
            val discountPercentageSymbol = LocalizationHelper.getText(
                textConstantsManager,
                "cu_hybrid_qualevo_offerdetails_discount_symbol",
            ).orEmpty()
            offerDiscountLabel.setVisible()
            offerDiscountLabel.text = "$discountText $discountPercentage$discountPercentageSymbol"
        }
    }

    private fun bindLabels() = with(binding2) {
        offerSubtitle.text = LocalizationHelper.getText(textConstantsManager, "cu_hybrid_qualevo_offerdetails_title")
        offerDescriptionLabel.text = LocalizationHelper.getText(textConstantsManager, "cu_hybrid_qualevo_offerdetails_allowancetitle")
        startPriceLabel.text = LocalizationHelper.getText(textConstantsManager, "cu_hybrid_qualevo_offerdetails_initialprice")
        offerPriceLabel.text = LocalizationHelper.getText(textConstantsManager, "cu_hybrid_qualevo_offerdetails_finalprice")
        // These three views are hidden here, and nothing in this fragment shows them again, though
        // the bonus title still gets its text.
        comboDoubleDataTitle.setGone()
        bonusAllowanceTitle.setGone()
        bonusAllowanceContainer.setGone()
        bonusAllowanceTitle.text = LocalizationHelper.getText(textConstantsManager, "cu_hybrid_qualevo_offerdetails_gift_title")
        // The info icon opens a price dialog built from three localized texts, each empty when
        // missing. Nothing happens if the fragment has no context.
        m13DialogIcon.setOnSafeClick {
            context?.let { context ->
                context.showPriceDialog(
                    layoutInflater,
                    LocalizationHelper.getText(textConstantsManager, "qualeVo_clarifications").orEmpty(),
                    LocalizationHelper.getText(textConstantsManager, "qualevo_clarifications_final_price").orEmpty(),
                    LocalizationHelper.getText(textConstantsManager, "cu_hybrid_qualevo_offerdetails_finalprice_m13").orEmpty(),
                )
            }
        }
        mainCta.text = LocalizationHelper.getText(textConstantsManager, "cu_hybrid_qualevo_offerdetails_continue")
    }

    private fun setupOffersHeader() = with(binding2.toolbarLayout) {
        toolbarTitleText.apply {
            text = textConstantsManager.getText("SelsaFen_Offers_Label", null)
        }
        // The offers counter is always hidden on this screen, and the back arrow pops the back
        // stack just as the error callback does.
        offersCounterText.setVisibility(false)
        backArrowImage.setOnClickListener {
            popBackStackIfNeeded()
        }
    }

    protected fun setupViews() {
        setupOffersHeader()
        bindLabels()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
