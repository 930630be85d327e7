/*
 * Shows a searchable list of number strings passed in through the fragment arguments.
 * onViewCreated copies the arguments into items, hands them to the adapter and sets up the list,
 * then attaches the search and back listeners. Each query change filters items by substring and
 * pushes the result to the same adapter, so items stays the unfiltered source. The title above the
 * list says whether all results, matches or no matches are shown.
 */
package fivedigits.search

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BaseBindingFragment2
import fenlevik.FiveDigitsSearchAdapter
import fenlevik.FiveDigitsSearchRecyclerModel
import fenlevik.SpaceItemDecoration
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import ui.binding.FiveDigitsSearchBinding

class FiveDigitsSearchFragment : BaseBindingFragment2<FiveDigitsSearchBinding>(FiveDigitsSearchBinding::inflate) {

    private val spanCount = 4

    /**
     * Full, unfiltered list rebuilt from the arguments; the query listener filters this list but
     * never modifies it.
     */
    private val items = ArrayList<FiveDigitsSearchRecyclerModel>()

    private val adapter = FiveDigitsSearchAdapter()

    companion object Factory {
        private const val BUNDLE_FIVE_DIGITS_LIST = "bundle_five_digits_list"


        // Storing the list in the arguments Bundle lets loadFiveDigitsArguments read it again each
        // time the view is created.
        fun newInstance(fiveDigitsList: ArrayList<String>): FiveDigitsSearchFragment {
            return FiveDigitsSearchFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(BUNDLE_FIVE_DIGITS_LIST, fiveDigitsList)
                }
            }
        }
    }

    private fun bindListeners() {
        with(binding) {
            fiveDigitsSearchSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit handling to the SearchView itself; results already
                // update on every keystroke.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // An empty or cleared query restores the whole list and resets the title text
                    // and its color.
                    if (newText.isNullOrEmpty()) {
                        fiveDigitsResultsTitleTextView.text = textConstantsManager.getText("barring_service_number_search_all_results", "Όλα τα Αποτελέσμτα")
                        fiveDigitsResultsTitleTextView.setTextColor(Color.parseColor("#000000"))

                        adapter.updateList(items)
                        fiveDigitsSearchRecyclerView.scrollToPosition(0)

                    } else {
                        // Matches the query anywhere in the number, so the query 19 keeps both
                        // 1912 and 5419.
                        val filteredList = items.filter {
                            it.number.contains(newText)
                        } as ArrayList<FiveDigitsSearchRecyclerModel>

                        adapter.updateList(filteredList)
                        // Scrolling to the top after each update keeps the first match in view
                        // instead of an old scroll offset.
                        fiveDigitsSearchRecyclerView.scrollToPosition(0)

                        if (filteredList.isEmpty()) {
                            fiveDigitsResultsTitleTextView.text = textConstantsManager.getText("barring_service_number_search_no_results", "Δεν βρέθηκαν αποτελέσματα")
                            fiveDigitsResultsTitleTextView.setTextColor(Color.parseColor("#e81b44"))
                        } else {
                            fiveDigitsResultsTitleTextView.text = "${textConstantsManager.getText("barring_service_number_search_results_for", "Αποτελέσματα για:")} $newText"
                            fiveDigitsResultsTitleTextView.setTextColor(Color.parseColor("#000000"))
                        }
                    }
                    return true
                }
            })

            fiveDigitsBackImageView.setOnClickListener {
                popBackStackIfNeeded()
            }
        }
    }

    private fun loadFiveDigitsArguments() {
        // Clearing first stops a second view creation from appending the same numbers twice; with
        // no argument list the items stay empty.
        items.clear()
        arguments?.getStringArrayList(BUNDLE_FIVE_DIGITS_LIST)
            ?.also {
                // Each model gets its position in the argument list, so the first number gets 0.
                it.forEachIndexed { index, fiveDigit ->
                    items.add(FiveDigitsSearchRecyclerModel(index, fiveDigit))
                }
            }
    }

    override val layoutResId get() = spanCount

    override fun initViews() {}

    override fun observeData() {}

    protected fun setupViews() {
        binding.fiveDigitsSearchSearchView.queryHint = textConstantsManager.getText("barring_service_search_field_placeholder", "19\u03A7\u03A7,54\u03A7\u03A7")
        binding.fiveDigitsResultsTitleTextView.text = textConstantsManager.getText("barring_service_number_search_all_results", "Όλα τα Αποτελέσμτα")

        binding.fiveDigitsTitleTextView.text = "\u0391ναζήτηση"

        adapter.updateList(items)

        binding.fiveDigitsSearchRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceItemDecoration(12.5f, context))
            adapter = this@FiveDigitsSearchFragment.adapter
        }
    }

    override fun onStart() {
        super.onStart()
        (appCompatActivity.application as CuApplication?)?.logScreenView(resources.getString(R.string.screen_name_five_digits_search))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be loaded before setupViews hands items to the adapter, and listeners
        // come last so filtering runs on the loaded list.
        loadFiveDigitsArguments()
        setupViews()
        bindListeners()
    }
}
