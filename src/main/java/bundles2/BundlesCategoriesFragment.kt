/*
 * Shows the bundle categories from a BundlesViewModel scoped to the activity, so it is shared with
 * other users of that activity and factory. initViews must run before observeData, because the
 * observers read viewModel. Each categories emission builds a new adapter whose taps go to
 * postSelection. Swipe-to-refresh asks the model to reload categories and balance.
 */
package bundles2

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.binding.BaseErrorFragment
import app.bundles.BundlesViewModel
import app.ui.spacing.SpacingItemDecoration

import ui.binding.BundlesCategoriesListBinding

/**
 * Fragment for displaying the list of bundle categories.
 * Uses BundleCategoryAdapter for RecyclerView.
 */
class BundlesCategoriesFragment :
    BaseErrorFragment<BundlesCategoriesListBinding>(BundlesCategoriesListBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewModel: BundlesViewModel
    /**
     * Replaced with a new adapter on every categories emission.
     */
    private var categoriesAdapter: BundleCategoryAdapter? = null

    override val layoutResId: Int = 1

    /**
     * Initializes the ViewModel.
     */
    override fun initViews() {
        viewModel = ViewModelProvider(
            appCompatActivity,
            viewModelFactory
        )[BundlesViewModel::class.java]
    }

    /**
     * Observes ViewModel LiveData for loading state, errors, and category data.
     */
    override fun observeData() {
        viewModel.loaderData.observe(this) { show ->
            setLoadingState(show, binding2.bundlesCategoriesListSwipeRefreshLayout, binding2.shimmerLayout.shimmerFrameLayout, binding2.shimmerLayout.container)
        }

        viewModel.errorData.observe(this) { error ->
            showError(error, binding2.genericError)
        }

        // An emission whose categoryList is null is ignored, which leaves the previous list on
        // screen.
        viewModel.getCategories().observe(this) { onboarding ->
            val categories = onboarding.categoryList ?: return@observe
            val recyclerView = binding2.bundlesCategoriesListRecyclerView

            // This guard stops a second spacing decoration from being added when categories are
            // emitted again, which would stack the spacing.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    SpacingItemDecoration(18f, 7f, recyclerView.context)
                )
            }

            // A fresh layout manager and adapter are set on each emission, so the list is rebuilt
            // from the new data.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            categoriesAdapter = BundleCategoryAdapter(categories) { category, title, parent, icon ->
                viewModel.postSelection(category, title, parent, icon)
            }

            recyclerView.adapter = categoriesAdapter
        }
    }

    /**
     * Sets up refresh listener on view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRefreshListener()
    }

    /**
     * Called when user swipes to refresh the categories.
     */
    override fun onRefresh() {
        // Only triggers a reload. The new data reaches the screen through the observers set up in
        // observeData, not through a return value.
        viewModel.loadCategoriesAndBalance()
        refreshUsage()
    }

    protected fun setupRefreshListener() {
        binding2.bundlesCategoriesListSwipeRefreshLayout.setOnRefreshListener(this)
    }

    companion object {
        /**
         * Attaches an empty arguments Bundle, so arguments is non-null in the new fragment.
         */
        fun newInstance(): BundlesCategoriesFragment = BundlesCategoriesFragment().apply {
            arguments = android.os.Bundle()
        }
    }
}
