/*
 * Loads the liquid activation terms once, when the view model is created, and holds them in
 * memory. publishTerms pushes what is held to observers, which is null if loading failed or had
 * not finished.
 */
package liquid.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseErrorViewModel
import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup
import kotlinx.coroutines.launch
import repository.TermsRepo

class SysaVanViewModel constructor(
    private val termsRepo: TermsRepo
) : BaseErrorViewModel() {

    private val termsLiveData by lazy { MutableLiveData<PageGroup?>() }
    private var terms: PageGroup? = null

    init {
        loadLiquidTerms()
    }

    fun getTermsData(): LiveData<PageGroup?> = termsLiveData

    fun publishTerms() {
        termsLiveData.value = terms
    }

    /**
     * Any exception leaves terms null, so the fragment opens no info sheet.
     */
    private fun loadLiquidTerms() = viewModelScope.launch {
        terms = try {
            termsRepo.getTerms("liquid_content_activation", 3)?.pageGroup
        } catch (e: Exception) {
            null
        }
    }
}
