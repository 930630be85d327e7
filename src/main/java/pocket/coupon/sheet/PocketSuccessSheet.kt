/*
 * Shows a bottom sheet that confirms a coupon, fills its texts from the coupon and a text
 * provider, and lets the user copy the coupon code or open a partners dialog. onCreate reads the
 * coupon from the fragment arguments into couponModel. onViewCreated then fills the views from
 * couponModel, wires the two taps and sends a page-view analytics event. The partner list is never
 * cached in a field. It stays in the argument bundle and is read again on each button tap. The
 * dialog opens fully expanded, and a screen view is logged on every start.
 */
package pocket.coupon.sheet

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.binding.BindingBottomSheetFragment
import app.extensions.isNoGiftBonus
import app.extensions.setOnSafeClick
import dagger.android.support.AndroidSupportInjection
import app.settings.ProfileStorageManager
import app.settings.TextProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import ui.binding.PocketSuccessSheetBinding as FragmentSheetPocketSuccessBinding
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import javax.inject.Inject
import pocket.model.PocketCouponModel as CouponModel
import pocket.model.PocketPartnerModel as PartnerModel
import partners.PartnersDialogFragment

class PocketSuccessSheet :
    BindingBottomSheetFragment<FragmentSheetPocketSuccessBinding>(FragmentSheetPocketSuccessBinding::inflate) {

    companion object {
        private const val ARG_POCKET_COUPON_MODEL = "ARG_POCKET_COUPON_MODEL"
        private const val ARG_PARTNERS_LIST = "ARG_PARTNERS_LIST"

        /**
         * Both values go into the argument bundle, which the framework keeps when it recreates the
         * fragment. A null partnersList is stored as is, and the button then opens nothing.
         */
        fun newInstance(pocketCouponModel: CouponModel, partnersList: ArrayList<PartnerModel>?): PocketSuccessSheet {
            return PocketSuccessSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_POCKET_COUPON_MODEL, pocketCouponModel)
                    putParcelableArrayList(ARG_PARTNERS_LIST, partnersList)
                }
            }
        }

        /**
         * Runs from the show listener, when the dialog already holds the sheet container. It
         * forces the expanded state so the sheet doesn't stop at its peek height.
         */
        private fun expandBottomSheet(dialog: Dialog, dialogInterface: DialogInterface) {
            BottomSheetBehavior.from(dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
    }

    @Inject
    lateinit var analyticsTracker: ProfileStorageManager

    @Inject
    lateinit var textConstantsManagerCU: TextProvider

    /**
     * Stays null until onCreate, and stays null if the arguments lack a coupon. Every reader uses
     * ?. and falls back to an empty string.
     */
    private var couponModel: CouponModel? = null

    override fun onAttach(context: Context) {
        // Injection must come before super.onAttach, so textConstantsManagerCU is set before
        // bindContent reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog builds the dialog, which is why this happens
        // in onCreate and not later.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogThemeDark)
        readArguments()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { dialogInterface -> expandBottomSheet(this, dialogInterface) }
        }
    }

    override fun onStart() {
        super.onStart()
        (activity?.application as CuApplication?)?.logScreenView("Pocket Confirmation")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreate has already run readArguments by now, so bindContent sees the coupon.
        initViews()
        initListeners()
        bindContent()
        setupClickListeners()

        trackPageView()
    }

    private fun readArguments() {
        couponModel = arguments?.getParcelable(ARG_POCKET_COUPON_MODEL)
    }

    private fun initData() {

    }

    private fun initViews() {


    }

    private fun initListeners() {

    }


    private fun bindContent() = binding.apply {
        // A bonus text starting with "0" and holding no other nonzero digit, such as "0" or "0.00",
        // picks the no-gift title. A null bonus picks the gift title.
        val titleKey = if (couponModel?.bonus.isNoGiftBonus()) {
            "pocket_coupon_details_title_no_gift"
        } else {
            "pocket_coupon_details_title"
        }
        // The template's placeholders are filled in turn. For example, "Pay __PRICE__, get
        // __BONUS__" with amount "10" and bonus "2" becomes "Pay 10, get 2". A missing template
        // gives an empty title.
        pocketSuccessTitleTextView.text = (textConstantsManagerCU.getTextOrNull(titleKey) ?: "")
            .replace("__PRICE__", couponModel?.amount ?: "")
            .replace("__BONUS__", couponModel?.bonus ?: "")
        pocketSuccessSubtitleTextView.text = textConstantsManagerCU.getTextOrNull("pocket_coupon_details_subtitle") ?: ""
        // getTextOrNull may return null here, with no fallback, and the TextView then shows
        // nothing.
        pocketSuccessBarcodeTitleTextView.text = textConstantsManagerCU.getTextOrNull("pocket_success_barcode_title")
        pocketSuccessCodeTextView.text = couponModel?.code ?: ""
        pocketSuccessButton.text = textConstantsManagerCU.getTextOrNull("pocket_success_button_title")

        initData()
    }

    private fun setupClickListeners() {
        binding.apply {
            pocketSuccessCodeTextView.setOnSafeClick {
                couponModel?.code
                // With no context nothing is copied. A null code copies an empty string, and the
                // clip label reuses the toast text.
                context?.getSystemService(Context.CLIPBOARD_SERVICE)?.let {
                    (it as? ClipboardManager)?.setPrimaryClip(ClipData.newPlainText("Copied to clipboard",couponModel?.code ?: ""))
                }
                (activity as? HomeActivity)?.showShortToast("Copied to clipboard")
            }
            pocketSuccessButton.setOnSafeClick {
                // The list is read fresh from the arguments on each tap and copied into a new
                // ArrayList before being passed on.
                val partners = arguments?.getParcelableArrayList<PartnerModel>(ARG_PARTNERS_LIST)
                if (!partners.isNullOrEmpty()) {
                    // When the fragment manager is null, the tap does nothing. The dialog's tag is
                    // the class's simple name.
                    fragmentManager?.let {
                        val sheet =
                            PartnersDialogFragment.newInstance(ArrayList(partners))
                        sheet.show(it, PartnersDialogFragment::class.simpleName)
                    }
                }
            }
        }
    }

    private fun trackPageView() {
        (activity?.application as CuApplication?)?.apply {
            setVolatileDataSources()
            // The map gets three entries: the event type is page view, the page-view value is
            // "Smart Pocket Coupon Details", and the page name is "Smart Pocket Dashboard".
            val tealiumEvent = TealiumDataMap()

            tealiumEvent.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString())
            tealiumEvent.put(TealiumHelper.EventKey.PAGE_VIEW.toString(), "Smart Pocket Coupon Details")
            tealiumEvent.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Smart Pocket Dashboard")

            // Inside apply, this one-argument call can only match the application's method. The
            // fragment's own trackPageView takes no arguments, so there is no recursion.
            trackPageView(tealiumEvent)
        }
    }
}
