/*
 * Shows a bought pocket coupon in a bottom sheet that opens fully expanded. onCreateView reads the
 * coupon from the arguments, and onViewCreated then fills the texts, draws a CODE_128 barcode of
 * the coupon code and asks several view models to reload. The pocket view model is taken from a
 * fragment tagged "PocketFragment", and the partner list it holds fills the partner logos. Without
 * that fragment the logos and the status reload are skipped. Tapping the code copies it, and
 * tapping partner logos or the partners area opens a browser URL.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.success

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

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
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardViewModel
import gr.fenvomex.vodafone.ui.fragment.pocket.landing.PocketFragment
import gr.fenvomex.vodafone.ui.fragment.pocket.landing.PocketViewModel
import gr.fenvomex.vodafone.ui.fragment.topup.TopUpViewModel

import javax.inject.Inject

class PocketSuccessBottomSheetFragment : BottomSheetDialogFragment() {

  companion object {

    /**
     * Bundle key that newInstance writes the coupon under and getArgumentsData reads it back from.
     */
    const val ARG_POCKET_COUPON_MODEL = "ARG_POCKET_COUPON_MODEL"

    /**
     * Puts the coupon in the fragment arguments rather than a field, so the system can hand it
     * back when it recreates the fragment.
     */
    fun newInstance(pocketCouponModel: PocketCouponModel): PocketSuccessBottomSheetFragment {
      val fragment = PocketSuccessBottomSheetFragment()
      val args = Bundle()
      args.putParcelable(ARG_POCKET_COUPON_MODEL, pocketCouponModel)
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * Builds the shared pocket view model and the activity-scoped dashboard, bundles and top-up view
   * models.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Stays uninitialized when no PocketFragment is found, so each use first checks isInitialized.
   */
  private lateinit var pocketViewModel: PocketViewModel

  @Inject
  lateinit var profileStorageManagerCU: ProfileStorageManagerCU
  @Inject
  lateinit var textConstantsManagerCU: TextConstantsManagerCU

  /**
   * Null when the arguments hold no coupon. Texts then fall back to "" and no barcode is drawn.
   */
  private var couponModel: PocketCouponModel? = null

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so the injected fields are set before any later
    // lifecycle method reads them.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Read here, before onViewCreated, because initLayout, generateBarcode and the click handlers
    // all read couponModel.
    getArgumentsData()
    return inflater.inflate(
        R.layout.fragment_sheet_pocket_success,
        container,
        false
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Must come before observeViewModel and refreshPocketStatus, which do nothing unless this sets
    // pocketViewModel.
    initViewModel()
    observeViewModel()

    initLayout()
    generateBarcode()
    // The four reloads only start loading. Their results reach whichever screens observe those
    // view models, not this sheet.
    refreshPocketStatus()
    refreshBundles()
    refreshDashboard()
    refreshTopUp()

    clickListeners()

    setTealiumAnalytics()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogThemeDark)
  }

  override fun onStart() {
    super.onStart()
    activity?.let {
      it.application?.let { application ->
        (application as CuApplication).trackScreenName(it, "Pocket Confirmation")
      }
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // The bottom sheet container exists only once the dialog is shown. Forcing STATE_EXPANDED
    // there opens the sheet at full height instead of its peek height.
    dialog.setOnShowListener {
      val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
      val bottomSheetBehavior = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
      bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    return dialog
  }

  private fun getArgumentsData() {
    couponModel = arguments?.getParcelable(ARG_POCKET_COUPON_MODEL)
  }

  private fun initViewModel() {
    // Takes the view model from the landing fragment's scope, so this sheet shares that instance
    // and the partner list it has already loaded.
    fragmentManager?.findFragmentByTag("PocketFragment")?.let {
      if (it is PocketFragment) {
        pocketViewModel = ViewModelProviders.of(it, viewModelFactory).get(PocketViewModel::class.java)
      }
    }
  }

  private fun observeViewModel() {
    if (!this::pocketViewModel.isInitialized) return
    // Observed with this fragment as owner, so updates stop when the sheet is destroyed.
    pocketViewModel.partnerList.observe(this, Observer {
      val pocketSuccessPartnersFlow = requireView().findViewById(R.id.pocketSuccessPartnersFlow) as Flow
      // Pairs each view referenced by the Flow with the partner at the same index. For example, 4
      // views and 2 partners fill only the first two views, and the rest keep their layout
      // visibility. A partner with no icon leaves its slot unchanged.
      for ((index, element) in pocketSuccessPartnersFlow.referencedIds.withIndex()){
        val partnerModel = it.getOrNull(index) ?: continue
        val logoUrl = partnerModel.icon ?: continue
        view?.findViewById<SimpleDraweeView>(element)?.let {
          it.setImageURI(logoUrl)
          it.visibility = View.VISIBLE
          it.setSafeOnClickListener {
            openPartnersUrl(partnerModel)
          }
        }
      }
    })
  }

  /**
   * Prefers the partner's own URL and falls back to the profile's partners URL only when that URL
   * is null. The return inside the inline let leaves the whole method. When both URLs are null
   * nothing happens, and failures to start the activity are logged.
   */
  fun openPartnersUrl(partner: PocketPartnerModel) {
    try {
    partner.url?.let {
        val builder = Intent(Intent.ACTION_VIEW, Uri.parse(it))
        // NEW_TASK is added only on the partner-URL path, not on the fallback.
        builder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(builder)
        return
      }

      profileStorageManagerCU.cuPocketPartnersUrl?.let {
        val builder = Intent(Intent.ACTION_VIEW, Uri.parse(it))
        startActivity(builder)
      }
    } catch (e: Exception) {
      logE(this, e)
    }
  }

  private fun initLayout() {
    // Only the title has its placeholders replaced, and the subtitle is shown as loaded. For
    // example, a title "Paid __PRICE__, got __BONUS__" with amount "10" and bonus "2" reads "Paid
    // 10, got 2". Missing text keys become "" through orEmpty.
    val title: String
    val subtitle: String

    // A zero bonus ("0", "0.00") picks the no-gift texts. A null bonus or amount becomes "" in
    // the __PRICE__ and __BONUS__ placeholders.
    if (couponModel?.bonus.isNoGiftBonus()) {
      title = textConstantsManagerCU.getText("pocket_success_title_no_gift").orEmpty()
      subtitle = textConstantsManagerCU.getText("pocket_success_subtitle_no_gift").orEmpty()
    } else {
      title = textConstantsManagerCU.getText("pocket_success_title").orEmpty()
      subtitle = textConstantsManagerCU.getText("pocket_success_subtitle").orEmpty()
    }

    (requireView().findViewById(R.id.pocketSuccessTitleTextView) as TextView).text =
        title.replace("__PRICE__", couponModel?.amount ?: "")
            .replace("__BONUS__", couponModel?.bonus ?: "")
    (requireView().findViewById(R.id.pocketSuccessSubtitleTextView) as TextView).text = subtitle
    (requireView().findViewById(R.id.pocketSuccessBarcodeTitleTextView) as TextView).text =
        textConstantsManagerCU.getText("pocket_success_barcode_title")
    (requireView().findViewById(R.id.pocketSuccessCodeTextView) as TextView).text = couponModel?.code ?: ""
  }

  /**
   * Reloads the status on the shared pocket view model, so the landing fragment sees the change
   * after the purchase.
   */
  private fun refreshPocketStatus() {
    if (this::pocketViewModel.isInitialized) {
      pocketViewModel.loadGetStatus()
    }
  }

  /**
   * Generate barcode bitmap code
   */
  private fun generateBarcode() {
    // With no coupon code the listener is never added and the image stays empty.
    couponModel?.code?.let { value ->
      val barcodeImageView = requireView().findViewById(R.id.pocketSuccessBarcodeImageView) as ImageView

      // we need to wait till the view is drawn so we can get the actual width
      // and height from the image view first
      val observer = barcodeImageView.viewTreeObserver
      observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          // The listener can fire on every layout pass. It waits until both measured sizes are
          // positive and then removes itself, so the barcode is encoded only once.
          if (barcodeImageView.measuredWidth > 0 && barcodeImageView.measuredHeight > 0) {

            // now that the view is drawn we no longer need to listen for ViewTreeObserver
            barcodeImageView.viewTreeObserver.removeOnGlobalLayoutListener(this)

            // generate bitmap code
            try {
              val encoder = BarcodeEncoder()
              // Encodes at the view's laid-out width and height so the bitmap fills the view. Any
              // encoder error is caught and printed, which leaves the image empty.
              val bitmap = encoder.encodeBitmap(
                  value, BarcodeFormat.CODE_128,
                  barcodeImageView.width, barcodeImageView.height
              )

              // put bitmap to image view
              val imageBarcode = requireView().findViewById(R.id.pocketSuccessBarcodeImageView) as ImageView
              imageBarcode.setImageBitmap(bitmap)
            } catch (e: Exception) {
              e.printStackTrace()
            }
          }
        }
      })
    }
  }

  private fun clickListeners() {
    (requireView().findViewById(R.id.pocketSuccessCodeTextView) as TextView).setSafeOnClickListener {
      val code = couponModel?.code
      val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
      // A null code copies an empty string. The toast appears only when the host activity is
      // HomeActivity.
      val clip = ClipData.newPlainText("Copied to clipboard", couponModel?.code ?: "")
      clipboard?.setPrimaryClip(clip)
      (activity as? HomeActivity)?.showToast("Copied to clipboard")
    }
    (requireView().findViewById(R.id.pocketSuccessPartnersConstraintLayout) as ConstraintLayout).setSafeOnClickListener {
      // Unlike openPartnersUrl, this always uses the profile's partners URL and adds no NEW_TASK
      // flag.
      try {
        profileStorageManagerCU.cuPocketPartnersUrl?.let {
          val builder = Intent(Intent.ACTION_VIEW, Uri.parse(it))
          startActivity(builder)
        }
      } catch (e: Exception) {
        logE(this, e)
      }
    }
  }

  private fun refreshDashboard() {
    // refresh balance and modules on activity viewModel
    activity?.let {
      // Scoped to the activity, so this call reaches the same DashboardViewModel instance that
      // other fragments of this activity get from the same factory.
      val model = ViewModelProviders.of(it, viewModelFactory).get(DashboardViewModel::class.java)
      model.getBalanceAndModules()
    }
  }

  private fun refreshBundles() {
    // refresh categories and balance on activity viewModel
    activity?.let {
      // Same activity scope as the dashboard reload, so the shared bundles model reloads its
      // categories and balance.
      val model = ViewModelProviders.of(it, viewModelFactory).get(BundlesViewModel::class.java)
      model.loadCategoriesAndBalance()
    }
  }

  private fun refreshTopUp() {
    // refresh top up
    activity?.let {
      // Activity-scoped like the other reloads, so the shared top-up model reloads its info.
      val model = ViewModelProviders.of(it, viewModelFactory).get(TopUpViewModel::class.java)
      model.loadTopUpInfoResponse(true)
    }
  }

  private fun setTealiumAnalytics() {
    activity?.application?.let {
      val application = it as CuApplication
      application.setVolatilePageChannel()
      // Sends one view that carries two events, form end and transaction complete, under the Smart
      // Pocket checkout form name.
      val trackView: MutableMap<String, Any> = TealiumMap()
      trackView[TealiumHelper.EventKey.EVENT.toString()] =
          arrayListOf(TealiumHelper.EventKey.FORM_END.toString(), TealiumHelper.EventKey.TRANSACTION_COMPLETE.toString())
      trackView[TealiumHelper.PageKey.FORM_NAME.toString()] = "Smart Pocket Checkout"
      trackView[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Smart Pocket Dashboard"
      application.setTealiumTrackView(trackView)
    }
  }
}
