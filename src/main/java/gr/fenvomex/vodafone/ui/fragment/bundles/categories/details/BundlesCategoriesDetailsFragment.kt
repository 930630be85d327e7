/*
 * Shows the bundles of one category, passed in through the fragment arguments, sorted by priority,
 * with a header for balance and crystals. Tapping a bundle opens its details sheet. The view model
 * is scoped to the activity and supplies the balance and crystals data, the loader state and the
 * crystals info content. A deep-link model in the arguments is read once in initViewModel. Later,
 * initLayout uses it to open one bundle's sheet directly, so initViewModel has to run first.
 * Otherwise the field is still null and no sheet opens.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.categories.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obredor.data.model.bundles.BundleCategory
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.custom.decoration.CustomRecyclerViewDecoration
import gr.fenvomex.vodafone.custom.swipeToRefresh.SwipeWithViewPagerRefreshLayout
import gr.fenvomex.vodafone.extensions.addUrlPrefix
import gr.fenvomex.vodafone.extensions.log
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragmentNew
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel
import gr.fenvomex.vodafone.ui.fragment.bundles.details.BundleDetailsSheetFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.models.DeepLinkBundlesModel
import gr.fenvomex.vodafone.ui.fragment.moreInfo.MoreInfoBottomSheetFragment
import java.util.Locale

class BundlesCategoriesDetailsFragment : BaseErrorFragmentNew(), SwipeRefreshLayout.OnRefreshListener {

    override fun getBottomTabIndex() = 1

    /**
     * Obtained from the activity's ViewModelProviders, so the loader state, balance data and
     * bigBangInfo are the same instance other fragments of that activity see.
     */
    private lateinit var viewModel: BundlesViewModel
    private var categoriesDetailsAdapter: BundlesCategoriesDetailsAdapter? = null
    /**
     * Null when the screen was not opened from a deep link, or once the arguments have already
     * been cleared on an earlier creation.
     */
    private var deepLinkBundlesModel: DeepLinkBundlesModel? = null

    companion object {
        private const val ARG_BUNDLE_CATEGORY = "arg_bundle_category"
        private const val ARG_DEEP_LINK_BUNDLES_MODEL = "arg_deep_link_bundles_model"

        /**
         * Both values are stored as parcelables in the arguments, so they are restored with the
         * fragment; the deep-link model may be null.
         */
        fun newInstance(
            bundleCategory: BundleCategory,
            deepLinkBundlesModel: DeepLinkBundlesModel?
        ): BundlesCategoriesDetailsFragment {
            val fragment = BundlesCategoriesDetailsFragment()
            val args = Bundle()
            args.putParcelable(ARG_BUNDLE_CATEGORY, bundleCategory)
            args.putParcelable(ARG_DEEP_LINK_BUNDLES_MODEL, deepLinkBundlesModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bundles_categories_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initClickListeners()
    }

    override fun initViewModel() {
        deepLinkBundlesModel = arguments?.getParcelable<DeepLinkBundlesModel>(ARG_DEEP_LINK_BUNDLES_MODEL)?.also {
            // Clear it from the arguments so the deep link is consumed only once
            arguments?.putParcelable(ARG_DEEP_LINK_BUNDLES_MODEL, null)
        }
        viewModel = ViewModelProviders.of(appCompatActivity, viewModelFactory).get(BundlesViewModel::class.java)
    }

    override fun observeViewModel() {
        viewModel.showLoader.observe(this, Observer {
            // A loader starting, for example after onRefresh, closes this screen and returns to
            // the previous back-stack entry. A screen entered through a deep link stays open; a
            // null model counts as not a deep link.
            if (it && deepLinkBundlesModel?.isDeepLink != true) {
                fragmentManager?.popBackStack()
            }
        })

        // Each emission refreshes the header. A null response shows "-" in both fields instead of
        // stale values.
        viewModel.getBalanceAndCrystals().observe(this, Observer {
            val balanceAndCrystalsParser = it
            if (balanceAndCrystalsParser.response != null) {
                requireView().findViewById<AppCompatTextView>(R.id.bundlesCategoriesDetailsBalanceTextView).text =
                        String.format(Locale.forLanguageTag("el"), "%.02f", balanceAndCrystalsParser.response?.balance)
                requireView().findViewById<AppCompatTextView>(R.id.bundlesCategoriesDetailsCrystalsTextView).text =
                        balanceAndCrystalsParser.response?.crystals.toString()
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.bundlesCategoriesDetailsBalanceTextView).text = "-"
                requireView().findViewById<AppCompatTextView>(R.id.bundlesCategoriesDetailsCrystalsTextView).text = "-"
            }

            // Crystals visibility is set again on every emission from the category flag in the
            // arguments; without a category it is left unchanged.
            arguments?.getParcelable<BundleCategory>(ARG_BUNDLE_CATEGORY)?.let {
                val bundleCategory = it
                requireView().findViewById<ConstraintLayout>(R.id.bundlesCategoriesDetailsCrystalsConstraintLayout).visibility =
                        if (bundleCategory.shouldDisplayCrystals) View.VISIBLE else View.GONE
            }
        })
    }

    override fun initLayout() {
        requireView().findViewById<SwipeWithViewPagerRefreshLayout>(R.id.bundlesCategoriesDetailsSwipeRefreshLayout).setOnRefreshListener(this)

        arguments?.getParcelable<BundleCategory>(ARG_BUNDLE_CATEGORY)?.let { bundleCategory ->
            requireView().findViewById<AppCompatTextView>(R.id.bundleCategoryTitleTextView).text = bundleCategory.name

            // The names are derived from the category id so a shared-element transition can match
            // them. For id "abc" they are "abc", "abc_parent" and "abc_icon_parent".
            ViewCompat.setTransitionName(requireView().findViewById<AppCompatTextView>(R.id.bundleCategoryTitleTextView), bundleCategory.id)
            ViewCompat.setTransitionName(requireView().findViewById<ConstraintLayout>(R.id.bundleCategoryConstraintLayout), "${bundleCategory.id}_parent")
            ViewCompat.setTransitionName(requireView().findViewById<AppCompatImageView>(R.id.bundlesCategoriesDetailsExitImageView), "${bundleCategory.id}_icon_parent")

            // A category without a bundle list gets no adapter, and no deep-link sheet is opened.
            bundleCategory.bundleList?.let { bundles ->
                val bundlesCategoriesDetailsRecyclerView = requireView().findViewById<RecyclerView>(R.id.bundlesCategoriesDetailsRecyclerView)
                // Adding only when none exist keeps the spacing from doubling if initLayout runs
                // again on the same RecyclerView.
                if (bundlesCategoriesDetailsRecyclerView.itemDecorationCount == 0) {
                    val bundleTypeDecoration = CustomRecyclerViewDecoration(18f, 7f, bundlesCategoriesDetailsRecyclerView.context)
                    bundlesCategoriesDetailsRecyclerView.addItemDecoration(bundleTypeDecoration)
                }
                bundlesCategoriesDetailsRecyclerView.layoutManager = LinearLayoutManager(bundlesCategoriesDetailsRecyclerView.context)

                // Ascending by priority, with null priorities at the end: priorities 3, null, 1
                // become 1, 3, null. Equal priorities keep their original order.
                val sortedList = bundles.sortedWith(compareBy(nullsLast(), { it.priority }))
                // The row callback receives the tapped bundle. Nothing opens while fragmentManager
                // is null, for example after the fragment is detached.
                categoriesDetailsAdapter = BundlesCategoriesDetailsAdapter(sortedList) {
                    fragmentManager?.let { fragmentManager ->
                        bundlesCategoriesDetailsRecyclerView.log("-----> ${BundleDetailsSheetFragment::class.java.simpleName}")
                        BundleDetailsSheetFragment.newInstance(it).show(fragmentManager, BundleDetailsSheetFragment::class.java.simpleName)
                    }
                }
                bundlesCategoriesDetailsRecyclerView.adapter = categoriesDetailsAdapter
                // The unsorted list is passed; the lookup matches by id only, so with duplicate
                // ids the first in the original order wins.
                handle3rdLvlDeepLinkIfNeeded(bundleList = bundles)
            }
        }
    }

    private fun animateRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.bundlesCategoriesDetailsRecyclerView).alpha = 0f
        requireView().findViewById<RecyclerView>(R.id.bundlesCategoriesDetailsRecyclerView).animate().alpha(1.0f).duration = 400
    }

    private fun handle3rdLvlDeepLinkIfNeeded(bundleList: List<com.obredor.data.model.bundles.Bundle>) {
        // Ids are compared case-insensitively in the default locale, so "Promo1" matches "promo1".
        // If no bundle matches, nothing happens.
        if (deepLinkBundlesModel?.isDeepLink == true && deepLinkBundlesModel?.bundleId != null) {
            deepLinkBundlesModel?.bundleId?.let { bundleId ->
                bundleList.find { it.id?.lowercase(Locale.getDefault()) == bundleId.lowercase(Locale.getDefault()) }?.let { bundleToShow ->
                    fragmentManager?.let { fragmentManager ->
                        BundleDetailsSheetFragment.newInstance(bundleToShow).show(fragmentManager, BundleDetailsSheetFragment::class.java.simpleName)
                    }
                }
            }
        }
    }

    private fun initClickListeners() {
        // Only acts when the host is a HomeActivity; it switches that activity to tab 2.
        requireView().findViewById<AppCompatImageView>(R.id.bundlesCategoriesDetailsBalanceImageView).setSafeOnClickListener {
            (activity as? HomeActivity)?.selectTab(2)
        }

        requireView().findViewById<AppCompatImageView>(R.id.bundlesCategoriesDetailsCrystalsImageView).setSafeOnClickListener {
            // If bigBangInfo is not loaded yet, the tap does nothing. A missing title or content
            // shows as an empty string, and a missing icon key passes a null URL.
            viewModel.bigBangInfo?.let { bigBangInfo ->
                val title = bigBangInfo.getContentForKey("bb_info_title") ?: ""
                val content = bigBangInfo.getContentForKey("bb_info_content") ?: ""
                val iconUrl = bigBangInfo.getContentForKey("bb_info_icon")?.addUrlPrefix()
                fragmentManager?.let { fragmentManager ->
                    MoreInfoBottomSheetFragment.newInstance(iconUrl, title, content, "big_bang_crystal_info")
                            .show(fragmentManager, "MoreInfoBottomSheetDialogFragment")
                }
            }
        }

        // Tapping the category header closes the screen, as the exit path that pairs with the
        // shared transition.
        requireView().findViewById<ConstraintLayout>(R.id.bundleCategoryConstraintLayout).setSafeOnClickListener {
            fragmentManager?.popBackStack()
        }
    }

    override fun onRefresh() {
        // The swipe spinner is stopped at once. Reload progress is then signalled through
        // showLoader, which closes this screen unless it came from a deep link.
        requireView().findViewById<SwipeWithViewPagerRefreshLayout>(R.id.bundlesCategoriesDetailsSwipeRefreshLayout).isRefreshing = false
        viewModel.loadCategoriesAndBalance()
    }
}
