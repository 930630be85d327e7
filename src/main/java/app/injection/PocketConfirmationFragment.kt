/*
 * Shows a bottom sheet that asks the user to confirm a pocket coupon and reports the outcome.
 * Price, bonus, a low-bound flag and a partner list travel in the fragment arguments. The price,
 * bonus and flag are read in onCreate and used to fill the sheet's texts from TextProvider
 * templates. Pressing the button sends the parsed price to BillValidationState. Its loader,
 * claimed-coupon and error LiveData then drive the button state, or dismiss this sheet and open a
 * success or failure sheet. Injection in onAttach must come before onViewCreated, because that is
 * where the factory and text provider are first used.
 */
package app.injection

import android.content.Context
import android.content.DialogInterface
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.binding.BindingBottomSheetFragment
import app.extensions.isNoGiftBonus
import app.settings.TextProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.android.support.AndroidSupportInjection
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import ui.binding.PocketConfirmationSheetBinding as FragmentSheetPocketConfirmationBinding
import javax.inject.Inject
import pocket.model.PocketPartnerModel as PartnerModel
import pocket2.PocketSuccessFragment
import app.pocket2.PocketFailureSheet

class PocketConfirmationFragment : BindingBottomSheetFragment<FragmentSheetPocketConfirmationBinding>(FragmentSheetPocketConfirmationBinding::inflate) {

    /**
     * Filled by AndroidSupportInjection in onAttach and used once in initViewModel to build the
     * view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var textConstantsManagerCU: TextProvider

    /**
     * Assigned in initViewModel, which onViewCreated calls before observeViewModel, so the
     * observers always see it set.
     */
    private lateinit var viewModel: BillValidationState
    private var price: String? = null
    private var bonus: String? = null
    /**
     * Nullable because it mirrors arguments?.getBoolean. Null only when there are no arguments,
     * and the text selection treats null like false.
     */
    private var priceLessThanLowerBound: Boolean? = null

