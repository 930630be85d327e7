/*
 * Loads a terms info page, a terms page and a list of credit extensions for a top-up screen, and
 * exposes each through read-only LiveData. Construction clears the store and then starts the load,
 * so observers get values without asking. All three requests run at once, but their results are
 * published one by one in a set order, between showLoader and hideLoader.
 */
package topup.calretra

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.extensions.clearStore
import app.extensions.releaseOwner
import app.feature.injection.TopUpAmountWheelModel
import app.feature.injection.WheelDisplayStyle
import com.obredor.network.messages.cu.parser.topUp.extension.terms.TermsExtensionResponse
import app.ui.base.BaseErrorViewModel
import com.obredor.network.messages.cu.parser.terms.pageGroup.Page
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import rt.CalreTra

class TopUpCalreTraViewModel(
    private val dataManager: DataManager
) : BaseErrorViewModel() {

    private val infoPageLiveData = MutableLiveData<TermsExtensionResponse>()
    private val creditExtensionsLiveData by lazy { MutableLiveData<ArrayList<TopUpAmountWheelModel>>() }
    private val termsPageLiveData by lazy { MutableLiveData<Page>() }

    val creditExtensions: LiveData<ArrayList<TopUpAmountWheelModel>>
        get() = creditExtensionsLiveData

    val infoPage: LiveData<TermsExtensionResponse>
        get() = infoPageLiveData

    val terms: LiveData<Page>
        get() = termsPageLiveData

    /**
     * clearStore runs before loadCalreTraInfo, so the first load starts only after that clear step
     * has finished.
     */
    init {
        clearStore()
        loadCalreTraInfo()
    }

    fun loadCalreTraInfo(): Job {
        return viewModelScope.launch {
            // Under supervisorScope a failing async child does not cancel its siblings; its
            // exception is thrown from its await instead, inside the try.
            supervisorScope {
                try {
                    showLoader()

                    val infoPageResult = async {
                        dataManager.getCuManager().getTermsExtension("buttons_credits_extension_terms")
                    }
                    val termsResult = async {
                        dataManager.getCuManager().getTermsExtension().page
                    }
                    val creditExtensionsResult = async {
                        dataManager.getDxlManager().getNotifications()
                    }

                    // Results are awaited as info, credits, then terms, so if one await throws,
                    // the LiveData after it and hideLoader are skipped and handleError gets the
                    // exception.
                    infoPageLiveData.value = infoPageResult.await()

                    creditExtensionsLiveData.value = buildCreditItems(
                        creditExtensions = creditExtensionsResult.await()
                    )

                    termsPageLiveData.value = termsResult.await()

                    hideLoader()
                } catch (ex: Exception) {
                    handleError(ex)
                }
            }
        }
    }

    private fun buildCreditItems(creditExtensions: List<CalreTra>): ArrayList<TopUpAmountWheelModel> {
        // Entries with a null key are dropped before indexing, so display styles follow positions
        // in the filtered list.
        val filteredExtensions = creditExtensions.filter {
            it.key != null
        }
        return filteredExtensions.mapIndexed { i, item ->
            TopUpAmountWheelModel(
                amount = "${item.value*100}",
                wheelDisplayStyle = when {
                    // Filtered positions 0 and 2 get SECONDARY, 1 gets PRIMARY and 3 onward get
                    // TERTIARY.
                    i == 0 -> WheelDisplayStyle.SECONDARY
                    i == 1 -> WheelDisplayStyle.PRIMARY
                    i == 2 -> WheelDisplayStyle.SECONDARY
                    else -> WheelDisplayStyle.TERTIARY
                }
            )
        }.let {
            ArrayList(it)
        }

    }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

}
