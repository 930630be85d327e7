package app.binding

import android.content.DialogInterface
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.bundles.BundlesViewModel
import app.dashboard.DashboardViewModel
import app.settings.ProfileStorageManager
import app.settings.TextProvider
import app.usage.viewmodel.UsageViewModel
import dagger.android.support.DaggerDialogFragment
import com.google.android.material.snackbar.Snackbar
import error.ErrorUI
import gr.fenvomex.vodafone.R
import ui.binding.GenericErrorCardBinding2
import java.util.Stack
import java.util.concurrent.atomic.AtomicInteger

/**
 * An abstract **stackable** dialog fragment with ViewBinding support,
 * with custom stacking and animation behavior.
 *
 * **Features:**
 * - Supports nesting multiple stacked dialogs.
 * - Automatically applies animations and inset adjustments for stacked dialogs.
 * - Includes utility functions for common UI tasks such as showing error states,
 *   snackbars, refreshing data, etc.
 *
 * This class should be extended for all dialogs that participate in the dialog stacking mechanism.
 *
 * @param VB The ViewBinding type associated with the dialog layout.
 * @property inflater Method to inflate the binding layout.
 */
abstract class BaseStackableDialogFragment<VB : ViewBinding>(
    private val inflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DaggerDialogFragment() {

    /**
     * ViewModel factory for creating ViewModels.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Provides access to localized text constants.
     */
    lateinit var textConstantManager: TextProvider

    /**
     * Provides storage access to profile-related data.
     */
    lateinit var profileStorageManagerCU: ProfileStorageManager

    private var _binding: VB? = null
    private var stackIndex = 0
    private var tagName: String? = null
    private var isDeepLink = false
    private var closeAllOnAction: Boolean = false

    /**
     * Retrieves the view binding instance.
     *
     * Must be called between `onCreateView()` and `onDestroyView()`.
     */
    val binding: VB
        // Throws NullPointerException before onCreateView or after onDestroyView.
        get() = _binding!!

    open fun shouldUseShortAnimation(): Boolean {
        return true
    }

    /**
     * Registers this dialog's tag on the shared dialog stack.
     */
    private fun readTagFromArguments() {
        arguments?.getString("arg_tag_name")
            ?.let {
                // This runs from onViewCreated, so the tag is already on the stack when onStart
                // re-insets every stacked dialog. stackIndex is the 1-based position right after
                // the push.
                tagStack.push(it)
                tagName = it
                stackIndex = tagStack.size
            }
    }
    private fun applyStackInsets() {
        activity?.let {
            val bgDrawable = ContextCompat.getDrawable(it, getBackgroundDrawableRes())

            // Depth is how many dialogs were pushed after this one, capped at 4. With 5 tags on
            // the stack and stackIndex 2, depth is 3, so the offset is 3 × the dimen. The topmost
            // dialog (stackIndex == size) gets 0.
            val endInset = resources.getDimension(getStartInsetRes()).toInt() + getStackOffset(R.dimen.dialog_stack_width_inset)
            // Start and end are computed the same way, so the horizontal insets stay symmetric and
            // the order of the left and right arguments to InsetDrawable has no effect.
            val startInset = resources.getDimension(getStartInsetRes()).toInt() + getStackOffset(R.dimen.dialog_stack_width_inset)
            // With a bottom inset the bottom stays fixed. Otherwise it grows by the stack offset
            // like the sides.
            val bottomInset = if (usesBottomInset()) resources.getDimension(R.dimen.dialog_bottom_inset).toInt() else resources.getDimension(getTopInsetRes()).toInt() + getStackOffset(R.dimen.dialog_stack_height_inset)
            // The top inset shrinks by the offset, so deeper dialogs sit higher and peek out above
            // the one covering them.
            val topInset = resources.getDimension(getTopInsetRes()).toInt() - getStackOffset(R.dimen.dialog_stack_height_inset)

            val insetDrawable = InsetDrawable(bgDrawable, endInset, topInset, startInset, bottomInset)
            dialog?.window?.setBackgroundDrawable(insetDrawable)
        }
    }

    private fun getStackOffset(dimen: Int): Int {
        return when {
            tagStack.size - stackIndex <= 0 -> 0
            tagStack.size - stackIndex <= 4 -> (tagStack.size - stackIndex) * resources.getDimension(dimen).toInt()
            else -> resources.getDimension(dimen).toInt() * 4
        }
    }

    /**
     * Dismisses all currently stacked dialogs.
     */
    protected fun dismissStackedDialogs() {
        // The tags are copied first, because each dismissal reaches onDismiss, which removes its
        // tag from tagStack during the loop.
        val popTos = Stack<String>().apply { addAll(tagStack) }
        popTos.forEach { tag ->
            activity?.supportFragmentManager?.findFragmentByTag(tag)?.let {
                (it as DialogFragment).dismiss()
            }
        }
    }

    /**
     * Displays a customized [Snackbar] with optional action.
     *
     * @param view The root view to attach the Snackbar.
     * @param message The message to display.
     * @param actionText Optional action label.
     * @param onShown Callback when the Snackbar is shown.
     * @param onDismissed Callback when the Snackbar is dismissed.
     * @param onAction Callback for action click.
     * @param duration Display duration (default is `LENGTH_LONG`).
     */
    protected fun displayCustomSnackbar(
        view: View,
        message: String,
        actionText: String? = null,
        onShown: ((Snackbar) -> Unit)? = null,
        onDismissed: ((Snackbar, Int) -> Unit)? = null,
        onAction: (() -> Unit)? = null,
        duration: Int = Snackbar.LENGTH_LONG
    ) {
        val snackbar = Snackbar.make(view, message, duration)
        context?.let {
            val textColor = ContextCompat.getColor(it, R.color.colorWhite)
            (snackbar.setTextColor(textColor).setActionTextColor(ContextCompat.getColor(it, R.color.color_result_failed)))
        }
        actionText?.let { snackbar.setAction(actionText) { onAction?.invoke() } }
        context?.let {
            snackbar.view.background = it.getDrawable(R.drawable.drawable_rounded_corners_snackbar)
        }

        (snackbar.view as Snackbar.SnackbarLayout).apply {
            val margin = this@BaseStackableDialogFragment.resources.getDimension(R.dimen.snackbar_margin).toInt()
            val parameters = layoutParams as FrameLayout.LayoutParams
            // The bottom margin is 2.5 × the side margin, e.g. 16px gives 40px, keeping the bar
            // clear of the bottom edge.
            parameters.setMargins(margin, 0, margin, (margin * 2.5).toInt())
            parameters.height = FrameLayout.LayoutParams.WRAP_CONTENT
            parameters.width = FrameLayout.LayoutParams.MATCH_PARENT
            layoutParams = parameters
        }
        snackbar.addCallback(SnackbarCallback(onShown, onDismissed))
        snackbar.show()
    }

    /**
     * Custom Snackbar callback class to handle show and dismiss events.
     *
     * @param onShownAction Optional action when the Snackbar is displayed.
     * @param onDismissedAction Optional action when the Snackbar is dismissed.
     */
    class SnackbarCallback(
        private val onShownAction: ((Snackbar) -> Unit)?,
        private val onDismissedAction: ((Snackbar, Int) -> Unit)?
    ) : Snackbar.Callback() {

        override fun onShown(snackbar: Snackbar) {
            onShownAction?.invoke(snackbar)
        }

        override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
            onDismissedAction?.invoke(transientBottomBar, event)
        }
    }

    private fun bindDismissButton(errorBinding: GenericErrorCardBinding2?, dismissAction: () -> Unit) {
        errorBinding?.genericErrorCardExitImageView?.setOnClickListener {
            dismissAction.invoke()
            dismiss()
        }
    }

    /**
     * Binds an [ErrorUI] model to an error UI component.
     *
     * @param errorUI Model holding error information.
     * @param errorBinding View binding for the error layout.
     * @param dismissAction Callback when the dialog is dismissed.
     * @return The bound [GenericErrorCardBinding2] instance, or null.
     */
    protected fun handleErrorUI(errorUI: ErrorUI,
                                errorBinding: GenericErrorCardBinding2?,
                                dismissAction: () -> Unit = {}): GenericErrorCardBinding2? {

        errorBinding?.apply {
            if (errorUI.show) {
                constraintLayout.visibility = View.VISIBLE
                genericErrorCardTitleTextView.text = errorUI.title
                genericErrorCardSubtitleTextView.text = errorUI.subtitle

                if (errorUI.dismissAll) {
                    // This flag is read when the button is clicked, so the most recently bound
                    // ErrorUI decides between retry and close-all.
                    closeAllOnAction = true
                    genericErrorCardReloadButton.text = textConstantManager.getText(
                        "top_up_online_payment_error_action_title",
                        "Έξοδος"
                    )
                } else {
                    closeAllOnAction = false
                    genericErrorCardReloadButton.text = textConstantManager.getText(
                        "Try_again_Btn_Label",
                        resources.getString(R.string.error_reload_button_text)
                    )
                }

                activity?.let {
                    genericErrorCardImageView.setImageDrawable(
                        ContextCompat.getDrawable(it, errorUI.drawableId)
                    )
                }
            } else {
                constraintLayout.visibility = View.GONE
            }

            bindDismissButton(errorBinding, dismissAction)

            genericErrorCardReloadButton.setOnClickListener {
                if(closeAllOnAction){
                    dismissAction()
                    // dismissAction runs before the whole stack is dismissed. The exit icon in
                    // bindDismissButton instead closes only this dialog.
                    dismissStackedDialogs()
                }else{
                    onRetry()
                }
            }
        }
        return errorBinding
    }

    /**
     * Reloads the bundle categories and balance.
     */
    protected fun refreshProfile() {
        activity?.let {
            // The ViewModel is scoped to the activity, so this refreshes the instance that the
            // activity's other screens observe.
            ViewModelProvider(it, viewModelFactory)
                .get(BundlesViewModel::class.java)
                .apply {
                    loadCategoriesAndBalance()
                }
        }
    }

    /**
     * Triggers a refresh of the dashboard data.
     */
    protected fun refreshDashboard(shouldRefresh: Boolean = false) {
        activity?.let {
            ViewModelProvider(it, viewModelFactory)
                .get(DashboardViewModel::class.java)
                .apply {
                    refresh(shouldRefresh)
                }
        }
    }

    protected fun refreshUsage(forceLoading: Boolean = false, refreshDelay: Long = 250) {
        activity?.let {
            ViewModelProvider(it, viewModelFactory)
                .get(UsageViewModel::class.java)
                .apply {
                    fetchUsage(forceLoading, true, refreshDelay)
                }
        }
    }


    /*
    OVERRIDES
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A false or absent flag leaves isDeepLink unchanged, since it is only ever set to
            // true here.
            if (it.getBoolean("arg_is_deep_link")) {
                isDeepLink = true
            }
        }
        setStyle(
            STYLE_NORMAL,
            if(shouldUseShortAnimation()){
                if (isDeepLink) R.style.NoEnterAnimThemeStackableDialog else R.style.ShortAnimThemeStackableDialog
            }else{
                if (isDeepLink) R.style.NoEnterAnimThemeStackableDialog else R.style.ThemeStackableDialog
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned root itself.
        _binding = this.inflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Removing this tag lowers the depth of the dialogs below it. They are re-inset so each
        // moves one step back toward full size.
        tagName?.let { tagStack.remove(it) }
        // No dialogs are left to re-inset.
        if (tagStack.size == 0) return
        tagStack.forEach { tag ->
            activity?.supportFragmentManager?.findFragmentByTag(tag)?.let {
                (it as BaseStackableDialogFragment<*>).applyStackInsets()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.windowAnimations  = if(shouldUseShortAnimation()){
            if (isDeepLink) R.style.NoEnterAnimThemeStackableDialog else R.style.ShortAnimThemeStackableDialog
        }else{
            if (isDeepLink) R.style.NoEnterAnimThemeStackableDialog else R.style.ThemeStackableDialog
        }
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // A newly started dialog deepens every dialog beneath it, so every stacked dialog
        // recomputes its insets, not only this one.
        tagStack.forEach { tag ->
            activity?.supportFragmentManager?.findFragmentByTag(tag)?.let {
                (it as BaseStackableDialogFragment<*>).applyStackInsets()
            }
        }
        // After the first start, every later onStart (e.g. returning from background) uses the
        // NoEnterAnim style.
        isDeepLink = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.readTagFromArguments()
        initViews()
        setupObservers()
        setupToolbar()
        setupListeners()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (this.arguments == null) {
            val bundleArgs = Bundle()
            // Every call gets a fresh process-unique tag from tagCounter, even for a reused
            // instance. That keeps tagStack entries and findFragmentByTag lookups distinct.
            bundleArgs.putString("arg_tag_name", "BaseStackableFragment" + tagCounter.incrementAndGet())
            arguments = bundleArgs

        } else {
            // The arguments are copied into a new Bundle, so the caller's Bundle does not receive
            // the tag key.
            val bundle = Bundle(arguments)
            bundle.putString("arg_tag_name", "BaseStackableFragment" + tagCounter.incrementAndGet())
            arguments = bundle
        }
        // After state is saved or once the manager is destroyed, the show is silently skipped
        // instead of committing a transaction that FragmentManager would reject.
        if (!manager.isStateSaved) {
            if (!manager.isDestroyed) {
                super.show(manager, arguments?.getString("arg_tag_name"))
            }
        }
    }

    open fun getBackgroundDrawableRes(): Int {
        return R.drawable.bg_rounded_top_white_10
    }

    open fun getStartInsetRes(): Int {
        return R.dimen.dialog_start_inset
    }
    open fun getTopInsetRes(): Int {
        return R.dimen.dialog_top_inset
    }
    open fun usesBottomInset(): Boolean {
        return true
    }

    // --- Abstract methods for subclasses to implement ---

    /** Called to initialize UI components. */
    protected abstract fun initViews()

    /** Called to register observers (e.g., LiveData). */
    protected abstract fun setupObservers()

    /** Called to setup toolbar-specific logic. */
    protected abstract fun setupToolbar()

    /** Called to attach listeners to views. */
    protected abstract fun setupListeners()

    /** Called to run when user taps the retry button. */
    protected abstract fun onRetry()

    companion object {
        // The counter and the stack are shared by every stackable dialog in the process. Depth and
        // offsets are therefore global, not per activity.
        private var tagCounter = AtomicInteger(0)
        private val tagStack = Stack<String>()
    }
}
