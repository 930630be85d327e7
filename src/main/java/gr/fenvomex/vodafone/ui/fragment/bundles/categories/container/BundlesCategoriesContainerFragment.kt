/*
 * Hosts the bundles section as a container that swaps a categories list and a category details
 * screen in one child slot. When the view is first created, it puts the list in place. A category
 * click published through the activity-scoped BundlesViewModel then replaces the list with the
 * details screen, and the clicked row's views animate as shared elements. Back presses pop the
 * details screen, and each view creation sends a page-view event to analytics.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.categories.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.transition.ChangeBounds
import com.obredor.data.model.bundles.BundleCategory
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragmentNew
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel
import gr.fenvomex.vodafone.ui.fragment.bundles.categories.details.BundlesCategoriesDetailsFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.categories.list.BundlesCategoriesListFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.models.DeepLinkBundlesModel

class BundlesCategoriesContainerFragment : BaseErrorFragmentNew() {

    private lateinit var viewModel: BundlesViewModel

    override fun getBottomTabIndex() = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bundles_categories_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the list only when the child container is empty, so a view recreated with
        // restored child fragments keeps them instead of stacking a second list.
        if (childFragmentManager.findFragmentById(R.id.bundleCategoriesContainer) == null) {
            initLayout()
        }
        setTealiumAnalytics()
    }

    override fun initViewModel() {
        // Scoped to the activity, not to this fragment, so any fragment of the same activity that
        // gets BundlesViewModel this way shares the instance and its click events.
        viewModel = ViewModelProviders.of(appCompatActivity, viewModelFactory).get(BundlesViewModel::class.java)
    }

    override fun observeViewModel() {
        viewModel.onCategoryClicked().observe(this, Observer {
            it.getContentIfNotHandled()?.let { bundleClickedModel ->
                addCategoriesDetailsFragment(
                    bundleCategory = bundleClickedModel.bundleCategory,
                    textView = bundleClickedModel.textView,
                    itemView = bundleClickedModel.itemView,
                    iconView = bundleClickedModel.iconView,
                    deepLinkBundlesModel = bundleClickedModel.deepLinkBundlesModel
                )
            }
        })
    }

    override fun initLayout() {
        addCategoriesListFragment()
    }

    private fun addCategoriesListFragment() {
        // The list transaction also goes on the back stack, but onBackPressed pops only when
        // details is showing, so back on the list is left to the caller.
        val fragment = BundlesCategoriesListFragment.newInstance()
        childFragmentManager.beginTransaction()
            .replace(
                R.id.bundleCategoriesContainer,
                fragment
            )
            .addToBackStack(BundlesCategoriesContainerFragment::class.java.simpleName)
            .commit()
    }

    private fun addCategoriesDetailsFragment(
        bundleCategory: BundleCategory,
        textView: View?,
        itemView: View?,
        iconView: View?,
        deepLinkBundlesModel: DeepLinkBundlesModel?) {
        val fragment = BundlesCategoriesDetailsFragment.newInstance(bundleCategory, deepLinkBundlesModel)
        // Over 400 ms, ChangeBounds moves and resizes the shared views from their place in the
        // list row to their place in details.
        val changeBounds = ChangeBounds().apply {
            duration = 400
        }
        fragment.apply {
            // Lets the incoming and outgoing transitions run at the same time rather than one
            // after the other.
            allowEnterTransitionOverlap = true
            allowReturnTransitionOverlap = true
            sharedElementEnterTransition = changeBounds
        }
        val transaction = childFragmentManager.beginTransaction()
            .replace(
                R.id.bundleCategoriesContainer,
                fragment
            )
            .addToBackStack(BundlesCategoriesContainerFragment::class.java.simpleName)
        // Transition names come from the category id. For example, id "5" gives "5", "5_parent"
        // and "5_icon_parent", and the details views must carry matching names to animate. Null
        // views are left out of the transition.
        textView?.let { transaction.addSharedElement(textView, bundleCategory.id) }
        itemView?.let { transaction.addSharedElement(itemView, "${bundleCategory.id}_parent") }
        iconView?.let { transaction.addSharedElement(iconView, "${bundleCategory.id}_icon_parent") }
        transaction.commit()
    }

    /**
     * Returns true only after popping details back to the list. For any other child fragment, or
     * none, it returns false so the caller handles back.
     */
    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.bundleCategoriesContainer)
        if (fragment != null) {
            when (fragment) {
                is BundlesCategoriesDetailsFragment -> {
                    childFragmentManager.popBackStack()
                    return true
                }
            }
        }
        return false
    }

    private fun setTealiumAnalytics() {
        // Skipped when no activity is attached. Otherwise it refreshes the application's volatile
        // data sources before tracking a page view named and typed "Bundles".
        activity?.application?.let {
            (it as CuApplication).apply {
                this.setVolatileDataSources()
                val map = TealiumMap()
                map[TealiumHelper.EventKey.EVENT.toString()] = arrayListOf(TealiumHelper.EventKey.PAGE_VIEW.toString())
                map[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Bundles"
                map[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Bundles"
                this.trackPageView(map)
            }
        }
    }

    companion object {
        const val TAB_POSITION = 0

        fun newInstance(): BundlesCategoriesContainerFragment {
            return BundlesCategoriesContainerFragment()
        }
    }
}
