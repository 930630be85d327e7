/*
 * Shows a two-tab bundles screen inside the home bottom bar by pairing a ViewPager2 with a
 * TabLayout, labelling the tabs from text constants with string-resource fallbacks. Arguments
 * built by newInstance can open the second tab after a short delay and can carry a deep link. The
 * first category list the view model emits consumes that deep link by publishing a category click.
 * Back presses go first to the fragment of the current page, then switch the home activity to its
 * first bottom tab.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.obredor.data.model.bundles.BundleCategory
import com.obredor.utils.DateUtils
import com.obredor.utils.extensions.addSuffixAndPrefixSpaces
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment
import gr.fenvomex.vodafone.ui.fragment.base.home.BaseHomeTabFragmentNew
import gr.fenvomex.vodafone.ui.fragment.bundles.models.DeepLinkBundlesModel
import java.util.Locale

/**
 * Boolean argument that, when true, makes initTabLayout select the second tab after the page
 * setup.
 */
private const val ARG_NAVIGATE_BUNDLES_ACTIVE = "arg_navigate_bundles_active"
/**
 * Parcelable DeepLinkBundlesModel argument, read and cleared by handle2ndLvlDeepLinkIfNeeded.
 */
private const val ARG_DEEP_LINK_BUNDLES = "arg_deep_link_bundles"

class BundlesFragment : BaseHomeTabFragmentNew() {

    /**
     * Position of this screen in the home bottom bar, where the first tab is 0.
     */
    override fun getBottomTabIndex(): Int = 1

