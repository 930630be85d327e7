/*
 * Shows whether SMS from each five-digit number prefix is barred, with a header, a list and links
 * to a number search and to FAQs. LiveData from FiveDigitsViewModel drives the screen: the loader
 * state toggles a shimmer placeholder, errors go to handleErrorUI, each status list is rebuilt
 * into the RecyclerView by FiveDigitsStatusObserver, and per-item updates patch the adapter in
 * place. Pull-to-refresh asks the view model to reload, and the result comes back through the same
 * observers. initViewModel has to run before observeData, since both view model references are
 * lateinit.
 */
package gr.fenvomex.vodafone.ui.fragment.fiveDigits

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.ButterKnife
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.errors.ErrorUI
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragment
import faq.ui.FaqFragment
import faq.ui.FaqType
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.recyclerview.FiveDigitsAdapter
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.recyclerview.FiveDigitsRecyclerModel
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.search.FiveDigitsSearchFragment
import kotlinx.android.synthetic.main.fragment_five_digits.view.*

class FiveDigitsFragment : BaseErrorFragment(), SwipeRefreshLayout.OnRefreshListener {

    // Returned by getBottomTabIndex, which selects the bottom navigation tab tied to this screen.
    private val bottomTabIndex = 4

    internal lateinit var fiveDigitsViewModel: FiveDigitsViewModel

    // Assigned only by FiveDigitsStatusObserver each time a status list arrives, and read by the
    // status-update observer in observeData.
    internal lateinit var fiveDigitsAdapter: FiveDigitsAdapter

    override fun getBottomTabIndex(): Int {
        return bottomTabIndex
    }

    companion object {
        fun newInstance() = FiveDigitsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_five_digits, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are bound before the base onViewCreated runs, and the layout, listeners and
        // analytics are set up after it.
        ButterKnife.bind(this, view)
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        clickListeners()
        setTealiumAnalytics()
    }

    override fun initViewModel() {
        fiveDigitsViewModel = ViewModelProviders.of(this, viewModelFactory).get(FiveDigitsViewModel::class.java)
    }

    override fun observeViewModel() {
        observeData()
    }

    override fun onStart() {
        super.onStart()
        // Reports the screen name each time the fragment starts, not only when it is first
        // created.
        appCompatActivity.application?.let {
            (it as CuApplication)
                    .trackScreenName(appCompatActivity, resources.getString(R.string.screen_name_five_digits))
        }
    }

    private fun observeData() {
        // The pull-to-refresh spinner is always cleared, because the shimmer layout serves as the
        // loading indicator. While loading, swiping is disabled so a second reload cannot begin.
        fiveDigitsViewModel.showLoader.observe(this, Observer<Boolean> { show ->
            view!!.fiveDigitsSwipeRefreshLayout.isRefreshing = false
            if (show) {
                view!!.fiveDigitsSwipeRefreshLayout.isEnabled = false
                view!!.fiveDigitsShimmerFrameLayout.startShimmer()
                view!!.networkingFiveDigitsLinearLayout.visibility = View.VISIBLE
            } else {
                view!!.fiveDigitsSwipeRefreshLayout.isEnabled = true
                view!!.networkingFiveDigitsLinearLayout.visibility = View.GONE
                view!!.fiveDigitsShimmerFrameLayout.stopShimmer()
            }
        })
        fiveDigitsViewModel.showErrorUI.observe(this, Observer<ErrorUI> {
            handleErrorUI(it)
        })
        fiveDigitsViewModel.getFiveDigitsStatusResponse().observe(this, FiveDigitsStatusObserver(this))

        // The Triple holds the new barred flag, the adapter position and whether to show a
        // message. For example (true, 2, true) marks row 2 barred and shows the
        // deactivation-failure text.
        fiveDigitsViewModel.isStatusUpdated().observe(this, Observer<Triple<Boolean, Int, Boolean>> {
            fiveDigitsAdapter.updateBarredAtPosition(it.first, it.second)
            if (it.third) {
                val activationSuccessMessage = textConstantsManagerCU.getText("barring_service_activation_error_message", "Αποτυχία ενεργοποίησης") ?: ""
                val deactivationSuccessMessage = textConstantsManagerCU.getText("barring_service_deactivation_error_message", "Αποτυχία απενεργοποίησης") ?: ""
                // The message is picked by the barred flag: true uses the deactivation text, false
                // uses the activation text.
                displayCustomSnackbar(view!!.fiveDigitsConstraintLayout, if (it.first) deactivationSuccessMessage else activationSuccessMessage)
            }
        })
    }

