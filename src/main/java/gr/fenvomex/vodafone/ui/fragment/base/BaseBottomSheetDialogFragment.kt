/*
 * Shared base for bottom-sheet modals that stack on top of each other. onAttach injects the
 * dependencies, onCreateView inflates the subclass layout, and onViewCreated runs the subclass
 * hooks in a fixed order. It then takes a stack position from a counter shared by every instance.
 * onStart uses that position to size the sheet and set its peek height. onDismiss gives the
 * position back. A DismissAllModalsEvent on the event bus closes every started sheet except the
 * bundle fail and success sheets.
 */
package gr.fenvomex.vodafone.ui.fragment.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.obredor.storage.cu.ProfileStorageManagerCU
import com.obredor.storage.cu.TextConstantsManagerCU
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import gr.fenvomex.vodafone.errors.ErrorUI
import gr.fenvomex.vodafone.extensions.getScreenHeight
import gr.fenvomex.vodafone.ui.fragment.base.events.DismissAllModalsEvent
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel
import gr.fenvomex.vodafone.ui.fragment.bundles.fail.BundleFailSheetFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.success.BundleSuccessSheetFragment
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardViewModel
import gr.fenvomex.vodafone.ui.fragment.topup.TopUpViewModel
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var profileStorageManagerCU: ProfileStorageManagerCU

    @Inject
    lateinit var textConstantManager: TextConstantsManagerCU

    private var root: View? = null

    private var currentPosition = 0

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so only started sheets receive
        // DismissAllModalsEvent.
        eventBus.register(this)
        context?.let { safeContext ->
            (root?.findViewById<ConstraintLayout>(getRootLayout()) as ConstraintLayout).let {
                // The root layout fills the whole screen, and the bottom padding covers the part
                // that lies below the peek height.
                it.layoutParams.height = getScreenHeight(safeContext)
                it.setPadding(0, 0, 0, calculateModalBottomPadding())
            }
        }
        val parent = root?.parent as? View
        parent?.let {
            val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
            // This is null only when there is no context, and then the behavior is left unchanged.
            calculateModalHeight()?.let {
                bottomSheetBehavior.setPeekHeight(it)
                bottomSheetBehavior.isFitToContents = false
                // One hook controls both dragging and hiding, so a subclass that returns false
                // gets a sheet that cannot be swiped away.
                bottomSheetBehavior.isDraggable = isModalDraggable()
                bottomSheetBehavior.isHideable = isModalDraggable()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun getRootLayout(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(getLayoutId(), container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initLayout()
        observeViewModel()
        clickListeners()
        errorCLickListeners()
        // The position is taken after the hooks and before onStart reads it: the first open sheet
        // gets 1, and a second sheet stacked on it gets 2.
        currentPosition = uniqueIndex.incrementAndGet()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Freeing the slot lets the next sheet reuse this depth; this instance's currentPosition
        // is not reset.
        uniqueIndex.decrementAndGet()
    }

    protected abstract fun refresh()

    protected abstract fun initViewModel()

    protected abstract fun initLayout()

    protected abstract fun observeViewModel()

    protected abstract fun clickListeners()

    private fun errorCLickListeners() {
    }

    protected fun handleErrorUI(errorUI: ErrorUI) {
    }

    /**
     * The ViewModel is scoped to the activity, so the refresh reaches the instance that the
     * activity's screens observe.
     */
    protected fun refreshDashboard(skipShakeRequest: Boolean = false) {
        activity?.let { lastActivity ->
            ViewModelProviders.of(lastActivity, viewModelFactory)
                .get(DashboardViewModel::class.java)
                .getBalanceAndModules(skipShakeRequest)
        }
    }

    protected fun refreshBundles() {
        activity?.let { lastActivity ->
            ViewModelProviders.of(lastActivity, viewModelFactory)
                .get(BundlesViewModel::class.java)
                .loadCategoriesAndBalance()
        }
    }

    protected fun refreshTopUp() {
        activity?.let { lastActivity ->
            ViewModelProviders.of(lastActivity, viewModelFactory)
                .get(TopUpViewModel::class.java)
                .loadTopUpInfoResponse(true)
        }
    }

    protected fun dismissAll() {
        // Every started sheet, including this one, receives the event.
        eventBus.post(DismissAllModalsEvent())
    }

    // Each further stacked modal is 1% of the screen height shorter than the previous one
    private fun calculateModalHeight(): Int? {
        // For example, at position 2 on a 2000 px screen: (0.95 − 0.02) × 2000 = 1860 px.
        return context?.let { safeContext ->
            (0.95F - (currentPosition * 0.01)) * getScreenHeight(safeContext)
        }?.toInt()
    }

    private fun calculateModalBottomPadding(): Int {
        // This is the complement of the height fraction, so height plus padding equals the screen.
        // At position 2 on 2000 px: 0.07 × 2000 = 140 px. It falls back to 0 without a context.
        return context?.let { safeContext ->
            (1 - ((0.95F - (currentPosition * 0.01)))) * getScreenHeight(safeContext)
        }?.toInt() ?: 0
    }

    /**
     * Subclasses override this to make the sheet fixed.
     */
    open fun isModalDraggable() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissAllModalsEvent(dismissAllModalsEvent: DismissAllModalsEvent) {
        // The bundle result sheets stay open when the other modals are cleared.
        if (this !is BundleFailSheetFragment && this !is BundleSuccessSheetFragment) {
            dismiss()
        }
    }

    companion object {
        private val TAG = this::class.java.simpleName

        /**
         * One counter is shared by all subclasses, so it tracks how many sheets are open across
         * the app.
         */
        private val uniqueIndex: AtomicInteger = AtomicInteger(0)
    }
}
