/*
 * Shows a confirmation dialog for one Pre2CartModel offer, lets the user enter an msisdn and
 * submit it, and reports each step to Tealium. newInstance puts the model in the fragment
 * arguments. initViewModel reads it back and passes it to Pre2CartViewModel.init. observeViewModel
 * then routes the view model's result, error and loader streams into the view. A successful result
 * with no submission type fills the screen with price, duration, offerings and bonus; one with a
 * submission type opens the success dialog; an error either marks the msisdn field or shows a
 * blocking alert. The send button and refresh both read the field and call submitClick2Call on the
 * view model.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.obredor.utils.StringUtils
import com.google.android.material.textfield.TextInputEditText
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.model.events.base.ViewModelResult
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.recyclerview.Pre2CartOfferingsAdapter
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

/**
 * A simple [BaseStackableDialogFragment] subclass that shows the Pre2Kart confirmation dialog.
 */
class Pre2CartConfirmationDialogFragment : BaseStackableDialogFragment() {

    /**
     * Assigned only in initViewModel, and only when the arguments hold a Pre2CartModel;
     * observeViewModel, mapOffering and submitClick2Call all assume that step has already run.
     */
    private lateinit var viewModel: Pre2CartViewModel

    /**
     * Created on first use and shared by the contract text and the bold span, so both produce the
     * same string; makeBold finds the part to bold by exact text match, so the two must agree.
     */
    private val currencyFormat: NumberFormat by lazy {
        // Greek locale grouping with exactly two decimals, e.g. 12.5 becomes "12,50" and 1234.5
        // becomes "1.234,50".
        NumberFormat.getInstance(Locale.forLanguageTag("el")).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
    }

