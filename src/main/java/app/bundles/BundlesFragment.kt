/*
 * Hosts a two-page pager of bundle screens whose tab titles come from text constants, falling back
 * to string resources. Arguments set by newInstance decide whether the second tab is selected
 * after setup. They also carry a deep-link model that is consumed once, when categories arrive
 * from the view model. initViews must run before observeData, because observeData reads the
 * lateinit view model. Back presses go to the visible page first, then move the home activity to
 * its first tab.
 */
package app.bundles

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseFragment
import app.binding.BindingBaseFragment
import app.bundle.DeepLinkBundlesModel
import app.bundle3.BundleCategory
import app.format.formatEpoch
import app.text.padWithSpaces
import app.ui.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import java.util.Locale
import ui.binding.BundlesFragmentBinding as FragmentBundlesBinding

class BundlesFragment : BindingBaseFragment<FragmentBundlesBinding>(
    FragmentBundlesBinding::inflate
) {
    companion object {
        /**
         * Builds a fragment with no arguments, so the navigate flag reads as false and
         * applyDeepLink returns at once.
         */
        fun create() = BundlesFragment()

        /**
         * Both options are stored in arguments, which the framework restores when the fragment is
         * recreated. The defaults leave the second tab unselected and pass a freshly constructed
         * model.
         */
        fun newInstance(navigateBundlesActive: Boolean = false, deepLinkBundlesModel: DeepLinkBundlesModel = DeepLinkBundlesModel()):
                BundlesFragment =
            BundlesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("arg_navigate_bundles_active", navigateBundlesActive)
                    putParcelable("arg_deep_link_bundles", deepLinkBundlesModel)
                }
            }

        private fun configureTabTitle(
            bundlesCategoriesTabLabel: String,
            quataTorTabLabel: String,
            tab: TabLayout.Tab,
            position: Int
        ) {
            // Positions match BundlesPagerAdapter, with 0 for the categories page and 1 for the
            // active-bundles page; any other position leaves the tab text unset.
            when (position) {
                0 -> tab.text = bundlesCategoriesTabLabel.padWithSpaces(7)

                1 -> tab.text = quataTorTabLabel.padWithSpaces(3)
            }
        }

        private fun selectActiveTab(binding: FragmentBundlesBinding) {
            // The safe call skips selection when no tab exists at index 1.
            binding.bundlesTabLayout.getTabAt(1)?.select()
        }
    }

    /**
     * Assigned in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BundlesViewModel

    override val layoutResId: Int = 1

    override fun initViews() {
        // With the activity as owner, every fragment asking the same activity and factory gets
        // this same instance.
        viewModel = ViewModelProvider(
            appCompatActivity,
            viewModelFactory
        )[BundlesViewModel::class.java]
    }

    protected fun initViews2() {
        setupTabLayout()
    }


    /**
     * The with block returns its last expression, so the binding is returned only for convenience.
     */
    private fun setupTabLayout(): FragmentBundlesBinding = with(binding) {
        // A missing arguments bundle and a missing key both give false.
        val shouldSelectActiveTab = arguments?.getBoolean("arg_navigate_bundles_active") ?: false

        // The resource string is passed as a fallback, and a null result from getText still
        // becomes an empty label.
        val bundlesCategoriesTabLabel =
            textConstantsManagerCU.getText("Bundles_TopBar_Bundles_Label", resources.getString(R.string.bundle_screen_bundle_text))
                ?: ""

        val quataTorTabLabel =
            textConstantsManagerCU.getText("Bundles_TopBar_QuataTor_Label", resources.getString(R.string. bundle_screen_active_bundle_text)) ?: ""

        // The adapter must be set before attach, because TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter.
        bundlesViewPager.adapter = BundlesPagerAdapter(this@BundlesFragment)

        TabLayoutMediator(
            bundlesTabLayout,
            bundlesViewPager
        ) { tab, position ->
            configureTabTitle(
                bundlesCategoriesTabLabel = bundlesCategoriesTabLabel,
                quataTorTabLabel = quataTorTabLabel,
                tab = tab,
                position = position
            )
        }.attach()

        if (shouldSelectActiveTab) {
            // Selection runs 150 ms later on the main looper rather than inline, and the callback
            // keeps a reference to this binding.
            Handler(Looper.getMainLooper()).postDelayed({
                selectActiveTab(this)
            }, 150)
        }

        this
    }

    override fun observeData() {
        viewModel.getLastUpdated().observe(this) { ts ->
            val toolbar = binding.toolbarInclude.toolbar
            // The pattern gives day.month, two spaces, then hour:minute, and the update icon is
            // placed to the right of the text.
            toolbar.lastUpdateText.text = ts.formatEpoch("dd.MM  HH:mm")
            toolbar.lastUpdateText
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_update_12, 0)
        }

        viewModel.getCategories().observe(this) { list ->
            list.categoryList?.let { categories ->
                applyDeepLink(categories)
                val bundlesCategoriesTabLabel =
                    textConstantsManagerCU.getText("Bundles_TopBar_Bundles_Label", resources.getString(R.string.bundle_screen_bundle_text))
                        ?: ""
                // These titles replace the padded ones set in configureTabTitle and are not
                // padded.
                binding.bundlesTabLayout.getTabAt(0)?.text =
                    bundlesCategoriesTabLabel

                val quataTorTabLabel =
                    textConstantsManagerCU.getText("Bundles_TopBar_QuataTor_Label", resources.getString(R.string.bundle_screen_active_bundle_text))
                        ?: ""
                binding.bundlesTabLayout.getTabAt(1)?.text =
                    quataTorTabLabel
            }
        }
    }

    /** If a deep-link bundle arg is staged, open the category whose id matches it. */
    private fun applyDeepLink(list: List<BundleCategory>) {
        val args = arguments ?: return
        // The argument is cleared even when the model is not a deep link or matches no category,
        // so a later categories emission cannot reapply it.
        val model = args.getParcelable<DeepLinkBundlesModel>("arg_deep_link_bundles") ?: return
        // Clear the staged deep link
        arguments?.putParcelable("arg_deep_link_bundles", null)
        if (!model.isDeepLink) return
        val catId = model.categoryId ?: return
        // Ids are compared case-insensitively in the default locale, and the first match wins; for
        // example, "DATA" matches "data".
        val category = list.firstOrNull {
            it.id.lowercase(Locale.getDefault()) == catId.lowercase(Locale.getDefault())
        } ?: return
        viewModel.postSelection(category, deepLinkBundlesModel = model)
    }

    /**
     * Returns true only when the back press was consumed.
     */
    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        if (baseActivity == null ||
            baseActivity.isFinishing
        ) {
            return false
        }

        val currentItem = binding.bundlesViewPager.currentItem

        // FragmentStateAdapter tags each page "f" plus its item id, which by default is the
        // position; for example, page 1 is "f1".
        val currentFragment =
            childFragmentManager.findFragmentByTag("f$currentItem")

        if (
            currentFragment is BaseFragment &&
            currentFragment.onBackPressed(activity as? BaseActivity)
        ) {
            return true
        }

        // A page that did not consume the press lets HomeActivity switch to its tab 0.
        if (baseActivity is HomeActivity) {
            baseActivity.selectTab(0)
            return true
        }

        return false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs are wired here because they need the inflated binding.
        initViews2()
        setupListeners()
    }

    private fun setupListeners() {

    }
}
