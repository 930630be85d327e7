/*
 * Shows one pre-to-cart offer screen: it fills static labels from text constants, asks the view
 * model for the offer and then renders whatever the offer, loader and countdown live data deliver.
 * initViewModel creates the view model, starts loading with the optional offer id from the
 * arguments, then lays out the screen and reports a page view. A successful result is stored in
 * pre2CartModel so the call button can open a confirmation dialog with it, while an error result
 * shows a non-cancelable alert that leads back out. Analytics events go through the application
 * object and are skipped when it is not a CuApplication.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart

import android.app.AlertDialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.obredor.utils.StringUtils
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.model.events.base.ViewModelResult
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.recyclerview.Pre2CartOfferingsAdapter
import kotlinx.android.synthetic.main.layout_cu_offers_p2c.*
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

class Pre2CartFragment : BaseFragment() {
    companion object {
        private const val ARG_PRE_2_KART_OFFER_ID = "arg_pre_2_kart_offer_id"

        /**
         * A null offer id leaves the key out of the bundle, so the later getString lookup yields
         * null and the view model is initialised without an id.
         */
        fun newInstance(pre2KartOfferId: String?) = Pre2CartFragment().apply {
            val bundle = Bundle()
            pre2KartOfferId?.let {
                bundle.putString(ARG_PRE_2_KART_OFFER_ID, pre2KartOfferId)
            }
            arguments = bundle
        }
    }

    private lateinit var viewModel: Pre2CartViewModel

    /**
     * Built on first use with the Greek locale and exactly two fraction digits; it formats only
     * the fractional part of the monthly price, so 0.5 becomes "0,50".
     */
    private val currencyFormat: NumberFormat by lazy {
        NumberFormat.getInstance(Locale.forLanguageTag("el")).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
    }

    // Offer currently shown, passed to Pre2CartConfirmationDialogFragment
    var pre2CartModel: Pre2CartModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.layout_cu_offers_p2c, container, false)

    /**
     * Every label is taken from the text constants with the bundled string resource as the
     * fallback text; it runs from initViewModel after the view model exists.
     */
    override fun initLayout() {
        toolbarTitleTextView?.text = textConstantsManagerCU.getText(
            "cu_offers_offer_label_text",
            resources.getString(R.string.cu_offers_offer_label_text)
        )
        selsaFenCounterTextView?.visibility = View.GONE

        backArrowImageView?.setOnClickListener {
            tryPopBackStack()
        }

        // Does nothing until a Success result has set pre2CartModel, or while the fragment has no
        // fragment manager.
        click2callButton.setOnClickListener {
            fragmentManager?.let { fm ->
                pre2CartModel?.let { model ->
                    val dialogFragment =
                        Pre2CartConfirmationDialogFragment.newInstance(model)
                    dialogFragment.show(fm, "Pre2CartConfirmationDialog")
                }
            }
        }

        learnMoreTextView.text = textConstantsManagerCU.getText(
            "cu_offers_p2c_learn_more",
            getString(R.string.cu_offers_p2c_learn_more)
        )
        // Ors the underline flag into the existing paint flags so other flags already set on the
        // view are kept.
        learnMoreTextView.paintFlags =
            learnMoreTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        offerLabelTextView.text = textConstantsManagerCU.getText(
            "cu_offers_p2c_offer_label",
            getString(R.string.cu_offers_p2c_offer_label)
        )

        countDownDaysTextView.text = textConstantsManagerCU.getText(
            "cu_offers_p2c_countdown_days",
            getString(R.string.cu_offers_p2c_countdown_days)
        )
        countDownHoursTextView.text = textConstantsManagerCU.getText(
            "cu_offers_p2c_countdown_hours",
            getString(R.string.cu_offers_p2c_countdown_hours)
        )
        countDownMinutesTextView.text = textConstantsManagerCU.getText(
            "cu_offers_p2c_countdown_minutes",
            getString(R.string.cu_offers_p2c_countdown_minutes)
        )
        countDownSecondsTextView.text = textConstantsManagerCU.getText(
            "cu_offers_p2c_countdown_seconds",
            getString(R.string.cu_offers_p2c_countdown_seconds)
        )

        perMonthTextView.text = textConstantsManagerCU.getText(
            "cu_offers_p2c_per_month",
            getString(R.string.cu_offers_p2c_per_month)
        )

        click2callButton.text = textConstantsManagerCU.getText(
            "cu_offers_p2c_call_me",
            getString(R.string.cu_offers_p2c_call_me)
        )

        finalPriceTextView.text = textConstantsManagerCU.getText(
            "cu_offers_p2c_final_price",
            getString(R.string.cu_offers_p2c_final_price)
        )
    }

    /**
     * The offer id from the arguments is passed on only when the view model reports Pega as
     * enabled; otherwise init gets null even if an id was supplied.
     */
    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[Pre2CartViewModel::class.java]

        if (viewModel.isPegaEnabled()) {
            viewModel.init(arguments?.getString(ARG_PRE_2_KART_OFFER_ID))
        } else {
            viewModel.init(null)
        }

        // Layout and the page-view event come after init, so they run once the view model is in
        // place.
        initLayout()
        setTealiumAnalyticsView()
    }

    /**
     * Each observer is tied to this fragment's lifecycle, so updates stop when it is destroyed.
     */
    override fun observeViewModel() {
        viewModel.showLoader.observe(
            this,
            Observer { show ->
                showLoading(show)
            }
        )
        viewModel.pre2CartLiveData.observe(
            this,
            Observer { pre2CartModel ->
                handlePre2CartOffer(pre2CartModel)
            }
        )
        viewModel.countDownLiveData.observe(
            this,
            Observer { countdown ->
                handlePre2CartTimer(countdown)
            }
        )
    }

    private fun showLoading(isShowing: Boolean) {
        if (isShowing) {
            genericLoaderLottie?.playAnimation()
            genericLoaderConstraintLayout?.visibility = View.VISIBLE
        } else {
            genericLoaderLottie?.cancelAnimation()
            genericLoaderConstraintLayout?.visibility = View.GONE
        }
    }

    /**
     * Expects the countdown as a string of at least eight digits, read in pairs as days, hours,
     * minutes and seconds; "01230459" shows 01 days, 23 hours, 04 minutes and 59 seconds. Shorter
     * strings are ignored and the previous digits stay on screen.
     */
    private fun handlePre2CartTimer(countdown: String) {
        if (countdown.length > 7) {
            daysFirstTextView?.text = countdown[0].toString()
            daysSecondTextView?.text = countdown[1].toString()
            hoursFirstTextView?.text = countdown[2].toString()
            hoursSecondTextView?.text = countdown[3].toString()
            minutesFirstTextView?.text = countdown[4].toString()
            minutesSecondTextView?.text = countdown[5].toString()
            secondsFirstTextView?.text = countdown[6].toString()
            secondsSecondTextView?.text = countdown[7].toString()
        }
    }

    private fun handlePre2CartOffer(pre2CartModel: ViewModelResult<Pre2CartModel>) {
        when (pre2CartModel) {
            is ViewModelResult.Error -> {
                val errorLabel = textConstantsManagerCU.getText(
                    "cu_offers_p2c_expired",
                    getString(R.string.cu_offers_p2c_expired)
                )
                // The dialog cannot be cancelled, so its positive button is the only way out: it
                // pops this fragment and selects tab 0 on the HomeActivity.
                val alertDialog = AlertDialog.Builder(context)
                    .setMessage(errorLabel)
                    .setPositiveButton(
                        textConstantsManagerCU.getText(
                            "cu_offers_p2c_homepage",
                            getString(R.string.cu_offers_p2c_homepage)
                        )
                    ) { _, _ ->
                        tryPopBackStack()
                        (activity as? HomeActivity)?.selectTab(0, true)
                    }
                    .setCancelable(false)
                    .create()
                alertDialog.show()
                // The dialog's button is only fetched after show(), when the dialog has created
                // its buttons.
                val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                positiveButton.isAllCaps = false

                setTealiumAnalyticsError(errorLabel)
            }
            is ViewModelResult.Success -> {
                // Kept for the call button, which hands this model to the confirmation dialog.
                this.pre2CartModel = pre2CartModel.value

                euroTextView?.visibility = View.VISIBLE
                perMonthTextView?.visibility = View.VISIBLE
                finalPriceTextView?.visibility = View.VISIBLE

                // Inside this block the receiver is the discount text, which replaces the
                // __DISCOUNT__ placeholder; when there is no discount the view becomes INVISIBLE,
                // so it still takes up its space.
                with(pre2CartModel.value.offer.contractDiscountPercentage) {
                    if (this != null) {
                        contractDiscountTextView?.visibility = View.VISIBLE
                        contractDiscountTextView?.text = textConstantsManagerCU.getText(
                            "cu_offers_p2c_discount",
                            getString(R.string.cu_offers_p2c_discount)
                        )?.replace("__DISCOUNT__", this)
                    } else {
                        contractDiscountTextView?.visibility = View.INVISIBLE
                    }
                }

                // A duration of exactly 1 picks the singular text and any larger value the plural
                // text, with __DURATION__ replaced by the number, so 24 turns into the plural text
                // with "24"; zero or negative hides the view but keeps its space.
                if (pre2CartModel.value.offer.contractDuration > 0) {
                    contractDurationTextView?.visibility = View.VISIBLE

                    val contractDuration = if (pre2CartModel.value.offer.contractDuration == 1) {
                        textConstantsManagerCU.getText(
                            "cu_offers_p2c_for_month",
                            getString(R.string.cu_offers_p2c_for_month)
                        )
                    } else {
                        textConstantsManagerCU.getText(
                            "cu_offers_p2c_for_months",
                            getString(R.string.cu_offers_p2c_for_months)
                        )
                    }

                    contractDurationTextView?.text = contractDuration?.replace(
                        "__DURATION__",
                        pre2CartModel.value.offer.contractDuration.toString()
                    )
                } else {
                    contractDurationTextView?.visibility = View.INVISIBLE
                }

                msisdnTextView?.text = pre2CartModel.value.msisdn

                // The price is split in two views: toInt truncates the BigDecimal for the whole
                // part and remainder by one keeps the fraction, so 12.50 shows "12" and, after the
                // formatter gives "0,50" and substring(1) drops the leading zero, ",50".
                priceTextView?.text = pre2CartModel.value.offer.pricePerMonth.toInt().toString()
                val decimal = pre2CartModel.value.offer.pricePerMonth.remainder(BigDecimal.ONE)
                priceDecimalsTextView?.text = currencyFormat.format(decimal).substring(1)

                // Plan offerings are run through mapOffering before they reach the adapter, so
                // with Pega enabled the rows show localized descriptions.
                offeringsRecyclerView.adapter = Pre2CartOfferingsAdapter(
                    pre2CartModel.value.offer.planOfferings.map {
                        mapOffering(it)
                    },
                    R.layout.item_p2c_offering
                )
                offeringsRecyclerView.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )

                // The bonus views are only filled when the offer has a bonus. The duration falls
                // back to the default text constant parsed as an integer, and to 0 when that text
                // is not a number.
                pre2CartModel.value.offer.bonus?.let { bonus ->
                    val duration = bonus.duration ?: textConstantsManagerCU.getText(
                        "cu_offers_p2c_bonus_duration_default",
                        getString(R.string.cu_offers_p2c_bonus_duration_default)
                    )?.toIntOrNull() ?: 0
                    // Only a duration of 1 uses the singular text; 0 and every other value use the
                    // plural one. prependIndent puts a space before the text, then __DURATION__ is
                    // replaced by the number.
                    val durationText = if (duration == 1) {
                        textConstantsManagerCU.getText(
                            "cu_offers_p2c_bonus_duration",
                            getString(R.string.cu_offers_p2c_bonus_duration)
                        )
                    } else {
                        textConstantsManagerCU.getText(
                            "cu_offers_p2c_bonus_duration_plural",
                            getString(R.string.cu_offers_p2c_bonus_duration_plural)
                        )
                    }?.prependIndent(" ")?.replace("__DURATION__", duration.toString())

                    bonusPlusTextView?.text = "+"
                    bonusValidityTextView?.text = durationText
                    bonusValueTextView?.text = bonus.value
                    bonusUnitTextView?.text = bonus.unit
                }

                // Sends the product-view event only after a successful load, separate from the
                // page view sent in initViewModel.
                setTealiumAnalyticsProduct(pre2CartModel.value)
            }
        }
    }

    /**
     * Retrieves the localized text for the provided offering description from the
     * text constants. When PEGA is enabled the text keys are built from the offering
     * description, otherwise the offering is returned unchanged.
     */
    private fun mapOffering(offering: Pre2CartModel.Offering): Pre2CartModel.Offering =
        if (viewModel.isPegaEnabled()) {
            // The text key is the offering description with the cu_offers_p2c_ prefix. The string
            // resource of the same name is passed as the fallback, and a null result gives an
            // empty description.
            val textID = "cu_offers_p2c_" + offering.description
            val description = textConstantsManagerCU.getText(
                textID,
                StringUtils.getStringResourceByName(
                    textID,
                    context
                )
            ) ?: ""

            // copy changes only the description and keeps every other field of the offering.
            offering.copy(description = description)
        } else {
            offering
        }

    /**
     * Sent once from initViewModel and marks the page view under the fixed page name and section
     * shared with the product event.
     */
    private fun setTealiumAnalyticsView() {
        val app = activity?.application as? CuApplication
        app?.let {
            it.setVolatilePageChannel()
            val tealiumEventsList = arrayListOf<String?>()
            tealiumEventsList.add(TealiumHelper.EventKey.PAGE_VIEW.toString())

            val dataLayer = TealiumMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), tealiumEventsList)
                put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Pre2Kart")
                put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "CU Offers")
            }

            app.setTealiumTrackView(dataLayer)
        }
    }

    /**
     * Sends the product-view event with the offer's discount followed by a percent sign, its
     * tariff as product id (an empty string when there is none) and its contract duration as the
     * recurrence number.
     */
    private fun setTealiumAnalyticsProduct(pre2CartModel: Pre2CartModel) {
        val app = activity?.application as? CuApplication
        app?.let {
            it.setVolatilePageChannel()
            val tealiumEventsList = arrayListOf<String?>()
            tealiumEventsList.add(TealiumHelper.EventKey.PRODUCT_VIEW.toString())

            val dataLayer = TealiumMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), tealiumEventsList)
                put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Pre2Kart")
                put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "CU Offers")
                put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Pre2Kart")
                put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "Pre2Kart")
                put(TealiumHelper.ProductKey.PRODUCT_DISCOUNT_PERCENTAGE.toString(), "${pre2CartModel.offer.contractDiscountPercentage}%")
                put(TealiumHelper.ProductKey.PRODUCT_ID.toString(), pre2CartModel.offer.tariff ?: "")
                put(TealiumHelper.ProductKey.PRODUCT_PRICE_RECURRENCE_NUMBER.toString(), pre2CartModel.offer.contractDuration)
            }

            app.setTealiumTrackView(dataLayer)
        }
    }

    /**
     * Sent as a track event rather than a track view, carrying only the error text, or an empty
     * string when that text is null.
     */
    private fun setTealiumAnalyticsError(error: String?) {
        val app = activity?.application as? CuApplication
        app?.let {
            it.setVolatilePageChannel()

            val dataLayer = TealiumMap().apply {
                put(TealiumHelper.EventKey.PAGE_ERROR.toString(), error ?: "")
            }

            app.setTealiumTrackEvent(dataLayer)
        }
    }

    override fun getBottomTabIndex(): Int = 4
}
