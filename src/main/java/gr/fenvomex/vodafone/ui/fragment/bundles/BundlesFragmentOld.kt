/*
 * Hosts the bundles home tab: argument values are read in onCreateView, then onViewCreated binds
 * the views, hooks up swipe-to-refresh and builds the two tab titles. A view model shared at
 * activity scope feeds three LiveData observers: a loading shimmer, the error UI and a last-update
 * label. onStart logs one of two screen names depending on the selected-tab argument. Back presses
 * go first to the current pager page and otherwise switch the home activity to tab 0. The
 * companion factories store the argument keys that getArgumentsData later reads.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import butterknife.ButterKnife
import com.obredor.utils.DateUtils
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.adapter.bundle.pager.BundlePagerAdapter
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.custom.swipeToRefresh.SwipeWithViewPagerRefreshLayout
import gr.fenvomex.vodafone.custom.tabs.waveTabStrip.WaveSlidingTabStrip
import gr.fenvomex.vodafone.model.events.bundles.BundleSelectEvent
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.fragment.base.home.BaseHomeTabFragment
import kotlinx.android.synthetic.main.fragment_bundles_old.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BundlesFragmentOld : BaseHomeTabFragment(), SwipeRefreshLayout.OnRefreshListener {

    private var isDeepLinkRedirection = false
    /**
     * Returned by getBottomTabIndex as this fragment's place in the home bottom bar.
     */
    private val bottomTabIndex = 1

    /**
     * Read from ARGUMENT_ACTIVATED_BUNDLES and 0 when that key is absent; onStart treats 1 as the
     * active-bundles screen and any other value as the bundles screen.
     */
    private var typeSelectedTab : Int = 0
    private var bundleCategoryId: String? = null
    private var tabTitleArrayList: ArrayList<String?>? = null
    private var bundleCode: String? = null
    private var activatedBundleCode: String? = null

    /**
     * Public lateinit that this class never assigns, so onBackPressed checks isInitialized first,
     * because reading an unset lateinit throws.
     */
    lateinit var bundlePagerAdapter: BundlePagerAdapter

    private lateinit var bundlesViewModel: BundlesViewModel

    override fun getBottomTabIndex(): Int {
        return bottomTabIndex
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Arguments are read before inflation so typeSelectedTab is set by the time onStart logs
        // the screen.
        getArgumentsData()
        return inflater.inflate(R.layout.fragment_bundles_old, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ButterKnife.bind(this, view)
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        clickListeners()
    }

    override fun initViewModel() {
        // Scoped to the activity rather than the fragment, so every fragment asking the same
        // activity for BundlesViewModel shares one instance and its LiveData.
        bundlesViewModel = ViewModelProviders.of(appCompatActivity, viewModelFactory)
            .get(BundlesViewModel::class.java)
    }

    override fun observeViewModel() {
        // Every loader change stops the pull-to-refresh spinner; while loading, the shimmer
        // placeholder is shown and animated instead.
        bundlesViewModel.showLoader.observe(this, Observer { loader ->
            requireView().swipeRefreshLayout.isRefreshing = false
            if (loader) {
                requireView().networkingBundleCheckerLinearLayout.visibility = View.VISIBLE
                requireView().bundleCheckerShimmerFrameLayout.startShimmer()
            } else {
                requireView().networkingBundleCheckerLinearLayout.visibility = View.GONE
                requireView().bundleCheckerShimmerFrameLayout.stopShimmer()
            }
        })

        bundlesViewModel.showErrorUI.observe(this, Observer { errorUI ->
            handleErrorUI(errorUI)
        })

        // Shows day.month, two spaces, then 24-hour time, for example 05.03  14:07.
        bundlesViewModel.getLastUpdateTimestamp().observe(this, Observer {lastUpdateTimestamp ->
            requireView().lastUpdateTimeStamp.text = DateUtils.format(
                lastUpdateTimestamp,
                "dd.MM  HH:mm"
            )
            // Places the update icon on the right side of the label, with no icons in the other
            // three positions.
            requireView().lastUpdateTimeStamp.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_update_12,
                0
            )
        })
    }

    override fun onStart() {
        super.onStart()
        // If the fragment is already resumed, this start produces no screen-view log.
        if (isResumed) {
            return
        }
        val app = appCompatActivity.application
        if (app != null) {
            if (typeSelectedTab == 1){
                //Active Bundle Fragment
                (app as CuApplication).logScreenView(resources.getString(R.string.screen_name_active_bundles)
                )
            }else{
                //Bundle Fragment
                (app as CuApplication).logScreenView(resources.getString(R.string.screen_name_bundles)
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns true when the back press is consumed. A finishing or null activity skips both steps
     * and returns false. Otherwise the current pager page may consume it; if not, a HomeActivity
     * is sent back to tab 0. Any other activity gets false.
     */
    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        if (baseActivity != null && !baseActivity.isFinishing) {
            // The ViewPager is looked up by id on each check; a null result skips delegation to
            // the page.
            if (this::bundlePagerAdapter.isInitialized && requireView().findViewById<ViewPager>(R.id.bundleViewPager) != null) {
                if (bundlePagerAdapter.getCurrentItem(requireView().findViewById<ViewPager>(R.id.bundleViewPager).currentItem) != null) {
                    // The page receives this fragment's own activity cast to BaseActivity, not the
                    // baseActivity parameter.
                    if (bundlePagerAdapter.getCurrentItem(requireView().findViewById<ViewPager>(R.id.bundleViewPager).currentItem).onBackPressed(appCompatActivity as BaseActivity)) {
                        return true
                    }
                }
            }
        }
        if (baseActivity != null && !baseActivity.isFinishing) {
            if (baseActivity is HomeActivity) {
                baseActivity.selectTab(0)
                return true
            }
        }
        return false
    }

    override fun initLayout() {
        requireView().findViewById<SwipeWithViewPagerRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)
        setBundleTabTitle()
    }

    private fun getArgumentsData() {
        if (arguments != null) {
            // requireArguments cannot throw here because of the null check. Missing keys yield
            // null strings, false and 0.
            bundleCategoryId = requireArguments().getString(ARGUMENT_BUNDLES_BY_CATEGORY)
            bundleCode = requireArguments().getString(ARGUMENT_BUNDLE_BY_CODE)
            isDeepLinkRedirection = requireArguments().getBoolean(ARGUMENT_BUNDLES_DEEP_LINK_REDIRECTION)
            typeSelectedTab = requireArguments().getInt(ARGUMENT_ACTIVATED_BUNDLES)
            activatedBundleCode = requireArguments().getString(ARGUMENT_ACTIVATED_BUNDLE_CODE)
        }
    }

    override fun onRefresh() {
    }

    private fun setBundleTabTitle() {
        // A new list on each call. Index 0 is the bundles title and index 1 the active-bundles
        // title, which matches typeSelectedTab 1 meaning active.
        tabTitleArrayList = ArrayList()
        // Each title is looked up by text key, with the matching string resource passed alongside
        // as the second argument.
        tabTitleArrayList!!.add(textConstantsManagerCU.getText("Bundles_TopBar_Bundles_Label", resources.getString(R.string.bundle_screen_bundle_text)))
        tabTitleArrayList!!.add(textConstantsManagerCU.getText("Bundles_TopBar_QuataTor_Label", resources.getString(R.string.bundle_screen_active_bundle_text)))
    }

    /**
     * Sets a flat strip (the zero-margin dimension) for non-category tabs and a wavy strip (the
     * wave-amplitude dimension) for category tabs.
     */
    private fun setBundleWaveSlidingTabStrip(isCategoriesTabStrip: Boolean) {
        var waveAmplitude = 0
        if (!isCategoriesTabStrip) {
            waveAmplitude = resources.getDimensionPixelSize(R.dimen.global_margin_zero)
        } else {
            waveAmplitude = resources.getDimensionPixelSize(R.dimen.global_wave_amplitude)
        }
        requireView().findViewById<WaveSlidingTabStrip>(R.id.bundleWaveSlidingTabStrip).setAmplitude(waveAmplitude)
    }

    private fun clickListeners() {
    }

    companion object {
        private const val ARGUMENT_ACTIVATED_BUNDLES = "argument_activated_bundles"
        private const val ARGUMENT_ACTIVATED_BUNDLE_CODE = "argument_activated_bundle_code"
        private const val ARGUMENT_BUNDLES_BY_CATEGORY = "arguments_bundles_by_category"
        private const val ARGUMENT_BUNDLES_DEEP_LINK_REDIRECTION = "arguments_bundles_deep_link"
        private const val ARGUMENT_BUNDLE_BY_CODE = "arguments_bundle_by_code"

        /**
         * Sets no arguments, so getArgumentsData leaves every field at its default: tab 0, no
         * codes, no deep link.
         */
        fun newInstance(): BundlesFragmentOld {
            return BundlesFragmentOld()
        }

        /**
         * Category and bundle-code entry; typeSelectedTab is not stored, so it reads back as 0 and
         * onStart logs the bundles screen.
         */
        fun newInstance(bundleCategoryId: String?, bundleCode: String?, isDeepLinkRedirection: Boolean): BundlesFragmentOld {
            val bundlesFragment = BundlesFragmentOld()
            val bundle = Bundle()
            bundle.putString(ARGUMENT_BUNDLES_BY_CATEGORY, bundleCategoryId)
            bundle.putString(ARGUMENT_BUNDLE_BY_CODE, bundleCode)
            bundle.putBoolean(ARGUMENT_BUNDLES_DEEP_LINK_REDIRECTION, isDeepLinkRedirection)
            bundlesFragment.arguments = bundle
            return bundlesFragment
        }

        /**
         * Entry for a chosen tab; passing 1 makes onStart log the active-bundles screen.
         */
        fun newInstance(typeSelectedTab: Int, isDeepLinkRedirection: Boolean, activatedBundleCode: String?): BundlesFragmentOld {
            val bundlesFragment = BundlesFragmentOld()
            val bundle = Bundle()
            bundle.putInt(ARGUMENT_ACTIVATED_BUNDLES, typeSelectedTab)
            bundle.putBoolean(ARGUMENT_BUNDLES_DEEP_LINK_REDIRECTION, isDeepLinkRedirection)
            bundle.putString(ARGUMENT_ACTIVATED_BUNDLE_CODE, activatedBundleCode)
            bundlesFragment.arguments = bundle
            return bundlesFragment
        }

        fun newInstance(typeSelectedTab: Int): BundlesFragmentOld {
            val bundlesFragment = BundlesFragmentOld()
            val bundle = Bundle()
            bundle.putInt(ARGUMENT_ACTIVATED_BUNDLES, typeSelectedTab)
            bundlesFragment.arguments = bundle
            return bundlesFragment
        }
    }

    /**
     * EventBus delivers BundleSelectEvent here on the main thread; the handler takes no action on
     * it.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    fun onBundleSelectEvent(bundleSelectEvent: BundleSelectEvent) {
    }

}
