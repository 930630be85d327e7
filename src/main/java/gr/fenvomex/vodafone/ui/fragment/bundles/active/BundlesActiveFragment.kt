/*
 * Shows the user's active bundles as one tab of the bundles screen, and takes its data from a
 * BundlesViewModel that it shares with the rest of the activity. The observers set up in
 * observeViewModel turn loader state into a shimmer, turn errors into the base class's error UI,
 * and turn each BundlesModel into a fresh RecyclerView adapter. Each adapter callback opens a
 * confirmation bottom sheet for the bundle the user tapped. A pull-to-refresh asks the view model
 * to reload, and the result comes back through those same observers. A page view is sent to
 * analytics once the view is created.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obredor.data.model.bundles.ActiveBundle
import com.obredor.data.model.bundles.BundlesModel
import com.obredor.storage.cu.ProfileStorageManagerCU
import com.facebook.shimmer.ShimmerFrameLayout
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.custom.decoration.CustomRecyclerViewDecoration
import gr.fenvomex.vodafone.custom.swipeToRefresh.SwipeWithViewPagerRefreshLayout
import gr.fenvomex.vodafone.errors.ErrorUI
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragmentNew
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.adhoc.BundleConfirmationAdhocSheetFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.deactivation.BundleConfirmationDeactivationSheetFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringSheetFragment
import javax.inject.Inject

class BundlesActiveFragment : BaseErrorFragmentNew(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Must be assigned by initViewModel before observeViewModel or onRefresh use it, or the
     * lateinit access throws.
     */
    private lateinit var viewModel: BundlesViewModel
    /**
     * Returned by getBottomTabIndex.
     */
    private val bottomTabIndex = 1
    @Inject
    lateinit var profileStorageManagerCU: ProfileStorageManagerCU
    private lateinit var bundlesActiveAdapter: BundlesActiveAdapter
    companion object {
        const val TAB_POSITION = 1
        fun newInstance() = BundlesActiveFragment()
    }

    override fun getBottomTabIndex(): Int {
        return bottomTabIndex
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bundles_active, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        setTealiumAnalytics()
    }

    override fun initViewModel() {
        // Scoping to appCompatActivity instead of the fragment means every fragment in this
        // activity that asks for BundlesViewModel gets the same instance and the same LiveData.
        viewModel = ViewModelProviders.of(appCompatActivity, viewModelFactory).get(BundlesViewModel::class.java)
    }

    override fun observeViewModel() {
        viewModel.apply {
            // Whether the flag is true or false, the swipe spinner is always cleared, so a
            // pull-to-refresh gesture ends whenever loader state changes.
            showLoader.observe(this@BundlesActiveFragment, Observer<Boolean> {
                showShimmer(it, requireView().findViewById<SwipeWithViewPagerRefreshLayout>(R.id.bundlesActiveSwipeRefreshLayout), requireView().findViewById<ShimmerFrameLayout>(R.id.bundlesActiveShimmer), requireView().findViewById<LinearLayout>(R.id.bundlesActiveShimmerParent))
                requireView().findViewById<SwipeWithViewPagerRefreshLayout>(R.id.bundlesActiveSwipeRefreshLayout).isRefreshing = false
            })
            showErrorUI.observe(this@BundlesActiveFragment, Observer<ErrorUI> {
                handleErrorUI(it)
            })
            getBundlesModel().observe(this@BundlesActiveFragment, Observer<BundlesModel> {
                // Only a non-empty quataTor list goes on to the adapter. When the list is null or
                // empty, the no-content error is shown and this block is skipped.
                displayEmptyErrorIfNeeded(it.quataTor)?.let { activeBundleList ->
                    requireView().findViewById<RecyclerView>(R.id.bundlesActiveRecyclerView).apply {
                        // The RecyclerView outlives each emission, so without this check every
                        // model update would stack another decoration and widen the spacing.
                        if (itemDecorationCount == 0) addItemDecoration(CustomRecyclerViewDecoration(18f, 7f, context))
                        layoutManager = LinearLayoutManager(context)
                        // A new layout manager and adapter are built on every emission, and the
                        // adapter is also kept in bundlesActiveAdapter.
                        adapter = BundlesActiveAdapter(activeBundleList, context, textConstantsManagerCU, profileStorageManagerCU, { activeBundle ->
                            fragmentManager?.let {
                                BundleConfirmationAdhocSheetFragment.newInstance(activeBundle.bundle).show(it, BundleConfirmationAdhocSheetFragment::class.simpleName)
                            }
                        },
                            { activeBundle ->
                                fragmentManager?.let {
                                    // The second and third callbacks both open the recurring sheet
                                    // with true, so they lead to the same screen.
                                    BundleConfirmationRecurringSheetFragment.newInstance(activeBundle.bundle, true).show(it, BundleConfirmationRecurringSheetFragment::class.simpleName)
                                }
                            },
                            { activeBundle ->
                                fragmentManager?.let {
                                    BundleConfirmationRecurringSheetFragment.newInstance(activeBundle.bundle, true).show(it, BundleConfirmationRecurringSheetFragment::class.simpleName)
                                }
                            },
                            { activeBundle, action ->
                                fragmentManager?.let {
                                    // The fourth callback also receives an action, which is passed
                                    // through to the deactivation sheet.
                                    BundleConfirmationDeactivationSheetFragment.newInstance(activeBundle.bundle, action).show(it, BundleConfirmationDeactivationSheetFragment::class.simpleName)
                                }
                            }
                        ).also { adapter -> bundlesActiveAdapter = adapter }
                    }
                }
            })
        }
    }

    // Shows the no-content error and returns null when there are no active bundles
    private fun displayEmptyErrorIfNeeded(activeBundleList: List<ActiveBundle>?): List<ActiveBundle>? {
        // A null list and an empty list both count as "no active bundles".
        if (activeBundleList == null || activeBundleList.isEmpty()) {
            ErrorUI(
                textConstantsManagerCU.getText("Bundles_Active_Bundles_No_Active_Bundles_Error", getString(R.string.dashboard_screen_empty_destination_bundles)) ?: "",
                "",
                true,
                R.drawable.ic_no_content
            ).also {
                handleErrorUI(it)
            }
            // Returning null skips the adapter rebuild, so whatever adapter was set earlier stays
            // in the RecyclerView under the error UI.
            return null
        }
        return activeBundleList
    }

    override fun initLayout() {
        requireView().findViewById<SwipeWithViewPagerRefreshLayout>(R.id.bundlesActiveSwipeRefreshLayout).setOnRefreshListener(this)
    }

    override fun onRefresh() {
        // The reload results arrive through showLoader, showErrorUI and getBundlesModel, which
        // update the list and stop the spinner.
        viewModel.loadCategoriesAndBalance()
    }

    private fun setTealiumAnalytics() {
        (activity?.application as CuApplication?)?.also {
            it.setVolatileDataSources()

            it.trackPageView(TealiumMap().apply {
                // The event key takes a list holding the page-view value, and the page name and
                // page type are both set to the same label.
                this[TealiumHelper.EventKey.EVENT.toString()] = arrayListOf(TealiumHelper.EventKey.PAGE_VIEW.toString())
                this[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Bundles Active"
                this[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Bundles Active"
            })
        }
    }

}
