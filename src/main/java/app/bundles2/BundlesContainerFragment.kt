/*
 * Hosts a child container that first shows the bundle category list and swaps in a category detail
 * screen whenever the shared view model publishes a selection. The list is added only when the
 * container is empty on view creation. observeData subscribes to the selection stream, and each
 * delivered item triggers a replace with a shared-element morph. A back press pops the child back
 * stack only while the detail screen is showing. A page view is tracked on every view creation.
 */
package app.bundles2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBindingFragment2
import app.bundle.BundleClickedModel
import app.bundle.DeepLinkBundlesModel
import app.bundle3.BundleCategory
import app.bundles.BundlesViewModel
import event.Event
import app.ui.base.BaseActivity
import bundles.BundleCategoryDetailsFragment
import bundles2.BundlesCategoriesFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import ui.binding.BundleCategoriesBinding as FragmentBundlesCategoriesContainerBinding
import transition.SharedElementTransition

class BundlesContainerFragment : BaseBindingFragment2<FragmentBundlesCategoriesContainerBinding>(FragmentBundlesCategoriesContainerBinding::inflate) {

    /**
     * Scoped to appCompatActivity, so every fragment that uses the same owner shares one selection
     * stream; as a lateinit, reading it before initViews assigns it throws.
     */
    private lateinit var viewModel: BundlesViewModel

    override val layoutResId: Int = 1

    companion object {

        fun newInstance() = BundlesContainerFragment()
    }

    /**
     * Each non-null view is registered under a name built from the category id, so an id "data"
     * gives "data", "data_parent" and "data_icon_parent"; the morph only matches detail views that
     * carry these same transition names.
     */
    private fun replaceCategoryFragment( bundleCategory: BundleCategory, view: View?, parent : View?, icon : View?, dl: DeepLinkBundlesModel?) {
        val detailFragment = BundleCategoryDetailsFragment.newInstance(bundleCategory, dl)
        val morph = SharedElementTransition()
        morph.setDuration(400)
        detailFragment.setAllowEnterTransitionOverlap(true)
        detailFragment.setAllowReturnTransitionOverlap(true)
        detailFragment.setSharedElementEnterTransition(morph)
        val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.bundleCategoriesContainer, detailFragment)
        // Back-stack entry that onBackPressed pops to bring the list back.
        fragmentTransaction.addToBackStack(BundlesContainerFragment::class.java.simpleName)
        if (view != null) {
            fragmentTransaction.addSharedElement(view, bundleCategory.id)
        }
        if (parent != null) {
            fragmentTransaction.addSharedElement(parent, bundleCategory.id + "_parent")
        }
        if (icon != null) {
            fragmentTransaction.addSharedElement(icon, bundleCategory.id + "_icon_parent")
        }
        fragmentTransaction.commit()
    }

    private fun showBundlesList() {
        val bundleCategoriesScreen = BundlesCategoriesFragment.newInstance()
        val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.bundleCategoriesContainer, bundleCategoriesScreen)
        fragmentTransaction.addToBackStack(BundlesContainerFragment::class.java.simpleName)
        fragmentTransaction.commit()
    }

    private fun trackPageView() {
        // Skipped while the fragment has no activity; the cast throws if the application is not a
        // CuApplication.
        activity?.application?.let {
            (it as CuApplication).setVolatileDataSources()
            val volatileDataMap = TealiumDataMap()
            volatileDataMap[TealiumHelper.EventKey.EVENT.toString()] = listOf(TealiumHelper.EventKey.PAGE_VIEW.toString())
            volatileDataMap[TealiumHelper.PageKey.PAGE_NAME.toString()] =  "Bundles"
            volatileDataMap[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Bundles"
            it.trackPageView(volatileDataMap)
        }
    }

    override fun initViews() {
        viewModel = ViewModelProvider(appCompatActivity, viewModelFactory).get(BundlesViewModel::class.java)
    }
    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        // An empty container yields false so the caller handles the back press itself; true is
        // returned only when the detail screen was popped.
        val fragment = childFragmentManager.findFragmentById(R.id.bundleCategoriesContainer) ?: return false
        if (fragment is BundleCategoryDetailsFragment) {
            childFragmentManager.popBackStack()
            return true
        }
        return false

    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager has already restored a fragment here, so adding the
        // list again would stack a duplicate.
        if (childFragmentManager.findFragmentById(R.id.bundleCategoriesContainer) == null) {
            setupFragments()
        }
        trackPageView()
    }

    override fun observeData() {
        // A screen change happens only when getContentIfNotHandled yields a non-null item.
        viewModel.getSelection().observe(this, Observer<Event<BundleClickedModel?>> {
            it.getContentIfNotHandled()?.let { item ->
                replaceCategoryFragment(item.bundleCategory, item.textView, item.itemView, item.iconView,item.deepLinkBundlesModel)
            }
        })
    }

    /**
     * Shows the bundle categories list.
     */
    protected open fun setupFragments() {
        showBundlesList()
    }
}
