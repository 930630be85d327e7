/*
 * Holds the liquid usage screen state and loads it on demand. The subscription fares and the terms
 * content are fetched in parallel, then mapped with the given usage model into a new state value.
 * The base class's loader and error UI surround the fetch.
 */
package app.liquid.usage

import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.ui.base.BaseErrorViewModel
import gr.fenvomex.vodafone.R
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.TermsRepo
import usage2.UsageModel

class LiquidUsageViewModel(
    private val dataManager: DataManager,
    private val liquidUsageUIMapper: LiquidUsageUiMapper,
    private val termsRepo: TermsRepo,
    ) : BaseErrorViewModel() {

    /**
     * Starts from the default empty model; only a successful map replaces it.
     */
    private val mutableState = MutableStateFlow(LiquidUsageUiModel())
    val state = mutableState as StateFlow<LiquidUsageUiModel>

    /**
     * The pair's first and second values become the error title and subtitle.
     */
    private fun showSystemError() {
        val cookies = dataManager.getCookies()
        showErrorUI(
            title = cookies.first,
            subtitle = cookies.second,
            drawableId = R.drawable.ic_system_error,
        )
    }

    fun fetchServices(usageModel: UsageModel?) = viewModelScope.launch {

        // A null usage model shows the error at once, without the loader.
        if (usageModel == null) {
            showSystemError()
            return@launch
        }

        showLoader(true)
        try {
            // If either request fails, the scope cancels the other and rethrows to the catch
            // below. The finally block hides the loader on every path after showLoader.
            coroutineScope {
                val galmeMexDataModel = async {
                    dataManager.getDxlManager().getCurrentSubscription()
                }
                val terms = async {
                    termsRepo.getTerms("liquid_usage_terms", 3)?.pageGroup
                }

                mutableState.value = liquidUsageUIMapper.map(
                    galmeMexDataModel = galmeMexDataModel.await(),
                    usageModel = usageModel,
                    terms = terms.await()
                )
            }
        }
        catch (ex: Exception) {
            handleError(ex)
        }
        finally {
            hideLoader()
        }
    }

    companion object
}
