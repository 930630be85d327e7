/*
 * Shared base for the app's Dagger-injected fragments, which supplies subclasses with view-model
 * setup hooks, toolbar, shimmer, snackbar and animation helpers, and refresh calls on
 * activity-scoped view models. The fragment registers with the default EventBus in onCreate and
 * unregisters in onDestroy. Subclasses implement initViewModel and observeViewModel, which run in
 * that order once the view exists. appCompatActivity, set in onAttach, is the shared state that
 * the widget and refresh helpers rely on.
 */
package gr.fenvomex.vodafone.ui.fragment.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obredor.storage.cu.TextConstantsManagerCU
import com.obredor.utils.VodafoneAppUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.animations.CircularRevealAnimation
import gr.fenvomex.vodafone.extensions.log
import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.model.events.connectivity.ConnectivityChange
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardViewModel
import gr.fenvomex.vodafone.ui.fragment.topup.TopUpViewModel
import gr.fenvomex.vodafone.widget.MyCuAppWidget
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base class for all the application fragments.
 */
abstract class BaseFragment : DaggerFragment() {

    @Inject
    lateinit var textConstantsManagerCU : TextConstantsManagerCU

    /**
     * Set in onAttach only when the host is an AppCompatActivity; otherwise any helper that reads
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var appCompatActivity: AppCompatActivity

    @Inject
    protected lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Get the index/position of bottom navigation bar major tab.
     */
    abstract fun getBottomTabIndex(): Int

    /**
     * Instantiate needed view model(s) with a [ViewModelProvider].
     */
    protected abstract fun initViewModel()

    /**
     * Observe view model lives data callbacks triggered by back-end calls or user data change.
     */
    protected abstract fun observeViewModel()