    companion object {
        private const val ARG_COUPON_PRICE = "ARG_COUPON_PRICE"
        private const val ARG_COUPON_BONUS = "ARG_COUPON_BONUS"
        private const val ARG_PRICE_LESS_THAN_LOWER_BOUND = "ARG_PRICE_LESS_THAN_LOWER_BOUND"
        private const val ARG_PARTNERS_LIST = "ARG_PARTNERS_LIST"

        /**
         * Stores every value in the arguments Bundle so the sheet can be rebuilt with the same
         * data after recreation. The partner list is not read here but forwarded to the success
         * sheet.
         */
        fun newInstance(
            couponPrice: String,
            couponBonus: String,
            priceLessThanLowerBound: Boolean,
            partnersList: ArrayList<PartnerModel?>?
        ): PocketConfirmationFragment {
            return PocketConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_COUPON_PRICE, couponPrice)
                    putString(ARG_COUPON_BONUS, couponBonus)
                    putBoolean(ARG_PRICE_LESS_THAN_LOWER_BOUND, priceLessThanLowerBound)
                    putParcelableArrayList(ARG_PARTNERS_LIST, partnersList)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // callback touches them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style has to be set before onCreateDialog runs, which DialogFragment does
        // after onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogThemeDark)
        readArguments()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet's container view exists only once the dialog is shown, so expansion is
        // deferred to the show listener.
        dialog.setOnShowListener { di -> expandBottomSheet(dialog, di) }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        activity?.application?.let { app ->
            (app as CuApplication).logScreenView("Pocket Confirmation")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the view model must exist before it is observed, and bindViews sets
        // the initial button text that the loader observer later swaps.
        initViewModel()
        observeViewModel()
        bindViews()
        setupClickListeners()
        trackScreenView()
    }

    private fun onConfirmClick(view: View) {
        // A missing or unparsable price ends the click silently. For example, "12.5" is sent as
        // 12.5, while "12,50" gives null and nothing happens.
        viewModel.validatePrice(price?.toDoubleOrNull() ?: return)
    }

    private fun readArguments() {
        price = arguments?.getString(ARG_COUPON_PRICE)
        bonus = arguments?.getString(ARG_COUPON_BONUS)
        // getBoolean yields false for a missing key, so only missing arguments leave the field
        // null.
        priceLessThanLowerBound = arguments?.getBoolean(ARG_PRICE_LESS_THAN_LOWER_BOUND)
    }

    private fun bindViews() {
        val binding = binding
        // A true flag picks the low-bound text. Otherwise the bonus decides between the no-gift
        // and normal templates. With price "10" and bonus "2", "__PRICE__" becomes "10" and
        // "__BONUS__" becomes "2", while a null price would be written as "null".
        binding.pocketConfirmationTitleTextView.text = when (priceLessThanLowerBound) {
            true -> textConstantsManagerCU.getText("pocket_confirmation_msg_no_gift_low_bound").orEmpty()
            else -> when (true) {
                bonus.isNoGiftBonus() -> textConstantsManagerCU.getText("pocket_confirmation_msg_no_gift")
                else -> textConstantsManagerCU.getText("pocket_confirmation_msg")
            }.orEmpty()
        }
            .replace("__PRICE__", price.toString())
            .replace("__BONUS__", bonus.toString())

        // Uses the same three-way choice as the title, but only the bonus placeholder is replaced.
        binding.pocketConfirmationSubtitleTextView.text = when (priceLessThanLowerBound) {
            true -> textConstantsManagerCU.getText("pocket_confirmation_no_gift_low_bound").orEmpty()
            else -> when (true) {
                bonus.isNoGiftBonus() -> textConstantsManagerCU.getText("pocket_confirmation_msg_no_gift_subtitle")
                else -> textConstantsManagerCU.getText("pocket_confirmation_gift")
            }.orEmpty()
        }.replace("__BONUS__", bonus.toString())

        binding.pocketConfirmationBottomTextView.text =
            textConstantsManagerCU.getText("pocket_confirmation_bottom_msg")
                .orEmpty()
                .replace("__PRICE__", price.toString())
        binding.pocketConfirmationButton.text =
            textConstantsManagerCU.getText("pocket_confirmation_button")
    }

    private fun initViewModel() {
        if (activity != null) {
            viewModel = ViewModelProvider(this, viewModelFactory).get(BillValidationState::class.java)
        }
    }

    private fun observeViewModel() {

        // While loading, the button is cleared and disabled and the loader is shown. When loading
        // stops, the button text and enabled state come back.
        viewModel.loaderData.observe(this) { loading ->
            with(binding) {
                pocketConfirmationButton.text = when (loading) {
                    true -> ""
                    else -> textConstantsManagerCU.getText("pocket_confirmation_button")
                }
                pocketConfirmationButton.isEnabled = !loading
                pocketConfirmationLoader.visibility = if (loading) View.VISIBLE else View.GONE
            }
        }

        // A claimed coupon closes this sheet and opens the success sheet with the coupon and the
        // partner list read from the arguments. With no fragment manager, nothing happens.
        viewModel.claimedCoupon.observe(this) { pocketCouponModel ->
            fragmentManager?.let { manager ->
                dismiss()
                val partnersList = arguments?.getParcelableArrayList<PartnerModel?>(ARG_PARTNERS_LIST)
                PocketSuccessFragment
                    .newInstance(pocketCouponModel, partnersList)
                    .show(manager, PocketSuccessFragment::class.simpleName)
            }
        }

        // Errors whose show flag is false are ignored. Otherwise this sheet closes and a failure
        // sheet opens with the error title.
        viewModel.errorData.observe(this) { errorUi ->
            if (errorUi.show) {
                fragmentManager?.let { manager ->
                    dismiss()
                    PocketFailureSheet
                        .newInstance(errorUi.title)
                        .show(manager, PocketFailureSheet::class.simpleName)
                }
            }
        }
    }


    private fun expandBottomSheet(dialog: Dialog, di: DialogInterface?) {
        // design_bottom_sheet is the container that the Material bottom sheet dialog wraps the
        // content in, and it carries the BottomSheetBehavior.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Opens the sheet at full height instead of the collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun trackScreenView() {

        // Sends one analytics page view marked as a form step of the checkout form.
        // setVolatileDataSources runs first, before the map is tracked.
        activity?.let { activity ->
            val application = activity.application
            application?.let {
                (it as CuApplication).apply {
                    setVolatileDataSources()
                    val map: MutableMap<String, Any> = TealiumDataMap()
                    map[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.EventKey.FORM_STEP.toString()
                    map[TealiumHelper.PageKey.FORM_NAME.toString()] = "Smart Pocket Checkout"
                    map[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Smart Pocket Dashboard"
                    trackPageView(map)
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.pocketConfirmationButton.setOnClickListener { view -> onConfirmClick(view) }
    }
}
