/*
 * Shows a list of number prefixes whose SMS can be barred, driven by LiveData from
 * FiveDigitsViewModel. Once the view exists, onViewCreated fills the static texts, wires the two
 * action cards and sends a page-view event. observeViewModel connects the view model to the
 * screen: loaderData swaps the shimmer placeholder and swipe refresh, numbers rebuilds the
 * adapter, errorData shows the generic error and barredStatus updates the adapter and may show a
 * snackbar. Pull-to-refresh asks the view model to reload, and the results come back through those
 * same observers.
 */
package barring

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.BaseErrorFragment
import app.fivedigits.FiveDigitsAdapter
import app.fivedigits.FiveDigitsModel
import app.fivedigits.SpaceItemDecoration
import faq.ui.FaqFragment
import faq.ui.FaqType
import fivedigits.search.FiveDigitsSearchFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import ui.binding.FragmentFiveDigitsBinding

class FiveDigitsFragment : BaseErrorFragment<FragmentFiveDigitsBinding>(FragmentFiveDigitsBinding::inflate), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in initViews; any use before that, such as in observeViewModel or onRefresh, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fiveDigitsViewModel: FiveDigitsViewModel
    /**
     * Replaced on every numbers emission, so the barredStatus observer assumes at least one list
     * has already arrived.
     */
    private lateinit var fiveDigitsAdapter: FiveDigitsAdapter
    override val layoutResId: Int = 4

    companion object {
        fun newInstance() = FiveDigitsFragment()
    }

    override fun initViews() {
        fiveDigitsViewModel = ViewModelProvider(this, viewModelFactory)[FiveDigitsViewModel::class.java]
    }

    protected fun bindTexts() = with(binding) {
        swipeRefresh.setOnRefreshListener(this@FiveDigitsFragment)
        // The shimmer placeholder reuses the description text but makes it transparent, so it
        // takes up the real text's space without showing it.
        loadingLayoutBinding.shimmerTopInfoTextView.text = textConstantsManager.getText("barring_service_description", "Φραγή SMS 5ψήφιων")
        loadingLayoutBinding.shimmerTopInfoTextView.setTextColor(Color.TRANSPARENT)
        topInfoText.text = textConstantsManager.getText("barring_service_subtitle", "")
        headerTitle.text = textConstantsManager.getText("barring_service_title", "Φραγή SMS 5ψήφιων")
        headerSubtitle.text = textConstantsManager.getText("barring_service_description", "Φραγή SMS 5ψήφιων")
        footerTitle.text = textConstantsManager.getText("barring_service_more_section_title", "Tell me More")
        moreFirstText.text = textConstantsManager.getText("barring_service_search_action_title", "5ψήφιοι")
        moreSecondText.text = textConstantsManager.getText("barring_service_faqs_action_title", "FAQ's")
    }

    private fun bindClickListeners() = with(binding) {
        searchCard.setOnClickListener { showBarredList(it) }
        faqsCard.setOnClickListener { openFiveDigitsFragment(it) }
    }

    private fun trackPageView() {
        activity?.application?.let {
            (it as CuApplication).trackPageView(TealiumDataMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), arrayListOf(TealiumHelper.EventKey.PAGE_VIEW.toString()))
                put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Premium SMS")
                put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Menu:Services")
            })
        }
    }

    private fun observeViewModel(): Unit = with(binding) {
        fiveDigitsViewModel.apply {
            // Every emission ends any pull-to-refresh spinner. While loading, swipe refresh is
            // disabled so a second refresh cannot start over the shimmer.
            loaderData.observe(this@FiveDigitsFragment) { isVisible ->
                swipeRefresh.isRefreshing = false
                if (isVisible) {
                    swipeRefresh.isEnabled = false
                    loadingLayoutBinding.fiveDigitsShimmer.startShimmer()
                    loadingLayoutBinding.root.visibility = View.VISIBLE
                } else {
                    swipeRefresh.isEnabled = true
                    loadingLayoutBinding.root.visibility = View.GONE
                    loadingLayoutBinding.fiveDigitsShimmer.stopShimmer()
                }
            }
            errorData.observe(this@FiveDigitsFragment) { showError(it, binding.genericErrorBinding) }
            numbers.observe(this@FiveDigitsFragment) {
                // Both cell texts are templates containing _NUMBER_, which is substituted per row
                // below.
                val title = textConstantsManager
                    .getText("barring_service_dynamic_list_cell_title", "Θέλεις να λαμβάνεις SMS από _NUMBER_;")
                    ?.trim()
                    .toString()
                val subtitle = textConstantsManager
                    .getText("barring_service_dynamic_list_cell_subtitle", "5ψήφια που ξεκινούν απο _NUMBER_")
                    ?.trim()
                    .toString()
                recyclerView.apply {
                    // The observer runs on each emission, so the layout manager is reset every
                    // time. The decoration is added only when none exists, otherwise the spacing
                    // would stack.
                    layoutManager = LinearLayoutManager(context)
                    if (itemDecorationCount == 0) {
                        addItemDecoration(SpaceItemDecoration(7f, context))
                    }
                }
                // Maps each barred entry to a row. For example, a name of "190" gives the row name
                // "190*", and _NUMBER_ becomes "190xxx" in both title and subtitle.
                fiveDigitsAdapter = FiveDigitsAdapter(ArrayList(it.asSequence().map { barred ->
                    FiveDigitsModel(
                        name = "${barred.name}*",
                        title = title.replace("_NUMBER_", "${barred.name}xxx"),
                        subtitle = subtitle.replace("_NUMBER_", "${barred.name}xxx"),
                        isBarred = barred.isBarred
                    )
                }.toList()), fiveDigitsViewModel, textConstantsManager)
                recyclerView.adapter = fiveDigitsAdapter
            }
            // first and second go to the adapter's setBarredAt. third signals a failure.
            barredStatus.observe(this@FiveDigitsFragment) { triple ->
                fiveDigitsAdapter.setBarredAt(triple.first, triple.second)
                if (triple.third) {
                    val activationError = textConstantsManager
                        .getText("barring_service_activation_error_message", "Αποτυχία ενεργοποίησης") ?: ""
                    val deactivationError = textConstantsManager
                        .getText("barring_service_deactivation_error_message", "Αποτυχία απενεργοποίησης") ?: ""
                    // When first is true the deactivation message is shown, otherwise the
                    // activation one. Missing texts fall back to an empty string.
                    displayCustomSnackbar(container, if (triple.first) deactivationError else activationError)
                }
            }
        }
    }

    override fun observeData() {
        observeViewModel()
    }

    override fun onRefresh() {
        // The reload reports back through loaderData, numbers and barredStatus rather than through
        // a return value.
        fiveDigitsViewModel.loadFiveDigitsBarredStatus()
    }

    override fun onStart() {
        super.onStart()
        // Logs the screen view on every start, unlike trackPageView, which runs once per view
        // creation.
        appCompatActivity.application?.let {
            (it as CuApplication).logScreenView(resources.getString(R.string.screen_name_five_digits))
        }
    }

    private fun showBarredList(view: View) {
        // If no numbers have loaded yet, the value is null and the tap does nothing. Otherwise
        // every entry's numberList is flattened into one list for the search screen.
        fiveDigitsViewModel.numbers.value?.run {
            val search = FiveDigitsSearchFragment.newInstance(ArrayList(this.map { it.numberList }.flatten()))
            // Added on top of this fragment with a back-stack entry, so Back returns here.
            fragmentManager?.beginTransaction()
                ?.add(R.id.fragmentContainer, search)
                ?.addToBackStack("GENERIC_BACK_STACK")
                ?.commit()
        }
    }

    private fun openFiveDigitsFragment(view: View) {
        // Opens the FAQ screen filtered to FaqType.FIVE_DIGITS, using the same add-and-back-stack
        // pattern as the search screen.
        val faqFragment = FaqFragment.newInstance(FaqType.FIVE_DIGITS)
        fragmentManager?.beginTransaction()
            ?.add(R.id.fragmentContainer, faqFragment)
            ?.addToBackStack("GENERIC_BACK_STACK")
            ?.commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts are bound before the listeners, and the page-view event is sent once per view
        // creation.
        bindTexts()
        bindClickListeners()
        trackPageView()
    }
}
