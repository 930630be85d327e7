/*
 * Turns each emitted list of BarredFiveDigit into row models and installs a new FiveDigitsAdapter
 * on the fragment's RecyclerView. It also stores that adapter on the fragment, which later status
 * updates use.
 */
package gr.fenvomex.vodafone.ui.fragment.fiveDigits

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obredor.data.model.psms.BarredFiveDigit
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.recyclerview.FiveDigitsAdapter
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.recyclerview.FiveDigitsDecoration
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.recyclerview.FiveDigitsRecyclerModel
import kotlinx.android.synthetic.main.fragment_five_digits.view.*

internal class FiveDigitsStatusObserver(private val fragment: FiveDigitsFragment) : Observer<List<BarredFiveDigit>> {
    override fun onChanged(fiveDigitsStatusList: List<BarredFiveDigit>) {
        // Both templates contain _NUMBER_, which is filled in for each row below.
        val title = fragment.textConstantsManagerCU.getText("barring_service_dynamic_list_cell_title", "Θέλεις να λαμβάνεις SMS από _NUMBER_;")?.trim().toString()
        val subtitle = fragment.textConstantsManagerCU.getText("barring_service_dynamic_list_cell_subtitle", "5ψήφια που ξεκινούν απο _NUMBER_")?.trim().toString()

        // A fresh layout manager and adapter replace the old ones on every emission, so the list
        // is rebuilt in full.
        fragment.view!!.fiveDigitsRecyclerView.let {
            val context = it.context
            val linearLayoutManager = LinearLayoutManager(context)
            it.layoutManager = linearLayoutManager

            // The decoration is added only once, so repeated emissions do not pile up extra
            // spacing.
            if (it.itemDecorationCount == 0) {
                val decoration = FiveDigitsDecoration(7f, context)
                it.addItemDecoration(decoration)
            }

            val fiveDigitsModel = ArrayList(fiveDigitsStatusList.asSequence().map {
                // For a prefix named 69, the row name becomes 69* and the title and subtitle show
                // 69xxx in place of _NUMBER_.
                return@map FiveDigitsRecyclerModel(name = "${it.name}*", title = title.replace("_NUMBER_", "${it.name}xxx"),
                        subtitle = subtitle.replace("_NUMBER_", "${it.name}xxx"), isBarred = it.isBarred)
            }.toList())
            fragment.fiveDigitsAdapter = FiveDigitsAdapter(fiveDigitsModel, fragment.fiveDigitsViewModel, fragment.textConstantsManagerCU)
            it.adapter = fragment.fiveDigitsAdapter
        }
    }
}