    override fun initLayout() {
        view!!.fiveDigitsSwipeRefreshLayout.setOnRefreshListener(this)
        // The shimmer copy gets the real description but transparent text, so the placeholder
        // matches the final text's size without showing it.
        view!!.shimmerFiveDigitsTopInfoTextView.text = textConstantsManagerCU.getText("barring_service_description", "Φραγή SMS 5ψήφιων")
        view!!.shimmerFiveDigitsTopInfoTextView.setTextColor(Color.TRANSPARENT)

        view!!.fiveDigitsHeaderSubtitleTextView.text = textConstantsManagerCU.getText("barring_service_subtitle", "")
        view!!.fiveDigitsHeaderTitleTextView.text = textConstantsManagerCU.getText("barring_service_title", "Φραγή SMS 5ψήφιων")
        view!!.fiveDigitsTopInfoTextView.text = textConstantsManagerCU.getText("barring_service_description", "Φραγή SMS 5ψήφιων")

        view!!.fiveDigitsFooterTitleTextView.text = textConstantsManagerCU.getText("barring_service_more_section_title", "Tell me More")
        view!!.fiveDigitsMoreFirstTextView.text = textConstantsManagerCU.getText("barring_service_search_action_title", "5ψήφιοι")
        view!!.fiveDigitsMoreSecondTextView.text = textConstantsManagerCU.getText("barring_service_faqs_action_title", "FAQ's")
    }

    // Called by SwipeRefreshLayout. The new data reaches the screen only through the LiveData
    // observers.
    override fun onRefresh() {
        fiveDigitsViewModel.loadFiveDigitsBarredStatus()
    }

    private fun clickListeners() {
        view!!.fiveDigitsSearchCardView.setOnClickListener {
            // Merges every status item's numberList into one list for the search screen. For
            // example, items with [a, b] and [c] give [a, b, c]. If no status list has loaded yet,
            // tapping does nothing.
            fiveDigitsViewModel.getFiveDigitsStatusResponse().value?.map { it.numberList }?.flatten()?.let {
                // The search fragment is added on top of the container, not swapped in, and put on
                // the back stack so Back returns here.
                FiveDigitsSearchFragment.newInstance(ArrayList(it)).let { searchFragment ->
                    fragmentManager?.beginTransaction()?.add(R.id.fragmentContainer, searchFragment)
                            ?.addToBackStack("GENERIC_BACK_STACK")?.commitAllowingStateLoss()
                }
            }
        }

        view!!.fiveDigitsFaqsCardView.setOnClickListener {
            fragmentManager?.beginTransaction()?.add(R.id.fragmentContainer,
                    FaqFragment.newInstance(FaqType.FIVE_DIGITS))
                    ?.addToBackStack("GENERIC_BACK_STACK")?.commitAllowingStateLoss()
        }
    }

    private fun toggleButtonClickListener(fiveDigitsRecyclerModel: FiveDigitsRecyclerModel) {
        Toast.makeText(appCompatActivity, fiveDigitsRecyclerModel.title, Toast.LENGTH_SHORT).show()
    }

    //TEALIUM ANALYTICS
    private fun setTealiumAnalytics() {
        // Sends one page-view event with fixed page name and section each time the view is
        // created.
        this.activity?.application?.let {
            (it as CuApplication).setTealiumTrackView(TealiumMap().apply {
                this[TealiumHelper.EventKey.EVENT.toString()] = arrayListOf(TealiumHelper.EventKey.PAGE_VIEW.toString())
                this[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Premium SMS"
                this[TealiumHelper.PageKey.PAGE_SECTION.toString()] =
                        ("Menu:Services")
            }
            )
        }
    }

}
