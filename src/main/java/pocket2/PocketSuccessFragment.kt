/*
 * Shows a bottom sheet confirming a pocket coupon. It fills the sheet's texts from the coupon
 * passed in the arguments and lets the user copy the code or open a partner list. Dependencies are
 * injected in onAttach and the coupon is read in onCreate. onViewCreated then binds the views and
 * asks shared view models to reload balance, dashboard, pocket status and usage data. The pocket
 * view model belongs to the fragment tagged "PocketFragment", so it is looked up before the
 * refresh that needs it, and each view creation also sends an analytics page view.
 */
package pocket2

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.binding.BindingBottomSheetFragment
import app.bundles.BundlesViewModel
import app.dashboard.DashboardViewModel
import app.extensions.isNoGiftBonus
import app.extensions.setOnSafeClick
import app.settings.ProfileStorageManager
import app.settings.TextProvider
import app.usage.viewmodel.UsageViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey.FORM_NAME
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey.PAGE_NAME
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey.EVENT
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey.FORM_END
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey.TRANSACTION_COMPLETE
import ui.binding.PocketSuccessSheetBinding as FragmentSheetPocketSuccessBinding
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Job
import partners.PartnersDialogFragment
import pocket.PocketFragment
import pocket.PocketViewModel
import pocket.model.PocketCouponModel as CouponModel
import pocket.model.PocketPartnerModel as PartnerModel

/**
 * The base class inflates the sheet through the generated binding's inflate reference and exposes
 * it as binding.
 */
