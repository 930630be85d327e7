/*
 * Base for screens hosted in an AppCompatActivity. It gives subclasses setup hooks, loading and
 * animation helpers, styled snackbars and fragment navigation. onAttach stores the host activity,
 * and onViewCreated then calls initViews before observeData. The refresh helpers fetch view models
 * scoped to that activity through viewModelFactory, so both must be set before they run. The
 * navigation helpers work on the fragment manager that holds this fragment, except
 * popBackStackIfNeeded, which uses the activity's support manager.
 */
package app.binding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import gr.fenvomex.vodafone.R
import app.core.CoreFragment
import app.reveal.CircularReveal
import app.extensions.logDebug
import app.extensions.logError
import app.bundles.BundlesViewModel
import app.dashboard.DashboardViewModel
import app.usage.viewmodel.UsageViewModel
import app.settings.TextProvider
import app.ui.base.BaseActivity
import ui.binding.ToolbarBinding3
import util.CommonUtils
import kotlinx.coroutines.Job

abstract class BaseFragment : CoreFragment() {
    /**
     * Set only in onAttach, and only when the host is an AppCompatActivity. Because it is
     * lateinit, reading it before then, or under another kind of host, throws.
     */
    lateinit var appCompatActivity: AppCompatActivity
    protected abstract fun initViews()
    protected abstract fun observeData()

    open fun onDataLoaded() {
        // Default no-op implementation
    }

