/*
 * Base for stacked bottom sheets: it injects dependencies on attach, inflates a binding, runs four
 * setup hooks in order, then sizes each sheet by how many are open. Every instance shares a
 * counter, raised in onViewCreated and lowered in onDismiss, which sets the height offset. Every
 * instance also shares a tag stack, pushed in show and removed in dismiss or onCancel, which
 * dismissAllDialogs walks. Subclasses can also refresh activity-scoped view models.
 */
package app.binding

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.bundles.BundlesViewModel
import app.dashboard.DashboardViewModel
import app.extensions.getScreenHeight
import dagger.android.support.AndroidSupportInjection
import app.settings.ProfileStorageManager
import app.settings.TextProvider
import app.usage.viewmodel.UsageViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Stack
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

abstract class BaseBottomSheetDialog<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BottomSheetDialogFragment() {

    companion object {
        /**
         * The value read right after incrementing becomes that sheet's offset, so the first open
         * sheet gets 1 and the next gets 2.
         */
        private var instanceCounter = AtomicInteger(0)
        /**
         * Only non-null show tags are added; duplicate tags get separate entries, and each remove
         * drops just the first match.
         */
        private val openDialogTags = Stack<String>()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var textConstantManager: TextProvider

    @Inject
    lateinit var eventTracker: ProfileStorageManager

    private var _binding: VB? = null
    private var dialogTag: String? = null
    private var sheetOffsetPercent: Int = 0

    val binding: VB get() = _binding!!

    protected abstract fun setupViews()
    protected abstract fun setupListeners()
    protected abstract fun observeViewModel()
    protected abstract fun setupArguments()
    open fun isDraggable(): Boolean = true

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are ready before any later
        // callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            binding.root.apply {
                // The root takes the full screen height, and the bottom padding equals the screen
                // height minus the peek height, up to rounding.
                layoutParams.height = getScreenHeight(it)
                setPadding(0, 0, 0, getBottomPadding())
            }
        }
        (binding.root.parent as? View)?.let { sheet ->
            BottomSheetBehavior.from(sheet).apply {
                // Configured only while a context exists; hiding is allowed exactly when dragging
                // is, so a non-draggable sheet cannot be swiped away.
                this@BaseBottomSheetDialog.getPeekHeight()?.let { height ->
                    peekHeight = height
                    skipCollapsed = false
                    isDraggable = this@BaseBottomSheetDialog.isDraggable()
                    isHideable = this@BaseBottomSheetDialog.isDraggable()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        observeViewModel()
        setupArguments()
        sheetOffsetPercent = instanceCounter.incrementAndGet()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        tag?.let {
            openDialogTags.push(it)
            dialogTag = it
        }
        super.show(manager, tag)
    }

    protected fun dismissAllDialogs() {
        if (activity?.isFinishing == true) return
        // Copies the stack because each dismiss removes its tag from openDialogTags; the copy runs
        // bottom to top, earliest shown first, and tags with no matching fragment are skipped.
        Stack<String>().apply { addAll(openDialogTags) }.forEach { tag ->
            activity?.supportFragmentManager?.findFragmentByTag(tag)?.let {
                (it as androidx.fragment.app.DialogFragment).dismiss()
            }
        }
    }

    override fun dismiss() {
        openDialogTags.remove(dialogTag)
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Swipe, outside tap and back cancel the dialog without calling dismiss().
        openDialogTags.remove(dialogTag)
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Pairs with the increment in onViewCreated, so a sheet opened later gets an offset that
        // counts only sheets still open.
        instanceCounter.decrementAndGet()
    }

    protected fun reloadBundles() {
        activity?.run {
            // The provider is scoped to the activity, so this reaches the view model instance
            // shared across the activity rather than one owned by this sheet.
            ViewModelProvider(this, viewModelFactory).get(BundlesViewModel::class.java).apply {
                loadCategoriesAndBalance()
            }
        }
    }

    protected fun reloadUsage() {
        activity?.run {
            ViewModelProvider(this, viewModelFactory).get(UsageViewModel::class.java).fetchUsage()
        }
    }

    protected fun refreshDashboard(forced: Boolean) {
        activity?.run {
            ViewModelProvider(this, viewModelFactory).get(DashboardViewModel::class.java).refresh(forced)
        }
    }

    // Each stacked sheet is a little shorter than the one below it
    private fun getPeekHeight(): Int? =
        context?.let {
            // With offset 1 on a 2000 px screen, 0.95f - 0.01 is about 0.94 and truncation gives
            // 1879 px, since 0.95f widened to Double is slightly below 0.95.
            val percentage = 0.95f - sheetOffsetPercent * 0.01
            (getScreenHeight(it) * percentage).toInt()
        }

    private fun getBottomPadding(): Int =
        context?.let {
            // For the same case this gives 120 px; without a context it is 0.
            val percentage = 0.95f - sheetOffsetPercent * 0.01
            ((1 - percentage) * getScreenHeight(it)).toInt()
        } ?: 0
}
