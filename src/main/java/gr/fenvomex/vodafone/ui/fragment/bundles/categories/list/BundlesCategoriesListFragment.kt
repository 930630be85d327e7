/*
 * Shows the bundle categories in a swipe-to-refresh list, driven by a BundlesViewModel scoped to
 * the hosting activity. The loader flag toggles a shimmer, error state goes to the base class's
 * error handling, and each bundles model that carries a category list rebuilds the list's adapter.
 * Pulling to refresh asks the view model to reload. The new data comes back through the same
 * observers, and category clicks are handed back to the view model together with the views for the
 * transition.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.categories.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.custom.decoration.CustomRecyclerViewDecoration
import gr.fenvomex.vodafone.custom.swipeToRefresh.SwipeWithViewPagerRefreshLayout
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragmentNew
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel

class BundlesCategoriesListFragment : BaseErrorFragmentNew(), SwipeRefreshLayout.OnRefreshListener {

    override fun getBottomTabIndex(): Int = 1

    private lateinit var categoriesListAdapter: BundlesCategoriesListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_bundles_categories_list, container, false)

    companion object {

        fun newInstance() =
            BundlesCategoriesListFragment().apply {
                // The arguments bundle is set but left empty.
                arguments = Bundle().apply {}
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()
    }

    private lateinit var viewModel: BundlesViewModel

    /**
     * Scoping the view model to the activity rather than to this fragment means other screens of
     * that activity that do the same get the same instance and data.
     */
    override fun initViewModel() {
        viewModel =
            ViewModelProviders.of(appCompatActivity, viewModelFactory).get(
                BundlesViewModel::class.java
            )
    }

    override fun observeViewModel() {
        viewModel.showLoader.observe(this, Observer {
            // The flag decides whether the shimmer is shown in place of the swipe layout's
            // content.
            showShimmer(it,requireView().findViewById(R.id.bundlesCategoriesListSwipeRefreshLayout),requireView().findViewById(R.id.bundleCategoriesShimmer),requireView().findViewById(R.id.bundleCategoriesShimmerParent))
        })
        viewModel.showErrorUI.observe(this, Observer {
            handleErrorUI(it)
        })
        viewModel.getBundlesModel().observe(this, Observer {
            // A model with a null category list is ignored, so the list already on screen stays.
            it.categoryList?.let { categoryList ->
                val recyclerView =
                    requireView().findViewById<RecyclerView>(R.id.bundlesCategoriesListRecyclerView)
                // This observer runs on every new model, and without this check each emission
                // would add another decoration and stack up spacing. The first argument works out
                // to 18f.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(
                        CustomRecyclerViewDecoration(
                            48f - 30f,
                            7f,
                            recyclerView.context
                        )
                    )
                }
                // The layout manager and adapter are replaced on every emission rather than
                // updated in place.
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                categoriesListAdapter = BundlesCategoriesListAdapter(
                    categoryList,
                ) { model, categoryNameView, itemView, iconView ->
                    viewModel.publishOnCategoryClicked(model, categoryNameView, itemView, iconView)
                }
                recyclerView.adapter = categoriesListAdapter

            }
        })
    }

    override fun initLayout() {
        requireView().findViewById<SwipeWithViewPagerRefreshLayout>(R.id.bundlesCategoriesListSwipeRefreshLayout)
            .setOnRefreshListener(this)
    }

    override fun onRefresh() {
        // Nothing is returned here: the reloaded data and loader state arrive through the LiveData
        // observed in observeViewModel.
        viewModel.loadCategoriesAndBalance()
    }

}
