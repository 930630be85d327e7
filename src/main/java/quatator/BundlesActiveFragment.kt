/*
 * Shows the user's active bundles in a pull-to-refresh list and routes each row's actions to
 * confirmation or deactivation sheets. initViews fetches the activity-scoped BundlesViewModel, and
 * observeData subscribes to its loading, error and category streams. Category data passes through
 * validateQuataTor, which shows an empty-state error on a null or empty list; otherwise the list
 * is bound to a new QuataTorAdapter. onViewCreated makes this fragment the refresh listener and
 * sends a Tealium page view. viewModel is lateinit, so initViews must run before observeData or
 * onRefresh touch it, or the access throws.
 */
package quatator

import app.bundles.confirm.BundleConfirmAdhocSheet
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.BaseErrorFragment
import app.bundle3.ActiveBundle
import app.bundles.BundlesViewModel
import bundle.confirmation.BundleConfirmationSheet
import ui.binding.BundlesActiveBinding
import app.bundle.ui.BundleDeactivationFragment
import app.ui.spacing.SpacingItemDecoration
import error.ErrorUI
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey.EVENT
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey.PAGE_VIEW
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey.PAGE_NAME
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey.PAGE_TYPE
import app.settings.ProfileStorageManager

class BundlesActiveFragment :
    BaseErrorFragment<BundlesActiveBinding>(BundlesActiveBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Never assigned in this class, yet every category emission passes it to the adapter, so it
     * must be set before then or UninitializedPropertyAccessException is thrown.
     */
    lateinit var profileStorageManagerCU: ProfileStorageManager
    private lateinit var viewModel: BundlesViewModel
    /**
     * Keeps the most recently built adapter; each category emission replaces it.
     */
    private var adapter: QuataTorAdapter? = null

    companion object Factory {
        fun create(): BundlesActiveFragment {
            return BundlesActiveFragment()
        }
    }

    override val layoutResId: Int = 1

    /**
     * Passes a non-empty list through unchanged; on null or empty it shows the no-content error
     * and returns null, so the caller's let block skips binding.
     */
    private fun validateQuataTor(activeBundleList: List<ActiveBundle>?): List<ActiveBundle>? {
        if (activeBundleList.isNullOrEmpty()) {
            // The title comes from text constants with a string-resource fallback, and becomes ""
            // if getText still yields null.
            showError(
                ErrorUI(
                    title = textConstantsManagerCU.getText(
                        "Bundles_Active_Bundles_No_Active_Bundles_Error",
                        getString(R.string.dashboard_screen_empty_destination_bundles)
                    ) ?: "",
                    subtitle = "",
                    show = true,
                    drawableId = R.drawable.ic_no_content
                ),
                binding.genericError
            )
            return null
        }
        return activeBundleList
    }

    override fun initViews() {
        viewModel =
            ViewModelProvider(appCompatActivity, viewModelFactory).get(BundlesViewModel::class.java)
    }

    override fun observeData() {
        viewModel.loaderData.observe(this, Observer { loading ->
            binding.apply {
                setLoadingState(
                    loading,
                    swipeRefreshLayout,
                    shimmerLayout.bundlesActiveShimmer,
                    shimmerLayout.linearLayout
                )
                // Cleared on every loading emission, true or false, so the pull spinner stops as
                // soon as any loading state arrives.
                swipeRefreshLayout.isRefreshing = false
            }
        })

        viewModel.errorData.observe(this, Observer {
            showError(it, binding.genericError)
        })

        // Each emission rebuilds the layout manager and adapter from scratch.
        viewModel.getCategories().observe(this, Observer {
            validateQuataTor(it.quataTor)?.let { bundleList ->
                binding.bundlesRecyclerView.apply {
                    // Without this guard every emission would add another spacing decoration, and
                    // the gaps would grow with each reload.
                    if (itemDecorationCount == 0) addItemDecoration(
                        SpacingItemDecoration(
                            verticalSpace = 18f,
                            horizontalSpace = 7f,
                            context = context
                        )
                    )
                    layoutManager = LinearLayoutManager(context)
                    // Inside apply, the bare adapter is the RecyclerView's own property; also
                    // copies the same instance into the fragment's field. Callbacks in order: ad
                    // hoc confirmation, two identical confirmation sheets opened with true, and
                    // deactivation with the row's type. Each does nothing when the fragment has no
                    // activity.
                    adapter = QuataTorAdapter(
                        bundleList,
                        context,
                        textConstantsManagerCU,
                        profileStorageManagerCU,
                        { currentBundle ->
                            activity?.supportFragmentManager?.let { manager ->
                                BundleConfirmAdhocSheet.newInstance(currentBundle.bundle)
                                    .show(
                                        manager,
                                        BundleConfirmationSheet::class.simpleName
                                    )
                            }
                        },
                        { currentBundle ->
                            activity?.supportFragmentManager?.let { manager ->
                                BundleConfirmationSheet.newInstance(
                                    currentBundle.bundle,
                                    true
                                ).show(
                                    manager,
                                    BundleConfirmationSheet::class.simpleName
                                )
                            }
                        },
                        { currentBundle ->
                            activity?.supportFragmentManager?.let { manager ->
                                BundleConfirmationSheet.newInstance(
                                    currentBundle.bundle,
                                    true
                                ).show(
                                    manager,
                                    BundleConfirmationSheet::class.simpleName
                                )
                            }
                        },
                        { currentBundle, type ->
                            activity?.supportFragmentManager?.let { manager ->
                                (BundleDeactivationFragment.newInstance(
                                    currentBundle.bundle,
                                    type
                                )).show(manager, "BundleConfirmationDeactivationSheetFragment")
                            }
                        }
                    ).also { this@BundlesActiveFragment.adapter = it }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on every view creation because the binding and its SwipeRefreshLayout belong
        // to the current view.
        setupRefreshListener()
        trackPageView()

    }

    private fun trackPageView() {
        (activity?.application as CuApplication?)?.apply {
            // Called before trackPageView, so the volatile data sources are set before the event
            // is sent.
            setVolatileDataSources()
            trackPageView(
                TealiumDataMap().also {
                    // EVENT takes a one-element list, while page name and type are both plain
                    // "Bundles Active".
                    it[EVENT.toString()] = listOf(PAGE_VIEW.toString())
                    it[PAGE_NAME.toString()] = "Bundles Active"
                    it[PAGE_TYPE.toString()] = "Bundles Active"
                }

            )
        }

    }

    override fun onRefresh() {
        // The spinner is not cleared here; the loaderData observer stops it when the view model
        // reports loading.
        viewModel.loadCategoriesAndBalance()
        refreshUsage()
    }


    protected fun setupRefreshListener() {
        // The fragment itself implements OnRefreshListener, so a pull lands in onRefresh.
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

}
