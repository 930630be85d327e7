/*
 * Shows a coupon history list in a bottom sheet that opens fully expanded. Callers build it
 * through newInstance, which stores the list in the arguments; setupViews reads it back by the
 * same key and hands it to CouponAdapter with localized labels. Dependencies are injected in
 * onAttach, and onViewCreated resolves the activity-scoped view model before observing it. A
 * screen view is logged on every start, while a page-view event is sent once per view creation.
 */
package app.dalriro

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BindingBottomSheetFragment
import app.extensions.showToast
import app.settings.TextProvider
import app.ui.spacing.SpacingItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import pocket.PocketViewModel
import pocket.model.PocketCouponModel as CouponModel
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import ui.binding.DalriRoSheetBinding as FragmentSheetDalriRoBinding

class DalriRoFragment :
    BindingBottomSheetFragment<FragmentSheetDalriRoBinding>(FragmentSheetDalriRoBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var textConstantsManagerCU: TextProvider

    private lateinit var viewModel: PocketViewModel

    companion object {
        /**
         * The list travels in the arguments bundle, so it comes back with the fragment after
         * recreation; the key must match the one read in setupViews.
         */
        fun newInstance(historyList: ArrayList<CouponModel>): DalriRoFragment {
            val fragment = DalriRoFragment()
            val args = Bundle().apply {
                putParcelableArrayList("ARG_HISTORY_LIST", historyList)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun initViewModel() {
        // The view model is scoped to the host activity, so fragments of the same activity share
        // one instance; with no activity the field stays unset.
        this@DalriRoFragment.activity?.let { activity ->
            viewModel = ViewModelProvider(activity, viewModelFactory).get(
                PocketViewModel::class.java
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the dark bottom-sheet
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogThemeDark)
    }

    override fun onStart() {
        super.onStart()
        activity?.application?.apply {
            (this as CuApplication).logScreenView(screenName = "Pocket History")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container exists only once the dialog is shown, so expansion waits for the
        // show callback.
        dialog.setOnShowListener { di: DialogInterface ->
            configureBottomSheet(dialog, di)
        }
        return dialog
    }

    private fun configureBottomSheet(dialog: Dialog, di: DialogInterface) {
        val bottomSheet =
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val bottomSheetBehavior =
            BottomSheetBehavior.from(bottomSheet)
        // Forcing the expanded state opens the sheet at full height instead of its collapsed peek
        // height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel must run before observeViewModel, which reads the lateinit view model.
        initViewModel()
        observeViewModel()
        setupViews()
        trackPageView()
    }

    private fun observeViewModel() {
        // With the fragment as lifecycle owner, each loader emission shows a toast while the
        // fragment is active.
        viewModel.loaderData.observe(this) {
            showToast(":D")
        }
    }

    private fun setupViews() = binding.apply {
        val historyList =
            arguments?.getParcelableArrayList<CouponModel>("ARG_HISTORY_LIST") ?: arrayListOf()

        dalriRoTitleTextView.text =
            textConstantsManagerCU.getLocalizedString("pocket_all_history_title")
        dalriRoSubtitleTextView.text =
            textConstantsManagerCU.getLocalizedString("pocket_all_history_subtitle")

        dalriRoRecyclerView.apply {
            // The check keeps repeated view setups from stacking a second spacing decoration on
            // the same list.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    SpacingItemDecoration(20F, 20F, context)
                )
            }
            layoutManager = LinearLayoutManager(context)
            // Missing localized strings fall back to empty, which the adapter shows as a blank
            // prefix or expired line.
            adapter = CouponAdapter(
                historyList,
                textConstantsManagerCU.getLocalizedString("pocket_coupon_reward_prefix")
                    ?: "",
                textConstantsManagerCU.getLocalizedString("pocket_coupon_expired_title")
                    ?: ""
            )
        }
    }

    private fun trackPageView() {
        activity?.application?.apply {
            // The cast requires the application to be a CuApplication; any other class throws
            // ClassCastException.
            val application = this as CuApplication
            application.setVolatileDataSources()
            val dataMap = TealiumDataMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString())
                put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Smart Pocket History")
            }
            application.trackPageView(dataMap)
        }
    }

}