    /**
     * Initialize the layout of the containing view.
     */
    protected abstract fun initLayout()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * Observers are attached only after the view models exist, so initViewModel must run first.
     * initLayout is not called here and is left to subclasses.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        observeViewModel()
    }

    /**
     * Closes the soft keyboard whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()

        VodafoneAppUtils.closeSoftKeyboard(activity, activity)
    }

    /**
     * Pairs with the registration in onCreate so the bus drops its reference to this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns true only when the fragment manager exists and has at least one back-stack entry to
     * pop. Returns false if the fragment is detached or the stack is empty.
     */
    fun tryPopBackStack(): Boolean {
        fragmentManager?.run {
            if (backStackEntryCount > 0) {
                popBackStack()
                return true
            }
        }
        return false
    }

    /**
     * A null toolbar is ignored. The host activity must be a BaseActivity, because the cast would
     * fail otherwise.
     */
    protected fun initToolbar(toolbar: Toolbar?, title: String) {
        if (toolbar == null) return
        (activity as BaseActivity).run {
            setSupportActionBar(toolbar)

            supportActionBar?.run{
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
                setHomeAsUpIndicator(R.mipmap.ic_arrow_back)
                setDisplayShowTitleEnabled(false)
                setTitle(title)
            }
        }
    }

    /**
     * The default never consumes the back press: it returns false in every case, and the null or
     * finishing check only adds a log line. Subclasses override this and return true to handle the
     * event themselves.
     */
    open fun onBackPressed(baseActivity: BaseActivity?): Boolean {

        if (baseActivity == null || baseActivity.isFinishing) {
            log("BaseFragment -> onBackPressed -> Activity is null or is finishing, do nothing")
        }

        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectivityChange(connectivityChange: ConnectivityChange) {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if(activity is AppCompatActivity){
            appCompatActivity = activity as AppCompatActivity
        }
    }

    /**
     * Each lookup passes the previous result as its fallback: local resource string, then
     * Generic_Title_Error, then errorKey. A null final result becomes an empty string.
     */
    fun getTextConstantErrorString(errorKey: String): String {

        var errorText = textConstantsManagerCU.getText("Generic_Title_Error",resources.getString(R.string.service_unavailable_screen_text))
        errorText = textConstantsManagerCU.getText(errorKey,errorText)
        return errorText ?: ""
    }

    companion object {
        private const val backStackEntryCount = 0
    }

    /**
     * Puts every home-screen instance of MyCuAppWidget into the non-logged-in error state. Any
     * exception, including an uninitialized appCompatActivity, is logged and swallowed.
     */
    protected fun updateWidgetLogout(){
        try {

            val errorTitle = textConstantsManagerCU.getText(
                "Widget_NonLoggedIn_User_Error_Title",
                resources.getString(R.string.widget_screen_force_login_title)
            )
            val errorDescription = textConstantsManagerCU.getText(
                "Widget_NonLoggedIn_User_Error_Description",
                resources.getString(R.string.widget_screen_force_login_subtitle)
            )

            val appWidgetManager = AppWidgetManager.getInstance(appCompatActivity)
            val thisWidget = ComponentName(appCompatActivity.packageName, MyCuAppWidget::class.java.name)
            // An empty array leaves the loop with no work, so nothing happens when no widget is
            // placed.
            val widgetIds = appWidgetManager.getAppWidgetIds(thisWidget)
            for (widgetId in widgetIds) {
                MyCuAppWidget.showError(
                    appCompatActivity, AppWidgetManager.getInstance(appCompatActivity), widgetId, Pair(
                        errorTitle, errorDescription),false)
            }

        } catch (e: Exception){
            logE(e)
        }
    }

    // Shimmer Helper

    protected fun showShimmer(show: Boolean, swipeRefreshLayout: SwipeRefreshLayout?, shimmerFrameLayout: ShimmerFrameLayout?,  shimmerParent: LinearLayout?){

        // Refreshing is stopped in both branches so the pull-to-refresh spinner never shows
        // together with the shimmer.
        swipeRefreshLayout?.isRefreshing = false

        if(show) {

            // Pull-to-refresh is disabled while the placeholder is visible, which blocks a second
            // load from starting.
            swipeRefreshLayout?.isEnabled = false

            shimmerFrameLayout?.showShimmer(true)
            shimmerParent?.visibility = View.VISIBLE

        } else {

            swipeRefreshLayout?.isEnabled = true

            shimmerFrameLayout?.hideShimmer()
            shimmerParent?.visibility = View.GONE
        }
    }

    /**
     * Shows a long snackbar with rounded corners. It spans the full width, with side margins equal
     * to the snackbar_margin dimension and a bottom margin of 6.4 times that. For example, a 10 px
     * dimension gives margins of 10, 0, 10 and 64.
     */
    protected fun displayCustomSnackbar(view: View, message: String){

        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)

        // Changing the background of the snackbar
        val cornerRadius = resources.getDimension(R.dimen.snackbar_margin).toInt()

        context?.let {

            snackbar.view.background = it.getDrawable(R.drawable.drawable_rounded_corners_snackbar)
        }

        // Changing the snackbar size via its params
        val layout = snackbar.view as Snackbar.SnackbarLayout
        val params = layout.layoutParams as FrameLayout.LayoutParams

        // Snackbar layout params
        params.setMargins(cornerRadius, 0, cornerRadius, (cornerRadius * 6.4).toInt())

        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT

        layout.layoutParams = params

        // Displays snackbar
        snackbar.show()
    }

    // Animation Helper

    protected fun animateHorizontalViewEntrance(view: View?, animDuration: Long, withDelay: Boolean = false, onAnimationEnd: () -> Unit){

        // Animates to translationX 0 and alpha 1, so the caller must first offset the view and
        // make it transparent. The view becomes visible when the animation starts.
        view?.animate()?.translationX(0f)?.setInterpolator(AccelerateDecelerateInterpolator())
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                }
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEnd()
                }
            })
            ?.alpha(1f)?.apply {
                duration = animDuration

                // Optional delay
                if(withDelay) startDelay = CircularRevealAnimation.getStartDuration(0.6f)
            }
    }

    /**
     * Same as the horizontal entrance, but it slides along Y, so the caller presets translationY
     * and alpha.
     */
    protected fun animateVerticalViewEntrance(view: View?, animDuration: Long, withDelay: Boolean = false, onAnimationEnd: () -> Unit){

        view?.animate()?.translationY(0f)?.setInterpolator(AccelerateDecelerateInterpolator())
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                }
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEnd()
                }
            })
            ?.alpha(1f)?.apply {
                duration = animDuration

                // Optional delay
                if(withDelay) startDelay = CircularRevealAnimation.getStartDuration(0.6f)
            }
    }

    /**
     * The view grows by scale over half of animDuration after the delay, then returns over the
     * other half. For example, scale 0.2 and 400 ms take it from 1.0 to 1.2 in 200 ms and back in
     * 200 ms.
     */
    protected fun animateScaleOneShot(view: View?, scale: Float, animDuration: Long, delay: Long = 0){

        view?.animate()?.scaleYBy(scale)?.scaleXBy(scale)?.setInterpolator(AccelerateDecelerateInterpolator())?.withEndAction(object: Runnable{
            override fun run() {

                view.animate()?.scaleYBy(-scale)?.scaleXBy(-scale)
                    ?.apply {

                        duration = animDuration/2

                        // The view's animator keeps its last start delay, so the return phase
                        // resets it to 0 to avoid waiting a second time.
                        this.setStartDelay(0)
                    }
            }
        })?.setListener(null)?.apply {
            duration = animDuration/2

            this.setStartDelay(delay)
        }
    }

    //Refresh content
    protected fun refreshDashboard(skipShakeRequest : Boolean = false){
        // The view model is scoped to the activity, so this reaches the same instance the
        // dashboard screen observes and triggers its reload from any fragment.
        val viewModel = ViewModelProviders.of(appCompatActivity, viewModelFactory).get(DashboardViewModel::class.java)
        viewModel.getBalanceAndModules(skipShakeRequest)
    }

    protected fun refreshBundles(){
        val viewModel = ViewModelProviders.of(appCompatActivity, viewModelFactory).get(BundlesViewModel::class.java)
        viewModel.loadCategoriesAndBalance()
    }

    protected fun refreshTopUp(){
        val viewModel = ViewModelProviders.of(appCompatActivity, viewModelFactory).get(TopUpViewModel::class.java)
        viewModel.loadTopUpInfoResponse()
    }

    /**
     * Hook for subclasses; it does nothing by default.
     */
    open fun onBackStackResume(){

    }
}
