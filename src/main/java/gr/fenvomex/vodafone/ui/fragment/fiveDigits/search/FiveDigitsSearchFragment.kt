/*
 * Shows a searchable list of number strings passed in through the fragment arguments. newInstance
 * puts the strings into a bundle. onViewCreated turns them into indexed models, fills the titles,
 * attaches the adapter and then registers the search and back listeners. Each query change filters
 * the stored full list by prefix, replaces the adapter contents, scrolls to the top and sets the
 * results title and its color to match the outcome.
 */
package gr.fenvomex.vodafone.ui.fragment.fiveDigits.search

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.search.recyclerview.FiveDigitsSearchAdapter
import app.fivedigits.SpaceItemDecoration as FiveDigitsSearchDecoration
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.search.recyclerview.FiveDigitsSearchRecyclerModel

class FiveDigitsSearchFragment: BaseFragment() {

    private val bottomTabIndex: Int = 4

    /**
     * The full, unfiltered list. Filtering always builds new lists and never edits this one, so
     * clearing the query can restore every entry.
     */
    private val fiveDigitsModelList = arrayListOf<FiveDigitsSearchRecyclerModel>()
    private val fiveDigitsAdapter = FiveDigitsSearchAdapter()

    companion object {
        // The key must match the one read in getArgumentsData, otherwise the screen opens with an
        // empty list.
        fun newInstance(fiveDigitsList: ArrayList<String>): FiveDigitsSearchFragment {
            val fragment = FiveDigitsSearchFragment()
            val bundle = Bundle()
            bundle.putStringArrayList("bundle_five_digits_list", fiveDigitsList)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBottomTabIndex(): Int = bottomTabIndex

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_five_digits_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments are read before initLayout so the adapter receives the full list on its
        // first fill.
        getArgumentsData()

        initLayout()

        clickListeners()

        setTealiumAnalytics()
    }

    /**
     * Reports the screen name every time the fragment starts. The cast throws if the application
     * is not a CuApplication.
     */
    override fun onStart() {
        super.onStart()

        // Tracker
        appCompatActivity.application?.let {
            (it as CuApplication).trackScreenName(
                appCompatActivity,
                resources.getString(R.string.screen_name_five_digits_search)
            )
        }
    }

    override fun initLayout() {
        val searchView = requireView().findViewById<SearchView>(R.id.fiveDigitsSearchSearchView)
        searchView.queryHint = textConstantsManagerCU.getText("barring_service_search_field_placeholder", "19ΧΧ,54ΧΧ")

        requireView().findViewById<TextView>(R.id.fiveDigitsResultsTitleTextView).text = textConstantsManagerCU.getText("barring_service_number_search_all_results", "Όλα τα Αποτελέσμτα")
        requireView().findViewById<TextView>(R.id.fiveDigitsTitleTextView).text = "Αναζήτηση"

        // The adapter is filled before it is attached, so the first layout already shows every
        // entry.
        fiveDigitsAdapter.replaceAll(fiveDigitsModelList)

        requireView().findViewById<RecyclerView>(R.id.fiveDigitsSearchRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(FiveDigitsSearchDecoration(12.5f, context))
            adapter = fiveDigitsAdapter
        }
    }

    /**
     * Missing arguments or a missing key give an empty list. Each string gets its index, for
     * example ["1901", "5402"] becomes (0, "1901") and (1, "5402").
     */
    private fun getArgumentsData() {
        val list = arguments?.getStringArrayList("bundle_five_digits_list") ?: arrayListOf()
        var counter = 0
        list.forEach {
            fiveDigitsModelList.add(FiveDigitsSearchRecyclerModel(counter, it))
            counter++
        }
    }

    private fun clickListeners() {
        requireView().findViewById<SearchView>(R.id.fiveDigitsSearchSearchView).setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Submitting does no extra filtering, because results already update on every text
            // change.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                // A null or empty query restores the full list, the default title and black text.
                if(newText.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.fiveDigitsResultsTitleTextView).text = textConstantsManagerCU.getText("barring_service_number_search_all_results", "Όλα τα Αποτελέσμτα")
                    requireView().findViewById<TextView>(R.id.fiveDigitsResultsTitleTextView).setTextColor(Color.parseColor("#000000"))
                    fiveDigitsAdapter.replaceAll(fiveDigitsModelList)
                    requireView().findViewById<RecyclerView>(R.id.fiveDigitsSearchRecyclerView).scrollToPosition(0)
                } else {
                    // The match is a case-sensitive prefix test, so the query "19" keeps "1901"
                    // but drops "5419".
                    val filteredList = fiveDigitsModelList.filter { it.number.startsWith(newText, false) }
                    fiveDigitsAdapter.replaceAll(filteredList)
                    // Scrolling back to the top makes the first match visible after the list
                    // shrinks or grows.
                    requireView().findViewById<RecyclerView>(R.id.fiveDigitsSearchRecyclerView).scrollToPosition(0)

                    // With no matches the title switches to the no-results text in the alert
                    // color. Otherwise it shows the results label followed by the query.
                    if(filteredList.isEmpty()) {
                        requireView().findViewById<TextView>(R.id.fiveDigitsResultsTitleTextView).text = textConstantsManagerCU.getText("barring_service_number_search_no_results", "Δεν βρέθηκαν αποτελέσματα")
                        requireView().findViewById<TextView>(R.id.fiveDigitsResultsTitleTextView).setTextColor(Color.parseColor("#e81b44"))
                    } else {
                        requireView().findViewById<TextView>(R.id.fiveDigitsResultsTitleTextView).text = textConstantsManagerCU.getText("barring_service_number_search_results_for", "Αποτελέσματα για:") + " $newText"
                        requireView().findViewById<TextView>(R.id.fiveDigitsResultsTitleTextView).setTextColor(Color.parseColor("#000000"))
                    }
                }

                // Returning true marks the text change as handled.
                return true
            }
        })

        // The back icon leaves the search through tryPopBackStack.
        requireView().findViewById<AppCompatImageView>(R.id.fiveDigitsBackImageView).setOnClickListener {
            tryPopBackStack()
        }
    }

    private fun setTealiumAnalytics() {}

    override fun initViewModel() {}

    override fun observeViewModel() {}
}