    private lateinit var viewModel: BundlesViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bundles, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        clickListeners()
    }

    override fun initViewModel() {
        // The provider is keyed to the activity, so fragments of the same activity asking for
        // BundlesViewModel receive the same instance.
        viewModel = ViewModelProviders.of(appCompatActivity, viewModelFactory)
            .get(BundlesViewModel::class.java)
    }

    override fun observeViewModel() {
        // The pattern renders, for example, 3 March at 14:05 as "03.03  14:05", and the update
        // icon is placed at the end of the text.
        viewModel.getLastUpdateTimestamp().observe(this, Observer {
            view!!.findViewById<AppCompatTextView>(R.id.lastUpdateTimeStamp).text =
                DateUtils.format(it, "dd.MM  HH:mm")
            view!!.findViewById<AppCompatTextView>(R.id.lastUpdateTimeStamp)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_update_12, 0)
        })

        viewModel.getBundlesModel().observe(this, Observer {
            val bundleCategoryList = it.categoryList

            // A null category list skips both the deep link handling and the relabelling of the
            // tabs.
            if (bundleCategoryList != null) {
                handle2ndLvlDeepLinkIfNeeded(bundleCategoryList)

                // The tabs are relabelled each time a model arrives; when the text constant lookup
                // returns null, the label becomes empty.
                requireView().findViewById<TabLayout>(R.id.bundlesTabLayout)?.getTabAt(0)?.text =
                        textConstantsManagerCU.getText(
                    "Bundles_TopBar_Bundles_Label",
                    resources.getString(R.string.bundle_screen_bundle_text)
                )?: ""
                requireView().findViewById<TabLayout>(R.id.bundlesTabLayout)?.getTabAt(1)?.text =
                    textConstantsManagerCU.getText(
                        "Bundles_TopBar_QuataTor_Label",
                        resources.getString(R.string.bundle_screen_active_bundle_text)
                    )?: ""
            }
        })
    }

    override fun initLayout() {
        initTabLayout()
    }

    private fun initTabLayout() {
        // Without arguments, as with the no-argument newInstance, the value is false and the first
        // tab stays selected.
        val navigateBundlesActive = arguments?.getBoolean(ARG_NAVIGATE_BUNDLES_ACTIVE) ?: false
        val bundles =
            textConstantsManagerCU.getText(
                "Bundles_TopBar_Bundles_Label",
                    resources.getString(R.string.bundle_screen_bundle_text))?: ""
        val rightBundle =
            textConstantsManagerCU.getText(
                "Bundles_TopBar_QuataTor_Label",
                    resources.getString(R.string.bundle_screen_active_bundle_text))?: ""

        // The adapter is built from this fragment, so its pages live in childFragmentManager,
        // which onBackPressed searches.
        val adapter = BundlesFragmentStateAdapter(this)
        requireView().findViewById<ViewPager2>(R.id.bundlesViewPager).adapter = adapter
        TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.bundlesTabLayout),
            requireView().findViewById<ViewPager2>(R.id.bundlesViewPager),
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                if (position == 0) {
                    // The first tab passes 7 to addSuffixAndPrefixSpaces and the second passes 3.
                    tab.text = bundles.addSuffixAndPrefixSpaces(7)
                } else if (position == 1) {
                    tab.text = rightBundle.addSuffixAndPrefixSpaces(3)
                }
            }).attach()
        if (navigateBundlesActive) {
            // The 150 ms delay postpones the selection, and view?. makes it do nothing if the view
            // is gone when the delay ends.
            Handler().postDelayed({
                view?.findViewById<TabLayout>(R.id.bundlesTabLayout)?.getTabAt(1)?.select()
            }, 150)
        }
    }

    private fun clickListeners() {

    }

    /**
     * This handles the 2nd level deep link.
     *
     * 1. It checks if there is any deep link available, if not it returns
     * 2. It clears the deep link argument so it will not be used again
     * 3. It checks if there is any category id available and tries to find the specific
     *    <code>BundleCategory</code> from the list with the category ids.
     * 4. If a respective category is found, then the click event is published, and
     *    it is handled from subscribers (observers).
     */
    private fun handle2ndLvlDeepLinkIfNeeded(bundleCategoryList: List<BundleCategory>) {
        // Returns when there are no arguments or no deep link model is stored under the key.
        val deepLinkBundle = arguments?.getParcelable<DeepLinkBundlesModel>(ARG_DEEP_LINK_BUNDLES)
            ?: return
        // The argument is cleared before isDeepLink is checked, so a stored model is acted on at
        // most once, even when later emissions call this method again.
        arguments?.putParcelable(ARG_DEEP_LINK_BUNDLES, null)
        if (!deepLinkBundle.isDeepLink) {
            return
        }
        deepLinkBundle.categoryId?.let { id ->
            bundleCategoryList.find {
                // Ids are compared case-insensitively, so a category "Data" matches a deep link id
                // "data".
                it.id!!.lowercase(Locale.getDefault()) == id.lowercase(Locale.getDefault())
            }?.let { category ->
                viewModel.publishOnCategoryClicked(
                    category,
                    deepLinkBundlesModel = deepLinkBundle
                )
            }
        }
    }

    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        baseActivity?.takeIf { !it.isFinishing }?.let {baseActivitySafe ->
            childFragmentManager
                .findFragmentByTag("f" + requireView().findViewById<ViewPager2>(R.id.bundlesViewPager)
                    .currentItem)
                ?.let {
                    if (it is BaseFragment && it.onBackPressed(activity as? BaseActivity)) {
                        return true
                    }
                }
            // When the page does not consume the press, the home activity is switched to its first
            // bottom tab and the press counts as handled.
            if (baseActivitySafe is HomeActivity) {
                baseActivitySafe.selectTab(0)
                return true
            }
        }
        // Reached when the activity is null or finishing, or when it is not a HomeActivity and the
        // page did not handle the press.
        return false
    }

    companion object {

        /**
         * Creates the fragment without arguments, so it opens on the first tab with no deep link.
         */
        fun newInstance() = BundlesFragment()

        fun newInstance(
            navigateBundlesActive: Boolean = false,
            deepLinkBundlesModel: DeepLinkBundlesModel
        ): BundlesFragment {
            return BundlesFragment().apply {
                arguments = Bundle().apply {
                    // Both values are stored only in the arguments bundle, which initTabLayout and
                    // handle2ndLvlDeepLinkIfNeeded read back later.
                    putBoolean(ARG_NAVIGATE_BUNDLES_ACTIVE, navigateBundlesActive)
                    putParcelable(ARG_DEEP_LINK_BUNDLES, deepLinkBundlesModel)
                }
            }
        }
    }
}