    companion object {
        private const val ARG_PRE_2_KART_OFFER = "arg_pre_2_kart_offer"
        /**
         * Tokens swapped for real values in the duration and bonus texts; they must match the
         * tokens in the fetched and bundled strings character for character.
         */
        private const val PRICE = "__PRICE__"
        private const val DURATION = "__DURATION__"

        /**
         * Stores the model as a Serializable argument, so it is kept across fragment recreation
         * and can be read back by initViewModel.
         */
        fun newInstance(pre2CartModel: Pre2CartModel) =
                Pre2CartConfirmationDialogFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(ARG_PRE_2_KART_OFFER, pre2CartModel)
                    }
                }
    }

    /**
     * If the argument is missing or not a Pre2CartModel, no view model is created, but the
     * page-view event is still sent.
     */
    override fun initViewModel() {
        (arguments?.getSerializable(ARG_PRE_2_KART_OFFER) as? Pre2CartModel)?.let { pre2CartModel ->

            viewModel = ViewModelProviders
                        .of(this, viewModelFactory)
                        .get(Pre2CartViewModel::class.java)
                        .apply { init(pre2CartModel) }
        }
        setTealiumAnalyticsView()
    }

    /**
     * Sets every static label from textConstantManager, passing the bundled string resource of the
     * same key name as the default value.
     */
    override fun initLayout() {
        requireView().findViewById<TextView>(R.id.contactNumberTextView).text =
                textConstantManager.getText(
                        key          = "cu_offers_p2c_contact_number",
                        defaultValue = getString(R.string.cu_offers_p2c_contact_number)
                )

        requireView().findViewById<TextView>(R.id.confirmationTextView).text =
                textConstantManager.getText(
                        key          = "cu_offers_p2c_confirmation",
                        defaultValue = getString(R.string.cu_offers_p2c_confirmation)
                )

        requireView().findViewById<TextView>(R.id.completedTopTextView).text =
                textConstantManager.getText(
                        key          = "cu_offers_p2c_confirmation_top_label",
                        defaultValue = getString(R.string.cu_offers_p2c_confirmation_top_label)
                )

        requireView().findViewById<TextView>(R.id.confirmationBottomTextView).text =
                textConstantManager.getText(
                        key          = "cu_offers_p2c_confirmation_bottom_label",
                        defaultValue = getString(R.string.cu_offers_p2c_confirmation_bottom_label)
                )

        requireView().findViewById<AppCompatButton>(R.id.sendButton).text =
                textConstantManager.getText(
                        key          = "cu_offers_p2c_send",
                        defaultValue = getString(R.string.cu_offers_p2c_send)
                )

        requireView().findViewById<TextView>(R.id.termsAndConditionsTextView).text =
                textConstantManager.getText(
                        key          = "cu_offers_p2c_terms_conditions",
                        defaultValue = getString(R.string.cu_offers_p2c_terms_conditions)
                )

        // Underlining is applied after the text is set; or-ing the flag keeps any paint flags the
        // view already has.
        requireView().findViewById<TextView>(R.id.termsAndConditionsTextView)
                .apply {
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }

        requireView().findViewById<TextView>(R.id.termsOfUseTextView).text =
                textConstantManager.getText(
                        key          = "cu_offers_p2c_terms_use",
                        defaultValue = getString(R.string.cu_offers_p2c_terms_use)
                )

        requireView().findViewById<TextView>(R.id.termsOfUseTextView)
                .apply {
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
    }

    override fun getDialogBackground(): Int = R.color.transparent

    override fun getLayoutId(): Int {
        return R.layout.layout_cu_offers_p2c_confirmation
    }

    /**
     * Observers use this fragment as lifecycle owner, so updates are delivered only while it is
     * active.
     */
    override fun observeViewModel() {
        viewModel.pre2CartLiveData.observe(this) { pre2CartModel ->
            handlePre2CartOffer(pre2CartModel)
        }

        // Lets the base class show its error UI, then records the error title as a Tealium error
        // event.
        viewModel.showErrorUI.observe(this) {
            handleErrorUI(it)
                setTealiumAnalyticsError( it.title )
        }

        viewModel.showLoader.observe(this) {
            showLoading(isShowing = it)
        }
    }

    /**
     * Handles one result from pre2CartLiveData. Errors go either to the input field or to a
     * blocking alert. A success either leads to the success dialog or fills in the offer details.
     */
    private fun handlePre2CartOffer(pre2CartModel: ViewModelResult<Pre2CartModel>) {
        when (pre2CartModel) {
            is ViewModelResult.Error   -> {
                // An invalid msisdn is shown inline on the field so the user can correct it and
                // send again; every other error gets the alert below.
                if (pre2CartModel.viewModelError == Pre2CartModel.Error.INVALID_MSISDN) {

                    requireView().findViewById<TextInputEditText>(R.id.msisdnTextInputEditText)
                            .error = textConstantManager.getText(
                                    key          = "cu_offers_p2c_msisdn_validation",
                                    defaultValue = getString(R.string.cu_offers_p2c_msisdn_validation)
                            )

                } else {

                    val errorMessage = textConstantManager.getText(
                        key          = "cu_offers_p2c_expired",
                        defaultValue = getString(R.string.cu_offers_p2c_expired)
                    )

                    // The alert cannot be cancelled, so its button is the only way out. The button
                    // closes the whole dialog stack and, when the host is a HomeActivity, selects
                    // its first tab.
                    val dialog = AlertDialog.Builder(requireContext())
                            .setMessage(errorMessage)
                            .setPositiveButton(
                                    textConstantManager.getText(
                                                key          = "cu_offers_p2c_homepage",
                                                defaultValue = getString(R.string.cu_offers_p2c_homepage)
                                        ),
                                    { _, _ ->
                                        dismissAll()
                                        (activity as? HomeActivity)?.selectTab(0, true)
                                })
                            .setCancelable(false)
                            .create()

                    dialog.show()

                    // The button is read after show(), once the dialog has built its buttons;
                    // turning off all caps keeps the label exactly as written in the text source.
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                            .apply {
                                isAllCaps = false
                            }

                    // The alert text itself is logged as the error, not a title from the view
                    // model.
                    setTealiumAnalyticsError( errorMessage )
                }
            }
            is ViewModelResult.Success -> {
                // A non-null submission type means a submission result came back; a null one means
                // the offer is shown for input.
                val submissionType = pre2CartModel.value.submissionType
                if (submissionType != null) {
                    navigateToSuccess(submissionType, pre2CartModel.value)

                } else {

                    // The number appears both as a label and as the editable value, so sending
                    // without edits resubmits the same msisdn.
                    requireView().findViewById<TextView>(R.id.msisdnTextView)
                            ?.text = pre2CartModel.value.msisdn

                    requireView().findViewById<TextInputEditText>(R.id.msisdnTextInputEditText)
                            ?.setText(pre2CartModel.value.msisdn)

                    // Only a duration of exactly 1 uses the singular template. Values of 0 and
                    // above 1 use the plural one, and replacePlaceholders cuts the duration part
                    // off when the value is 0.
                    val duration =
                            if (pre2CartModel.value.offer.contractDuration == 1) {
                                textConstantManager.getText(
                                        key          = "cu_offers_p2c_contract_duration",
                                        defaultValue = getString(R.string.cu_offers_p2c_contract_duration)
                                )

                            } else {
                                textConstantManager.getText(
                                        key          = "cu_offers_p2c_contract_duration_plural",
                                        defaultValue = getString(R.string.cu_offers_p2c_contract_duration_plural)
                                )
                            }

                    // When no template text is found, the price and duration view keeps its layout
                    // text.
                    if (duration != null) {
                        // E.g. with the template "€__PRICE__ / month, __DURATION__ months", price
                        // 12.5 and duration 24, the result is "€12,50 / month, 24 months".
                        val pricePerMonthAndDuration = replacePlaceholders(
                                template         = duration,
                                pricePerMonth    = currencyFormat.format(
                                        pre2CartModel.value.offer.pricePerMonth
                                ),
                                contractDuration = pre2CartModel.value.offer.contractDuration
                        )

                        // Bolds the euro-prefixed price. This works only if the template puts €
                        // directly before the price token; otherwise makeBold returns the text
                        // with no span.
                        requireView().findViewById<TextView>(R.id.contractPriceAndDurationTextView)
                                ?.text = makeBold(
                                    text         = pricePerMonthAndDuration,
                                    boldText     = "\u20AC${currencyFormat.format(pre2CartModel.value.offer.pricePerMonth)}"
                                )
                    }

                    // Each offering passes through mapOffering first, so with Pega enabled the
                    // adapter gets looked-up descriptions, not the raw ones.
                    requireView().findViewById<RecyclerView>(R.id.offeringsRecyclerView)
                            .adapter = Pre2CartOfferingsAdapter(
                            planOfferings = pre2CartModel.value.offer.planOfferings.map { mapOffering(it) },
                            resource = R.layout.item_p2c_offering_horizontal
                    )

                    // The span count equals the number of offerings, so all offerings sit side by
                    // side in one row.
                    requireView().findViewById<RecyclerView>(R.id.offeringsRecyclerView)
                            .layoutManager = GridLayoutManager(
                                requireContext(),
                                pre2CartModel.value.offer.planOfferings.size
                    )

                    // The bonus views are filled only when the offer has a bonus; otherwise they
                    // keep whatever the layout gives them.
                    pre2CartModel.value.offer.bonus?.let { bonus ->

                        val bonusDuration = bonus.duration ?:
                                textConstantManager.getText(
                                        key          = "cu_offers_p2c_bonus_duration_default",
                                        defaultValue = getString(R.string.cu_offers_p2c_bonus_duration_default)
                                )?.toIntOrNull()

                        // The bonus duration falls back to the default text parsed as a number. A
                        // missing or non-numeric value counts as 0, which selects the plural text
                        // and writes "0". E.g. a duration of 3 gives the plural text with a
                        // leading space and "3" in place of the token.
                        val bonusDurationPlural =
                                (if ((bonusDuration ?: 0) == 1) {
                                    textConstantManager.getText(
                                            key          = "cu_offers_p2c_bonus_duration",
                                            defaultValue = getString(R.string.cu_offers_p2c_bonus_duration)
                                    )

                                } else {
                                    textConstantManager.getText(
                                            key          = "cu_offers_p2c_bonus_duration_plural",
                                            defaultValue = getString(R.string.cu_offers_p2c_bonus_duration_plural)
                                    )
                                })
                                ?.prependIndent(" ")
                                        ?.replace(
                                                oldValue  = DURATION,
                                                newValue  = "${bonusDuration ?: 0}"
                                )

                        // The "+" is set only when a bonus exists, so it never appears beside
                        // empty bonus fields.
                        requireView().findViewById<TextView>(R.id.bonusPlusTextView)
                                ?.text = "+"

                        requireView().findViewById<TextView>(R.id.bonusValidityTextView)
                                ?.text = bonusDurationPlural

                        requireView().findViewById<TextView>(R.id.bonusValueTextView)
                                ?.text = bonus.value

                        requireView().findViewById<TextView>(R.id.bonusUnitTextView)
                                ?.text = bonus.unit
                    }

                    // A checkout-start event is sent each time the offer details are filled,
                    // including after a failed submit that re-emits the offer.
                    setTealiumAnalyticsEcommerce(pre2CartModel.value)
                }
            }
        }
    }

    /**
     * Fills the price and duration tokens in a template. When contractDuration is 0, everything
     * after the price token is cut off first. E.g. "__PRICE__/month for __DURATION__ months" with
     * duration 0 and price "12,50" becomes "12,50".
     */
    private fun replacePlaceholders(template: String, pricePerMonth: String, contractDuration: Int): String {
        var cleanTemplate = template

        // Without a contract duration, drop everything after the price placeholder
        if (contractDuration == 0) {
            val priceLocation = cleanTemplate.indexOf(PRICE)

            // If the template has no price token, nothing is cut and the template is used whole,
            // with "0" written for any duration token.
            if (priceLocation >= 0) {
                val priceLength = PRICE.length
                // The cut keeps the price token itself by ending just past its last character.
                cleanTemplate = cleanTemplate.substring(0, priceLocation + priceLength)
            }
        }

        // Every occurrence of each token is replaced, duration first and then price.
        return  cleanTemplate
                .replace(oldValue  = DURATION, newValue  = "$contractDuration")
                .replace(oldValue  = PRICE,    newValue  = pricePerMonth)
    }

    /**
     * With Pega disabled, offerings pass through unchanged. With it enabled, the description
     * becomes a text key suffix: e.g. "data" is looked up as "cu_offers_p2c_data", with the string
     * resource of that name as the default, and as "" if both give nothing.
     */
    private fun mapOffering(offering: Pre2CartModel.Offering): Pre2CartModel.Offering =

            if (!viewModel.isPegaEnabled()) {
                offering

            } else {

                offering.copy(
                        description = textConstantManager.getText(
                                key          = "cu_offers_p2c_${offering.description}",
                                defaultValue = StringUtils.getStringResourceByName("cu_offers_p2c_${offering.description}", requireContext())
                        ).orEmpty()
                )
            }

    /**
     * Returns the text as a Spannable with the first match of boldText in bold. E.g. text "€12,50
     * / month" with boldText "€12,50" bolds characters 0 to 6. If there is no match, indexOf gives
     * -1 and the text comes back without a span.
     */
    private fun makeBold(text: String, boldText: String): Spannable {
        val builder = SpannableStringBuilder()
        val start   = text.indexOf(boldText)
        val end     = start + boldText.length

        return if (start >= 0 && end >= 0) {
            builder.append(text)
            // Exclusive on both ends, so text later inserted at either edge of the price is not
            // bolded.
            builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder

        } else {
            builder.append(text)
        }
    }

    /**
     * Only the C2C submission type has a branch; it opens the success dialog over this one and
     * records the completed transaction.
     */
    private fun navigateToSuccess(submissionType: Pre2CartModel.SubmissionType,
                                  pre2CartModel : Pre2CartModel) {

        when (submissionType) {
            Pre2CartModel.SubmissionType.C2C -> {

                // fragmentManager is null when the fragment is not attached; then no dialog
                // appears, but the transaction event is still sent.
                fragmentManager?.let {
                    Pre2CartSuccessDialogFragment.newInstance()
                            .show(it, "Pre2CartSuccessDialog")
                }

                setTealiumAnalyticsTransaction(pre2CartModel)
            }
        }
    }

    /**
     * Shows or hides the shared loader overlay. The animation is started or cancelled along with
     * the visibility change, so it does not keep running while hidden.
     */
    private fun showLoading(isShowing: Boolean) {
        if (isShowing) {
            requireView().findViewById<LottieAnimationView>(R.id.genericLoaderLottie)
                    ?.playAnimation()

            requireView().findViewById<ConstraintLayout>(R.id.genericLoaderConstraintLayout)
                    ?.visibility = View.VISIBLE

        } else {
            requireView().findViewById<LottieAnimationView>(R.id.genericLoaderLottie)
                    ?.cancelAnimation()

            requireView().findViewById<ConstraintLayout>(R.id.genericLoaderConstraintLayout)
                    ?.visibility = View.GONE
        }
    }

    /**
     * The close button dismisses the whole dialog stack, not just this dialog.
     */
    override fun clickListeners() {
        requireView().findViewById<AppCompatButton>(R.id.sendButton)?.setOnClickListener {
            submitClick2Call()
        }

        requireView().findViewById<ImageView>(R.id.closeButton)?.setOnClickListener {
            dismissAll()
        }
    }

    /**
     * Repeats the submit with the field's current contents, the same as pressing send.
     */
    override fun refresh() {
        submitClick2Call()
    }

    /**
     * The field's text is sent as is, so an empty field is sent as an empty string; nothing is
     * sent only if the field or its text is null.
     */
    private fun submitClick2Call() {
        requireView().findViewById<TextInputEditText>(R.id.msisdnTextInputEditText)
                ?.text?.toString()?.let { msisdn ->
                    viewModel.submitClick2Call(msisdn = msisdn)
            }
    }

    /*regarding TEALIUM analytics*/

    private fun setTealiumAnalyticsView() {
        (activity?.application as? CuApplication)?.let {

            // The volatile page channel is set before every track call in this class.
            it.setVolatilePageChannel()

            // The event list holds a single page-view entry.
            val lState_eventArrayList = ArrayList<String>() // event array list
            lState_eventArrayList.add(TealiumHelper.EventKey.PAGE_VIEW.toString())

            val lState_tealiumMap: MutableMap<String, Any> = TealiumMap() // tealiumMap
            lState_tealiumMap[TealiumHelper.EventKey.EVENT.toString()]        = lState_eventArrayList
            // These page name and section values are repeated in the checkout and transaction
            // payloads, so they must change together.
            lState_tealiumMap[TealiumHelper.PageKey.PAGE_NAME.toString()]    = "Pre2Kart C2C"
            lState_tealiumMap[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "CU Offers"

            it.setTealiumTrackView( dataMap = lState_tealiumMap )
        }
    }

    /**
     * Sends the page keys plus product keys as a checkout-start view. The discount goes as a
     * percent string such as "15%", a null tariff as "", and the contract duration as the
     * recurrence number.
     */
    private fun setTealiumAnalyticsEcommerce(pre2CartModel: Pre2CartModel) {
        (activity?.application as? CuApplication)?.let {

            it.setVolatilePageChannel()

            val lState_eventArrayList = ArrayList<String>() // event array list
            lState_eventArrayList.add(TealiumHelper.EventKey.CHECKOUT_START.toString())

            val lState_tealiumMap: MutableMap<String, Any> = TealiumMap() // tealiumMap
            lState_tealiumMap[TealiumHelper.EventKey.EVENT.toString()]                        = lState_eventArrayList
            lState_tealiumMap[TealiumHelper.PageKey.PAGE_NAME.toString()]                    = "Pre2Kart C2C"
            lState_tealiumMap[TealiumHelper.PageKey.PAGE_SECTION.toString()]                 = "CU Offers"
            lState_tealiumMap[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()]         = "Pre2Kart"
            lState_tealiumMap[TealiumHelper.ProductKey.PRODUCT_NAME.toString()]             = "Pre2Kart"
            lState_tealiumMap[TealiumHelper.ProductKey.PRODUCT_VARIANT.toString()]          = "C2C"
            lState_tealiumMap[TealiumHelper.ProductKey.PRODUCT_DISCOUNT_PERCENTAGE.toString()] = "${pre2CartModel.offer.contractDiscountPercentage}%"
            lState_tealiumMap[TealiumHelper.ProductKey.PRODUCT_ID.toString()]               = pre2CartModel.offer.tariff.orEmpty()
            lState_tealiumMap[TealiumHelper.ProductKey.PRODUCT_PRICE_RECURRENCE_NUMBER.toString()] = pre2CartModel.offer.contractDuration

            it.setTealiumTrackView( dataMap = lState_tealiumMap )
        }
    }

    /**
     * Uses the same payload as the checkout event, plus the monthly price and a fixed quantity of
     * "1"; it is sent once per successful C2C submission.
     */
    private fun setTealiumAnalyticsTransaction(pre2CartModel: Pre2CartModel) {

        (activity?.application as? CuApplication)?.let {

            it.setVolatilePageChannel()

            val lState_eventArrayList = ArrayList<String>() // event array list
            lState_eventArrayList.add(TealiumHelper.EventKey.TRANSACTION_COMPLETE.toString())

            val lState_tealiumMap: MutableMap<String, Any> = TealiumMap() // tealiumMap
            lState_tealiumMap[TealiumHelper.EventKey.EVENT.toString()]                            = lState_eventArrayList
            lState_tealiumMap[TealiumHelper.PageKey.PAGE_NAME.toString()]                    = "Pre2Kart C2C"
            lState_tealiumMap[TealiumHelper.PageKey.PAGE_SECTION.toString()]                 = "CU Offers"
            lState_tealiumMap[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()]         = "Pre2Kart"
            lState_tealiumMap[TealiumHelper.ProductKey.PRODUCT_NAME.toString()]             = "Pre2Kart"
            lState_tealiumMap[TealiumHelper.ProductKey.PRODUCT_VARIANT.toString()]          = "C2C"
            lState_tealiumMap[TealiumHelper.ProductKey.PRODUCT_DISCOUNT_PERCENTAGE.toString()] = "${pre2CartModel.offer.contractDiscountPercentage}%"
            lState_tealiumMap[TealiumHelper.ProductKey.PRODUCT_ID.toString()]               = pre2CartModel.offer.tariff.orEmpty()
            lState_tealiumMap[TealiumHelper.ProductKey.PRODUCT_PRICE_RECURRENCE_NUMBER.toString()] = pre2CartModel.offer.contractDuration
            // The price is sent as the raw number, not the Greek-formatted string shown on screen.
            lState_tealiumMap[TealiumHelper.ProductKey.PRODUCT_PRICE.toString()]                      = pre2CartModel.offer.pricePerMonth
            lState_tealiumMap[TealiumHelper.ProductKey.PRODUCT_QUANTITY.toString()]             = "1"

            it.setTealiumTrackView( dataMap = lState_tealiumMap )
        }
    }

    /**
     * Unlike the other three, this goes through setTealiumTrackEvent and carries only the error
     * key; a null error is sent as an empty string.
     */
    private fun setTealiumAnalyticsError(error: String?) {
        (activity?.application as? CuApplication)?.let {

            it.setVolatilePageChannel()

            val lState_tealiumMap: MutableMap<String, Any> = TealiumMap() // tealiumMap
            lState_tealiumMap[TealiumHelper.EventKey.PAGE_ERROR.toString()] = error.orEmpty()

            it.setTealiumTrackEvent( dataMap = lState_tealiumMap )
        }
    }
}