class PocketSuccessFragment : BindingBottomSheetFragment<FragmentSheetPocketSuccessBinding>(
    FragmentSheetPocketSuccessBinding::inflate
) {

    companion object {
        /**
         * Factory method to create new instance of [PocketSuccessFragment].
         */
        fun newInstance(
            pocketCouponModel: CouponModel,
            partnersList: ArrayList<PartnerModel>?
        ): PocketSuccessFragment {
            // The partners list may be null and is stored as given; the button handler later
            // treats a null or empty list as nothing to show.
            val fragment = PocketSuccessFragment()
            val arguments = Bundle()
            arguments.putParcelable("ARG_POCKET_COUPON_MODEL", pocketCouponModel)
            arguments.putParcelableArrayList("ARG_PARTNERS_LIST", partnersList)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Used for every view model obtained here, whether it is scoped to the activity or to the
     * pocket fragment.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var textConstantsManagerCU: TextProvider

    @Inject
    lateinit var trackingManager: ProfileStorageManager

    /**
     * Null until onCreate reads the arguments, and stays null if the argument is absent; each use
     * then falls back to an empty string.
     */
    private var pocketCouponModel: CouponModel? = null
    /**
     * Stays null when no PocketFragment is registered under that tag, and the pocket refresh is
     * then skipped.
     */
    private var pocketViewModel: PocketViewModel? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The theme must be set here, before onCreateDialog builds the dialog, for the dark bottom
        // sheet style to take effect.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogThemeDark)
        readArguments()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container can only be found once the dialog is shown, so expansion waits for
        // the show listener.
        dialog.setOnShowListener { expandBottomSheet(dialog, it) }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so a sheet brought back to the foreground logs the screen view
        // again.
        activity?.application?.let {
            (it as CuApplication)
                .logScreenView("Pocket Confirmation")
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The lookup must come before refreshPocketViewModel, which does nothing while
        // pocketViewModel is null.
        initPocketViewModel()
        initViews()
        bindContent()
        refreshPocketViewModel()
        initActivityViewModel()
        initLoyaltyViewModel()
        initSessionViewModel()
        setupClickListeners()
        trackPageView()
    }

    private fun readArguments() {
        this.pocketCouponModel = arguments?.getParcelable("ARG_POCKET_COUPON_MODEL")
    }

    private fun initViews() {
    }

    private fun bindContent() = with(binding) {
        // A zero bonus ("0", "0.00") means the coupon carries no gift
        val noGift = pocketCouponModel?.bonus.isNoGiftBonus()

        // A missing text becomes an empty string, leaving no placeholders to replace.
        val title = textConstantsManagerCU.getLocalizedText(
            if (noGift) "pocket_success_title_no_gift" else "pocket_success_title"
        ) ?: ""
        val subtitle = textConstantsManagerCU.getLocalizedText(
            if (noGift) "pocket_success_subtitle_no_gift" else "pocket_success_subtitle"
        ) ?: ""

        // For a title "Pay __PRICE__ get __BONUS__" with amount "10" and bonus "2", the result is
        // "Pay 10 get 2"; a missing amount or bonus simply removes its placeholder.
        pocketSuccessTitleTextView.text = title
            .replace(
                "__PRICE__", pocketCouponModel?.amount ?: ""
            )
            .replace(
                "__BONUS__",
                pocketCouponModel?.bonus ?: ""
            )
        // The subtitle is used as it is, with no placeholder substitution.
        pocketSuccessSubtitleTextView.text = subtitle
        pocketSuccessBarcodeTitleTextView.text =
            textConstantsManagerCU.getLocalizedText("pocket_success_barcode_title")
        pocketSuccessCodeTextView.text = pocketCouponModel?.code ?: ""

        pocketSuccessButton.text = textConstantsManagerCU.getLocalizedText(
            "pocket_success_button_title"
        )

        // The with block returns the binding itself.
        return@with this
    }

    private fun setupClickListeners() = with(binding) {
        pocketSuccessCollapseImageView.setOnSafeClick { dismiss() }
        // Copies the code as plain text under the label "Copied to clipboard". The toast appears
        // whenever the host is a HomeActivity, even if no context or clipboard was available.
        pocketSuccessCodeTextView.setOnSafeClick {
            pocketCouponModel?.code
            val context = context
            if (context != null) {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                if (clipboard != null) {
                    val clip = ClipData.newPlainText(
                        "Copied to clipboard", pocketCouponModel?.code ?: ""
                    )
                    clipboard.setPrimaryClip(clip)
                }
            }
            (activity as? HomeActivity)?.showShortToast(
                "Copied to clipboard"
            )
        }
        pocketSuccessButton.setOnSafeClick {
            // The list is read again from the arguments rather than from a field. A null or empty
            // list, or a missing fragmentManager, leaves the button without effect.
            this@PocketSuccessFragment.arguments?.getParcelableArrayList<PartnerModel>("ARG_PARTNERS_LIST")
                ?.let {
                    if (it.isNotEmpty()) {
                        // The dialog receives a new ArrayList copy of the list and is tagged with
                        // its class's simple name.
                        fragmentManager?.let { fm ->
                            PartnersDialogFragment.newInstance(
                                ArrayList(it)
                            ).show(
                                fm, PartnersDialogFragment::class.simpleName
                            )
                        }
                    }
                }
        }
    }

    private fun initPocketViewModel() {
        // Searches the fragment manager that shows this sheet, so the view model returned is the
        // instance already held by that fragment, with its state shared.
        fragmentManager?.let { fm ->
            (fm.findFragmentByTag("PocketFragment") as? PocketFragment)?.let {
                pocketViewModel = ViewModelProvider(it, viewModelFactory).get(PocketViewModel::class.java)
            }
        }
    }

    private fun expandBottomSheet(dialog: Dialog, dialogInterface: DialogInterface) {
        // design_bottom_sheet is the container that the Material bottom sheet dialog wraps content
        // in. Setting STATE_EXPANDED opens the sheet fully instead of at its peek height.
        BottomSheetBehavior.from(
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        ).state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Updates the balance and the categories.
     */
    private fun initActivityViewModel() {
        activity?.let {
            // Scoped to the activity, so any other user of BundlesViewModel in the same activity
            // sees the reloaded categories and balance.
            ViewModelProvider(
                it,
                viewModelFactory
            ).get(BundlesViewModel::class.java)
                .loadCategoriesAndBalance()
        }
    }

    /**
     * Updates the loyalty status.
     */
    private fun initLoyaltyViewModel() {
        activity?.let {
            // The DashboardViewModel is activity-scoped as well, and refresh is asked for each
            // time the sheet's view is created.
            ViewModelProvider(
                it,
                viewModelFactory
            ).get(DashboardViewModel::class.java)
                .refresh()
        }
    }

    /**
     * Updates the pocket status.
     */
    private fun refreshPocketViewModel() {
        pocketViewModel?.refreshPocketStatus()
    }

    /**
     * Updates the usage.
     */
    private fun initSessionViewModel(): Job? = activity?.let {
        // Returns the Job from fetchUsage, or null when the fragment has no activity;
        // onViewCreated does not keep it.
        ViewModelProvider(it, viewModelFactory)
            .get(UsageViewModel::class.java)
            .fetchUsage(refresh = true)
    }

    private fun trackPageView() {
        activity?.application?.let {
            (it as CuApplication).apply {
                // Called on each page view, immediately before the tracking map is sent.
                setVolatileDataSources()
                // One page view carries both the form end and transaction complete events as a
                // list under the event key.
                trackPageView(TealiumDataMap().also { tealiumData ->
                    tealiumData[EVENT.toString()] = listOf(
                        FORM_END.toString(),
                        TRANSACTION_COMPLETE.toString()
                    )
                    tealiumData[FORM_NAME.toString()] = "Smart Pocket Checkout"
                    tealiumData[PAGE_NAME.toString()] = "Smart Pocket Dashboard"
                })
            }
        }
    }
}
