/*
 * Each categories response from the view model replaces the kept list and decides what the child
 * container shows: the requested category's sub-categories once, or else the category list.
 * Swipe-to-refresh reloads the categories, and the loader flag drives the refresh spinner. The
 * list and sub-category screens live in the child fragment manager, while the offers screen goes
 * into the parent's container.
 */
package belrelin

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BindingBaseFragment
import com.obredor.network.messages.cu.parser.belreLin.categories.BelreLinCategory
import com.obredor.utils.Constants
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.fragment.belreLin.BelreLinViewModel
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories.BelreLinCategoriesFragmentAccessor
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories.BelreLinOfferCategoriesFragment
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories.BelreLinOfferSubCategoriesFragment
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list.BelreLinOfferByCategoryFragment
import ui.binding.BelreLinBinding

/**
 * The "around" tab (tab 3): partner-offer categories in its container; a category opens its
 * sub-categories in place, and the sub-category screen's back card restores the categories; a
 * sub-category opens its offers over the tab (back returns to it). A deep link may name a category
 * (by title) to open directly.
 */
class BelreLinFragment : BindingBaseFragment<BelreLinBinding>(BelreLinBinding::inflate) {

    private lateinit var viewModel: BelreLinViewModel

    /**
     * Last loaded categories; restoreCategories rebuilds the list screen from this, so it stays
     * empty until the first response arrives.
     */
    private var categories: ArrayList<BelreLinCategory> = ArrayList()

    override val layoutResId: Int = 0

    override fun getTabIndex(): Int = 3

    override fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory)[BelreLinViewModel::class.java]
        binding.toolbar.toolbarTitleTextView.text =
            textConstantsManagerCU.getText("Bottom_Navigation_4th_Label", getString(R.string.home_bottom_navigation_cu_around))
        // A pull only asks for a reload; the response observer then rebuilds the container, and
        // the loader flag stops the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.loadBelreLinCategories() }
    }

    override fun observeData() {
        viewModel.loaderData.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
        viewModel.belreLinCategoriesResponse.observe(viewLifecycleOwner) { response ->
            categories = response.orderedBelreLinCategoriesList
            val requested = arguments?.getString(ARG_CATEGORY)
            // Matches by title ignoring case, e.g. a requested "food" finds a category titled
            // "Food"; with no requested title nothing matches.
            val category = categories.firstOrNull { requested != null && it.title.equals(requested, ignoreCase = true) }
            if (category != null) {
                // Removed before navigating, so a later refresh response shows the category list
                // instead of jumping into the same sub-categories again.
                arguments?.remove(ARG_CATEGORY)
                showSubCategories(category)
            } else {
                // Shown here without the fade.
                restoreCategories(false)
            }
        }
    }

    /** A category tapped in the list: its sub-categories replace the list. */
    fun onItemAction(view: View?, position: Int, category: BelreLinCategory) {
        showSubCategories(category)
    }

    /** A sub-category chosen: its offers open over the tab. */
    fun onItemValueChanged(view: View?, position: Int, category: BelreLinCategory, title: String?) {
        // Goes through the parent manager into R.id.fragmentContainer rather than this fragment's
        // own container, and is the only transaction here added to a back stack.
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, BelreLinOfferByCategoryFragment.newInstance(category.id, category.title))
            .addToBackStack(Constants.CU_AROUND_EVENTS_BACK_STACK)
            .commit()
    }

    /** Shows the category list again (the sub-category screen's back card). */
    fun restoreCategories(animate: Boolean) {
        val fragment = BelreLinOfferCategoriesFragment.newInstance(categories)
        BelreLinCategoriesFragmentAccessor.setListener(fragment, textConstantsManagerCU)
        val transaction = childFragmentManager.beginTransaction()
        if (animate) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        // No back-stack entry, so system back does not step between the list and the
        // sub-categories; the back card does that.
        transaction.replace(R.id.belreLinContainerFrameLayout, fragment).commit()
    }

    private fun showSubCategories(category: BelreLinCategory) {
        // Same container and also no back-stack entry, so returning to the list goes through
        // restoreCategories.
        childFragmentManager.beginTransaction()
            .replace(R.id.belreLinContainerFrameLayout, BelreLinOfferSubCategoriesFragment.newInstance(category))
            .commit()
    }

    companion object {
        private const val ARG_CATEGORY = "arg_category"
        private const val ARG_SECTION = "arg_section"
        private const val ARG_FROM_DEEP_LINK = "arg_from_deep_link"

        fun newInstance() = BelreLinFragment()

        /**
         * The category is read when the categories response arrives, not at creation, so it waits
         * in the arguments until the list has loaded.
         */
        fun newInstanceWithCategory(category: String?, section: String?, fromDeepLink: Boolean) = BelreLinFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_CATEGORY, category)
                putString(ARG_SECTION, section)
                putBoolean(ARG_FROM_DEEP_LINK, fromDeepLink)
            }
        }
    }
}