    abstract val layoutResId: Int
    /**
     * Must be assigned before refreshUsage, refreshBundles or refreshDashboard run, since each of
     * them builds its view model through this factory.
     */
    protected lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var textConstantsManagerCU: TextProvider
    /**
     * Read-only alias of textConstantsManagerCU, so it throws the same way while that field is
     * unassigned.
     */
    val textConstantsManager get() = textConstantsManagerCU

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The type check guards the cast, so a host of another type leaves appCompatActivity
        // unassigned instead of failing here.
        if (activity is AppCompatActivity) {
            appCompatActivity = activity as AppCompatActivity
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard each time the screen pauses, passing the activity as both arguments.
        // Nothing happens once the fragment is detached and activity is null.
        activity?.let { CommonUtils.hideKeyboard(it, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs first so that observers registered in observeData can already use the
        // views it prepared.
        initViews()
        observeData()
    }

    open fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        // The check only logs. This base version returns false in every case, leaving the back
        // press to the activity.
        if (baseActivity == null || baseActivity.isFinishing) {
            logDebug(this, "BaseFragment -> onBackPressed -> Activity is null or is finishing, do nothing")
        }
        return false
    }

    /** HomeActivity asks on back: true when the fragment consumed the press. */
    open fun handleBackPressed(baseActivity: BaseActivity): Boolean = onBackPressed(baseActivity)

    /** The bottom tab this screen belongs to; -1 leaves the bar as it is. */
    open fun getTabIndex(): Int = -1

    open fun onShownFromBackStack() {
    }

    /*
     * @param isLoading: whether the loading placeholder is shown
     * @param binding: SwipeRefreshLayout
     * @param shimmerFrameLayout: ShimmerFrameLayout
     * @param container: LinearLayout
    */
    protected fun setLoadingState(
        isLoading: Boolean,
        binding: SwipeRefreshLayout?,
        shimmerFrameLayout: ShimmerFrameLayout?,
        container: LinearLayout?
    ) {
        // The pull-to-refresh spinner is stopped in both states. While loading, the layout is also
        // disabled so that another pull cannot start, and the shimmer and its container are shown
        // instead.
        binding?.isRefreshing = false
        if (isLoading) {
            binding?.isEnabled = false
            shimmerFrameLayout?.showShimmer(true)
            container?.visibility = View.VISIBLE
        } else {
            binding?.isEnabled = true
            shimmerFrameLayout?.hideShimmer()
            container?.visibility = View.GONE
        }
    }

    protected fun animateTranslationYIn(
        view: View?,
        duration: Long,
        extraDurationAsList: Boolean,
        onAnimationEnd: () -> Unit
    ) {
        // Brings the view to translationY 0 and alpha 1 from whatever offset and alpha it had, and
        // makes it visible as the animation starts. With extraDurationAsList, the start is delayed
        // by CircularReveal.durationForPercentage(0.6f). The animator starts on its own, so no
        // start call is needed.
        view?.animate()?.translationY(0f)
            ?.setInterpolator(AccelerateDecelerateInterpolator())
            ?.setListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEnd.invoke()
                }
            })
            ?.alpha(1f)
            ?.setDuration(duration)
            ?.apply {
                if (extraDurationAsList) {
                    startDelay = CircularReveal.durationForPercentage(0.6f)
                }
            }
    }

    protected fun animateTranslationXIn(
        view: View?,
        duration: Long,
        extraDurationAsList: Boolean,
        onAnimationEnd: () -> Unit
    ) {
        // Same as animateTranslationYIn, but along X, and with the same optional delay.
        view?.animate()?.translationX(0f)
            ?.setInterpolator(AccelerateDecelerateInterpolator())
            ?.setListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEnd.invoke()
                }
            })
            ?.alpha(1f)
            ?.setDuration(duration)
            ?.apply {
                if (extraDurationAsList) {
                    startDelay = CircularReveal.durationForPercentage(0.6f)
                }
            }
    }

    protected fun animateScaleIn(
        view: View?,
        scaleAmount: Float,
        duration: Long,
        extraDurationAsList: Long
    ) {
        // Pulses the view. It scales X and Y up by scaleAmount over half the duration, after a
        // delay of extraDurationAsList milliseconds, and then scaleAnimateBy reverses the change
        // over the other half. For example, a view at scale 1.0 with scaleAmount 0.2 and duration
        // 400 grows to 1.2 in 200 ms and returns to 1.0 in 200 ms. The view's animator is reused,
        // so setListener(null) drops a listener left by a translate-in call.
        view?.animate()?.scaleYBy(scaleAmount)?.scaleXBy(scaleAmount)
            ?.setInterpolator(AccelerateDecelerateInterpolator())
            ?.withEndAction {
                scaleAnimateBy(view, scaleAmount, duration)
            }
            ?.setListener(null)
            ?.setDuration(duration / 2)
            ?.apply {
                startDelay = extraDurationAsList
            }
    }

    private fun scaleAnimateBy(view: View, scaleAmount: Float, duration: Long) {
        view.animate()?.scaleYBy(-scaleAmount)
            ?.scaleXBy(-scaleAmount)
            ?.setDuration(duration / 2)
            ?.apply {
                // The view keeps returning the same animator, which still holds the delay set in
                // animateScaleIn, so the delay is reset here.
                startDelay = 0
            }
    }

    fun popFragmentByTag(tag: String) {
        // Looks only in the manager that holds this fragment. The removal pops no back stack
        // entry, and because commit is asynchronous it happens later. An unknown tag only logs.
        val fragment = fragmentManager?.findFragmentByTag(tag)
        if (fragment != null) {
            fragmentManager
                ?.beginTransaction()
                ?.remove(fragment)
                ?.commit()
        } else {
            logDebug(this, "Unable to find a fragment in backStack with this tag: $tag")
        }
    }

    private fun runSnackbarAction(
        onSnackbarButtonClicked: () -> Unit,
        view: View
    ) {
        onSnackbarButtonClicked()
    }

    protected fun refreshUsage(fresh: Boolean = false): Job {
        // Each refresh helper gets the view model scoped to the host activity, so every fragment
        // of that activity shares one instance and its data. The returned Job lets the caller wait
        // for the load or cancel it.
        return ViewModelProvider(this.appCompatActivity, viewModelFactory)[UsageViewModel::class.java].fetchUsage(fresh)
    }

    protected fun refreshBundles(): Job {
        return ViewModelProvider(this.appCompatActivity, viewModelFactory)[BundlesViewModel::class.java].loadCategoriesAndBalance()
    }

    protected fun refreshDashboard(includeBalance: Boolean) {
        ViewModelProvider(this.appCompatActivity, viewModelFactory)[DashboardViewModel::class.java].refresh(includeBalance)
    }

    protected fun showStyledSnackbar(view: View, message: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        val params = snackbar.view as Snackbar.SnackbarLayout
        params.apply {
            // Restyles the action and message text views inside the snackbar. Any failure is
            // logged, and the snackbar is still shown with its default styling.
            try {
                val actionTextView: TextView? = findViewById(R.id.snackbar_action)

                actionTextView?.apply {
                    letterSpacing = -0.05f
                    typeface = ResourcesCompat.getFont(context, R.font.pdf_highway_gothic_bold)
                }

                val textView: TextView? = findViewById(R.id.snackbar_text)
                textView?.apply {
                    setTypeface(ResourcesCompat.getFont(context, R.font.pdf_highway_gothic_bold))
                }
            } catch (e: Exception) {
                this@BaseFragment.logError(e)
            }
        }
        snackbar.show()
    }

    protected fun displayCustomSnackbar(
        view: View,
        message: String,
        hasAction: Boolean = false,
        actionButtonText: String? = null,
        color: Int? = null,
        onSnackbarShown: (Snackbar) -> Unit = { _ -> },
        onSnackbarDismissed: (Snackbar, Int) -> Unit = { _, _ -> },
        onSnackbarButtonClicked: () -> Unit = { }
    ) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        // The action button appears only when hasAction is true and actionButtonText is non-null.
        // The color is applied whenever hasAction is true.
        if (hasAction) {
            actionButtonText?.let {
                snackbar.setAction(it) { runSnackbarAction(onSnackbarButtonClicked, it) }
            }
            color?.let {
                snackbar.setActionTextColor(it)
            }
        }
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout

        // Placement depends on the parent that Snackbar.make found. A FrameLayout parent gets
        // margins, while other parents anchor the bar to the top of activityHomeSpace.
        val params = when (snackbarLayout.layoutParams) {
            is FrameLayout.LayoutParams -> {
                val params = snackbarLayout.layoutParams as FrameLayout.LayoutParams
                val marginsPixel = (resources.getDimension(R.dimen.snackbar_margin)).toInt()
                // The bottom margin is 6.4 times the side margin, truncated. For example, a 10 px
                // margin gives 10 px on each side and 64 px at the bottom.
                val bottomPadding = (marginsPixel * 6.4).toInt()
                params.setMargins(marginsPixel, 0, marginsPixel, bottomPadding)
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params
            }
            else -> {
                // Layout params that are not FrameLayout params go through this cast, so layout
                // params of any other type throw ClassCastException.
                val params = snackbarLayout.layoutParams as CoordinatorLayout.LayoutParams
                params.apply {
                    anchorId = R.id.activityHomeSpace
                    anchorGravity = Gravity.TOP
                    gravity = Gravity.TOP
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }

        snackbarLayout.apply {
            // The params are assigned back so that the changed margins or anchor take effect.
            layoutParams = params
            try {
                val actionTextView: TextView? = findViewById(R.id.snackbar_action)

                actionTextView?.apply {
                    letterSpacing = -0.05f
                    typeface = ResourcesCompat.getFont(context, R.font.pdf_highway_gothic_bold)
                }
                val textView: TextView? = findViewById(R.id.snackbar_text)
                textView?.apply {
                    setTypeface(ResourcesCompat.getFont(context, R.font.pdf_highway_gothic_bold))
                }
            } catch (e: Exception) {
                this@BaseFragment.logError(e)
            }
        }
        // The callbacks only forward to the caller's lambdas, passing the dismiss event code
        // unchanged.
        snackbar.addCallback(
            object : Snackbar.Callback() {
                override fun onShown(shownSnackbar: Snackbar) {
                    onSnackbarShown.invoke(shownSnackbar)
                }

                override fun onDismissed(
                    dismissedSnackbar: Snackbar,
                    dismissEvent: Int
                ) {
                    onSnackbarDismissed.invoke(dismissedSnackbar, dismissEvent)
                }
            }
        )
        snackbar.show()
    }

    protected fun bindToolbarText(binding: ViewBinding) {
        ToolbarBinding3.bind(binding.root).apply {
            // Binds the toolbar views found inside binding.root. A text key with no value shows an
            // empty string.
            toolbarTitle.text = textConstantsManagerCU.getText("buttons_toolbar_title") ?: ""
            toolbarSubtitle.text = textConstantsManagerCU.getText("buttons_toolbar_subtitle") ?: ""
        }
    }

    fun popBackStackIfNeeded(): Boolean {
        // Uses the activity's support manager rather than this fragment's manager. It pops one
        // entry asynchronously and returns true only when an entry existed.
        val supportFM = activity?.supportFragmentManager
        if (supportFM != null && supportFM.backStackEntryCount > 0) {
            supportFM.popBackStack()
            return true
        }
        return false
    }

    protected fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    fun popBackStackSafely() {
        // Skip when the activity is finishing
        if (activity?.isFinishing == true) {
            return
        }


        // Popping after the state is saved throws IllegalStateException, so the call is skipped in
        // that case and also when the back stack is empty.
        if (fragmentManager?.backStackEntryCount == 0 || (fragmentManager?.isStateSaved == true)) {
            return
        }

        try {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, returning to the state
            // before the first addToBackStack.
            fragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } catch (e: Exception) {
            logDebug(this, "Do not reload the state we already have the correct tab")
        }
    }

    protected fun <T : BaseFragment> navigateToFragment(
        nameBackStack: String,
        fragment: T,
        replace: Boolean = true,
        tag: String? = null
    ) {
        // Does nothing when this fragment is not added. replace removes the current fragment from
        // fragmentContainer, while add stacks the new one on top of it. Both record an entry named
        // nameBackStack, so a back press or a pop by that name undoes the transaction.
        if (this.isAdded) {
            fragmentManager?.let { safeFragmentManager ->
                if (replace) {
                    safeFragmentManager.beginTransaction()
                        .replace(
                            R.id.fragmentContainer,
                            fragment,
                            tag
                        )
                        .addToBackStack(nameBackStack)
                        .commit()
                } else {
                    safeFragmentManager.beginTransaction()
                        .add(
                            R.id.fragmentContainer,
                            fragment,
                            tag
                        )
                        .addToBackStack(nameBackStack)
                        .commit()
                }
            }
        }
    }
    companion object
}
