/*
 * Shows one bundle category passed in through the fragment arguments: its title, its bundles in a
 * RecyclerView through BundlesAdapter, and the crystals and balance values from two
 * activity-scoped view models. The view models and the deep-link model are read in initViews, and
 * setupViews, called from onViewCreated, needs viewModel to be set by then. LiveData observers
 * fill the header values, a swipe refresh reloads them, and a selector shown to logged-in users
 * switches the list between next-bill and balance bundles. A deep link can open the details sheet
 * of one bundle at once.
 */
package bundles

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.BaseErrorFragment
import app.bundle.DeepLinkBundlesModel
import app.bundle3.Bundle as BundleItem
import app.bundle3.BundleCategory
import app.bundles.BundlesViewModel
import app.bundles.details.BundleDetailsFragment
import app.extensions.setOnSafeClick
import app.extensions.showToast
import app.extensions.toSiteUrl
import androidx.core.view.isVisible
import app.ui.spacing.SpacingItemDecoration
import app.usage.viewmodel.UsageState
import app.usage.viewmodel.UsageViewModel
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.views.generic.expandableSelector.ExpandableSelector.ExpandableSelectorData
import gr.fenvomex.vodafone.views.generic.expandableSelector.ExpandableSelectorAdapter.ExpandableSelectorItem
import ui.binding.FragmentBundlesCategoriesDetailsBinding
import ui.sheet.MoreInfoSheet
import java.util.Locale

