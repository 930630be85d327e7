/*
 * Shows a purchased pocket coupon in an expanded bottom sheet: a title filled with the coupon's
 * amount and bonus, the code as text and as a CODE_128 barcode, and partner icons. The coupon and
 * partner list travel in the arguments bundle built by newInstance. onCreateView reads the coupon
 * before inflating, and onViewCreated then fills the layout, wires the clicks and sends a
 * page-view event. The injected storage managers supply the display texts and a fallback partners
 * URL used when a partner has no URL of its own.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.details

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.obredor.data.model.pocket.PocketCouponModel
import com.obredor.data.model.pocket.PocketPartnerModel
import com.obredor.storage.cu.ProfileStorageManagerCU
import com.obredor.storage.cu.TextConstantsManagerCU
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import dagger.android.support.AndroidSupportInjection
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import app.extensions.isNoGiftBonus
import app.extensions.showToast
import javax.inject.Inject

class PocketDetailsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Null until getArgumentsData runs in onCreateView; every later read falls back to an empty
     * string or skips the barcode.
     */
    private var couponModel: PocketCouponModel? = null

    @Inject
    lateinit var profileStorageManagerCU: ProfileStorageManagerCU

    @Inject
    lateinit var textConstantsManagerCU: TextConstantsManagerCU

    companion object {
        const val ARG_POCKET_COUPON_MODEL = "ARG_POCKET_COUPON_MODEL"
        const val ARG_PARTNERS_LIST = "ARG_PARTNERS_LIST"

        /**
         * The bundle keys must match the ones read in getArgumentsData and initPartners; the
         * partner list is not cached and is read again from arguments whenever initPartners runs.
         */
        fun newInstance(pocketCouponModel: PocketCouponModel, partnersList: ArrayList<PocketPartnerModel>) =
            PocketDetailsBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_POCKET_COUPON_MODEL, pocketCouponModel)
                    putParcelableArrayList(ARG_PARTNERS_LIST, partnersList)
                }
            }
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets the lateinit managers before onCreate and the view
        // callbacks that read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The coupon is read here so it is already set when onViewCreated calls initLayout.
        getArgumentsData()
        return inflater.inflate(R.layout.fragment_sheet_pocket_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        observeViewModel()
        initLayout()
        clickListeners()
        setTealiumAnalytics()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before onCreateDialog builds the dialog, for the
        // dark theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogThemeDark)
    }

    override fun onStart() {
        super.onStart()
        activity?.application?.let { app ->
            activity?.let {
                (app as CuApplication).trackScreenName(it, "Pocket Confirmation")
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Once the dialog is shown, the sheet is moved straight to the expanded state instead of
        // opening at its peek height.
        dialog.setOnShowListener {
            val bottomSheet: FrameLayout = dialog.findViewById(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    private fun getArgumentsData() {
        this.couponModel = arguments?.getParcelable(ARG_POCKET_COUPON_MODEL)
    }

    private fun initLayout() {
        // let on the fragment only serves to return the chosen template string.
        val title = let {
            // A zero bonus string ("0", "0.00") selects the title variant without a gift.
            if (couponModel?.bonus.isNoGiftBonus())
                textConstantsManagerCU.getText("pocket_coupon_details_title_no_gift") ?: ""
            else
                textConstantsManagerCU.getText("pocket_coupon_details_title") ?: ""
        }

        // Placeholders are replaced in order, e.g. "Pay __PRICE__ get __BONUS__" with amount "10"
        // and bonus "2" becomes "Pay 10 get 2"; a null amount or bonus becomes empty text.
        requireView().findViewById<TextView>(R.id.pocketSuccessTitleTextView).text =
            title.replace("__PRICE__", couponModel?.amount ?: "").replace("__BONUS__", couponModel?.bonus ?: "")

        requireView().findViewById<TextView>(R.id.pocketSuccessSubtitleTextView).text =
            textConstantsManagerCU.getText("pocket_coupon_details_subtitle") ?: ""

        // With no ?: fallback, a missing constant sets null, which the TextView shows as empty.
        requireView().findViewById<TextView>(R.id.pocketSuccessBarcodeTitleTextView).text =
            textConstantsManagerCU.getText("pocket_success_barcode_title")

        requireView().findViewById<TextView>(R.id.pocketSuccessCodeTextView).text =
            couponModel?.code ?: ""

        // Both helpers look up views, so they must run after the layout is inflated.
        generateBarcode()

        initPartners()
    }

    private fun initPartners() {
        // A missing list becomes empty, so every partner slot keeps its layout visibility.
        val partnerList =
            arguments?.getParcelableArrayList<PocketPartnerModel>(ARG_PARTNERS_LIST) ?: arrayListOf()

        val flow = requireView().findViewById<Flow>(R.id.pocketSuccessPartnersFlow)
        // Slots and partners are paired by index: with 4 referenced ids and 2 partners, only slots
        // 0 and 1 are filled; extra partners are dropped. A partner without an icon leaves its
        // slot unchanged.
        flow.referencedIds.forEachIndexed { index, id ->
            partnerList.getOrNull(index)?.let { partner ->
                partner.icon?.let { icon ->
                    view?.findViewById<SimpleDraweeView>(id)?.let {
                        it.setImageURI(icon)
                        it.visibility = View.VISIBLE

                        it.setSafeOnClickListener {
                            openPartnersUrl(partner)
                        }
                    }
                }
            }
        }
    }

    /**
     * The partner's own URL opens in a new task; otherwise the stored partners URL opens without
     * that flag, and if both are null nothing happens. Failures such as no matching activity are
     * logged.
     */
    internal fun openPartnersUrl(partner: PocketPartnerModel) {
        try {
            if (partner.url != null) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(partner.url)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            } else {
                profileStorageManagerCU.cuPocketPartnersUrl?.let {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
        } catch (e: Exception) {
            logE(e)
        }
    }

    private fun generateBarcode() {
        // Without a code no listener is added and the image view keeps its layout content.
        val code = couponModel?.code ?: return
        val barCodeView = requireView().findViewById<ImageView>(R.id.pocketSuccessBarcodeImageView)

        // The barcode is drawn once the image view has been measured, so it fits its size
        barCodeView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    // Layout can pass before the view has a size; returning early keeps the
                    // listener registered for the next pass, so the barcode is drawn once, at the
                    // first nonzero size.
                    if (barCodeView.measuredWidth <= 0 || barCodeView.measuredHeight <= 0) {
                        return
                    }
                    barCodeView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val barcodeEncoder = BarcodeEncoder()
                    // The bitmap matches the view's pixel size, so it fills the view without
                    // scaling.
                    val bitmap = barcodeEncoder.encodeBitmap(
                        code,
                        BarcodeFormat.CODE_128,
                        barCodeView.width,
                        barCodeView.height
                    )
                    // If the fragment's view is gone by now, requireView throws and the catch
                    // below takes it.
                    requireView().findViewById<ImageView>(R.id.pocketSuccessBarcodeImageView)
                        .setImageBitmap(bitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun clickListeners() {
        // A null code copies an empty string, and the toast appears only when the host is
        // HomeActivity.
        requireView().findViewById<TextView>(R.id.pocketSuccessCodeTextView).setSafeOnClickListener {

            context?.getSystemService(Context.CLIPBOARD_SERVICE)?.let {
                (it as? ClipboardManager)?.run {
                    setPrimaryClip(
                        ClipData.newPlainText("Copied to clipboard", couponModel?.code ?: "")
                    )
                }
            }
            (activity as? HomeActivity)?.showToast("Copied to clipboard")
        }

        // Unlike a single partner icon, this area always opens the stored partners URL.
        requireView().findViewById<ConstraintLayout>(R.id.pocketSuccessPartnersConstraintLayout).setSafeOnClickListener {
            try {
                profileStorageManagerCU.cuPocketPartnersUrl?.let {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            } catch (e: Exception) {
                logE(e)
            }
        }
    }

    /**
     * The page channel is set on the application before the page-view map is built and sent; the
     * map keys come from the helper enums' toString values.
     */
    private fun setTealiumAnalytics() {
        activity?.application?.let {
            (it as CuApplication).setVolatilePageChannel()
            val map = TealiumMap()
            map[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.EventKey.PAGE_VIEW.toString()
            map[TealiumHelper.EventKey.PAGE_VIEW.toString()] = "Smart Pocket Coupon Details"
            map[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Smart Pocket Dashboard"
            it.setTealiumTrackView(map)
        }
    }

    private fun initViewModel() {
    }

    private fun observeViewModel() {
    }
}