class BundleCategoryDetailsFragment :
    BaseErrorFragment<FragmentBundlesCategoriesDetailsBinding>(FragmentBundlesCategoriesDetailsBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var categoriesDetailsAdapter: BundlesAdapter
    private lateinit var viewModel: BundlesViewModel
    private lateinit var usageViewModel: UsageViewModel
    /**
     * Stays null when there are no arguments or when the model was already consumed by an earlier
     * initViews run.
     */
    private var deepLinkBundlesModel: DeepLinkBundlesModel? = null

    override val layoutResId: Int = 1

    override fun initViews() {
        deepLinkBundlesModel = arguments?.let { bundle ->
            val model: DeepLinkBundlesModel? =
                bundle.getParcelable(ARG_DEEP_LINK_BUNDLES_MODEL)
            if (model != null) {
                // The deep link is consumed once, so it is not handled again
                arguments?.putParcelable(ARG_DEEP_LINK_BUNDLES_MODEL, null)
            }
            model
        }

        // Both view models are scoped to the hosting activity, so other fragments of that activity
        // that use the same factory get the same instances.
        viewModel = ViewModelProvider(appCompatActivity, viewModelFactory)[BundlesViewModel::class.java]
        usageViewModel = ViewModelProvider(appCompatActivity, viewModelFactory)[UsageViewModel::class.java]
    }

    override fun observeData() {

        // A true loader value closes this screen, but not while it was opened from a deep link; a
        // null deep-link model counts as not a deep link.
        viewModel.loaderData.observe(this) {
            val isDeepLink = deepLinkBundlesModel?.isDeepLink ?: false
            if (it && !isDeepLink) {
                fragmentManager?.popBackStack()
            }
        }
        viewModel.getBalance().observe(this) { balanceResponse ->
            binding.bundlesCategoriesDetailsSwipeRefreshLayout.isRefreshing = false
            val balance = balanceResponse.result
            if (balance != null) {
                binding.bundlesCategoriesDetailsCrystalsTextView.text = balance.crystals.toString()
            } else {
                binding.bundlesCategoriesDetailsCrystalsTextView.text = "-"
            }
            // Crystals visibility only changes when the category argument exists; otherwise the
            // layout keeps its current visibility.
            arguments?.getParcelable<BundleCategory>(ARG_BUNDLE_CATEGORY)?.let { category ->
                binding.bundlesCategoriesDetailsCrystalsConstraintLayout.visibility =
                    if (category.shouldDisplayCrystals) View.VISIBLE else View.GONE
            }
        }
        // Each usage state writes to the balance text: a placeholder while loading, the friendly
        // balance on success, "-" on error.
        usageViewModel.usageLiveData.observe(this) { usageState ->
            when (usageState) {
                UsageState.Loading -> binding.bundlesCategoriesDetailsBalanceTextView.text = "loading.."
                is UsageState.Success -> binding.bundlesCategoriesDetailsBalanceTextView.text = usageState.usageModel.balanceModel.friendlyBalance
                is UsageState.Error -> binding.bundlesCategoriesDetailsBalanceTextView.text = "-"
            }
        }
    }

    protected fun setupViews() {
        binding.bundlesCategoriesDetailsSwipeRefreshLayout.setOnRefreshListener(this)

        // With no category argument the method stops here, so no title is set and no adapter or
        // click callbacks are created.
        val category = arguments?.getParcelable<BundleCategory>(ARG_BUNDLE_CATEGORY) ?: return
        binding.bundleCategoryTitleTextView.text = category.name
        ViewCompat.setTransitionName(binding.bundleCategoryTitleTextView, category.id)
        ViewCompat.setTransitionName(binding.bundleCategoryConstraintLayout, "${category.id}_parent")
        ViewCompat.setTransitionName(binding.bundlesCategoriesDetailsExitImageView, "${category.id}_icon_parent")

        // Logged-in users start on the next-bill list (filter true), so the balance row starts
        // hidden, the same as selector position 0.
        if (viewModel.isLoggedIn()) {
            setBalanceVisible(false)
        }

        // A null bundle list also stops setup before the adapter is created.
        val bundleList = category.bundleList ?: return
        val filteredList = getFilteredBundles(bundleList, true)
        val recyclerView = binding.bundlesCategoriesDetailsRecyclerView

        // The count check keeps a single spacing decoration if this runs again on the same
        // RecyclerView.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(SpacingItemDecoration(18f, 7f, recyclerView.context))
        }

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        val expandableSelect = buildSelectorItem()

        // Position 0 shows bundles with isNextBill true and hides the balance row; position 1
        // shows bundles with isNextBill false and shows it; any other position changes nothing.
        // Filtering starts from the full category list each time, not from the list shown at that
        // moment.
        val onSelectionChanged: (Int) -> Unit = {
            when (it) {
                0 -> {
                    setBalanceVisible(false)
                    val bundles = getFilteredBundles(category.bundleList, true)
                    categoriesDetailsAdapter.updateBundles(bundles)
                }
                1 -> {
                    setBalanceVisible(true)
                    val bundles = getFilteredBundles(category.bundleList, false)
                    categoriesDetailsAdapter.updateBundles(bundles)
                }
                else -> {}
            }
        }
        // Tapping a bundle opens its details sheet; nothing happens when the fragment has no
        // activity.
        val onItemClicked: (BundleItem) -> Unit = { bundle ->
            activity?.supportFragmentManager?.let { manager ->
                recyclerView.showToast("-----> " + BundleDetailsFragment::class.simpleName)
                BundleDetailsFragment.newInstance(bundle).show(manager, "BundleDetailsSheetFragment")
            }
        }
        categoriesDetailsAdapter = BundlesAdapter(
            expandableSelect,
            selectorSelectedPosition = onSelectionChanged,
            onBundleClicked = onItemClicked,
            textConstantsManagerCU = textConstantsManagerCU
        )
        categoriesDetailsAdapter.updateBundles(filteredList)
        recyclerView.adapter = categoriesDetailsAdapter

        // Only the initially filtered list is searched, so for a logged-in user a deep-linked
        // bundle that is not a next-bill bundle is not found.
        scrollToDeepLinkedBundle(filteredList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupClickListeners()
    }

    /**
     * Reloads categories and balance; the spinner is cleared later by the balance observer, not
     * here.
     */
    override fun onRefresh() {
        viewModel.loadCategoriesAndBalance()
        refreshUsage()
    }

    private fun setBalanceVisible(isVisible: Boolean) {
        binding.bundleCategoryBalanceConstraintLayout.isVisible = isVisible
    }

    private fun setupClickListeners() = binding.apply {
        // Only acts when the host is a HomeActivity; any other host ignores the tap.
        bundlesCategoriesDetailsBalanceImageView.setOnSafeClick {
            (activity as? HomeActivity)?.selectTab(2)
        }

        bundlesCategoriesDetailsCrystalsImageView.setOnSafeClick {
            // Does nothing while bigBandInfo is null; a missing title or description becomes an
            // empty string and a missing icon gives a null image.
            viewModel.bigBandInfo?.let {
                val title = it.getContentForKey("bb_info_title") ?: ""
                val description = it.getContentForKey("bb_info_content") ?: ""
                val image = it.getContentForKey("bb_info_icon")?.toSiteUrl()
                val bundleId = "big_bang_crystal_info"
                activity?.supportFragmentManager?.let { manager ->
                    MoreInfoSheet.newInstance(image, title, description, bundleId).show(manager, "MoreInfoBottomSheetDialogFragment")
                }
            }
        }

        bundleCategoryConstraintLayout.setOnSafeClick {
            fragmentManager?.popBackStack()
        }
    }

    /**
     * Returns null for logged-out users, so the adapter gets no selector and their list is never
     * split by billing option.
     */
    private fun buildSelectorItem(): ExpandableSelectorData? {
        return if (viewModel.isLoggedIn()) {
            val label = textConstantsManagerCU.getText("bundles_charge_option_select", null).orEmpty()
            val billLabel = textConstantsManagerCU.getText("bundles_charge_option_bill", null).orEmpty()
            val balanceLabel = textConstantsManagerCU.getText("bundles_charge_option_balance", null).orEmpty()

            ExpandableSelectorData(
                genericSelectorsHeader = label,
                header = billLabel,
                selectorList = listOf(
                    ExpandableSelectorItem(billLabel, true),
                    ExpandableSelectorItem(balanceLabel, false)
                )
            )
        } else null
    }

    /**
     * A null list gives an empty list. Logged-in users get only bundles whose isNextBill equals
     * the flag; logged-out users get every bundle.
     */
    private fun getFilteredBundles(bundleList: List<BundleItem>?, isNextBill: Boolean): List<BundleItem> {
        if (bundleList == null) return emptyList()

        val filtered = when (viewModel.isLoggedIn()) {
            true -> bundleList.filter { it.isNextBill == isNextBill }
            false -> bundleList
        }

        // Sorts by priority, ascending, with null priorities last: priorities [3, null, 1] become
        // [1, 3, null]. The sort is stable, so equal priorities keep their list order.
        return filtered.sortedWith(compareBy(nullsLast(naturalOrder())) { it.priority })
    }

    private fun scrollToDeepLinkedBundle(bundleList: List<BundleItem>) {
        // Returns only when a model exists with isDeepLink false; with no model it goes on, but
        // bundleId is then null and nothing happens.
        if (deepLinkBundlesModel?.isDeepLink == false) {
            return
        }
        val bundleId = deepLinkBundlesModel?.bundleId

        // Ids are compared lowercased in the default locale, so "ABC" matches "abc"; bundles with
        // a null id never match, and the first match wins.
        bundleId?.let { deepBundleId ->
            val matchingBundle = bundleList.firstOrNull { bundle ->
                bundle.id?.lowercase(Locale.getDefault()) == deepBundleId.lowercase(Locale.getDefault())
            } ?: return

            activity?.supportFragmentManager?.let { manager ->
                if (manager.isDestroyed && manager.isStateSaved) return

                BundleDetailsFragment.newInstance(matchingBundle)
                    .show(manager, "BundleDetailsSheetFragment")
            }
        }
    }

    companion object {
        private const val ARG_BUNDLE_CATEGORY = "arg_bundle_category"
        private const val ARG_DEEP_LINK_BUNDLES_MODEL = "arg_deep_link_bundles_model"

        /**
         * Stores the category and the optional deep-link model as parcelables; initViews clears
         * the deep-link entry after the first read.
         */
        fun newInstance(bundleCategory: BundleCategory, deepLinkBundlesModel: DeepLinkBundlesModel?): BundleCategoryDetailsFragment {
            return BundleCategoryDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_BUNDLE_CATEGORY, bundleCategory)
                    putParcelable(ARG_DEEP_LINK_BUNDLES_MODEL, deepLinkBundlesModel)
                }
            }
        }
    }
}
