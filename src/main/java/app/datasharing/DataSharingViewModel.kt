/*
 * Loads the data-sharing screen when the view model is created. It first fetches a terms extension
 * and then the add-ons list. Loading, success and error states are published through LiveData that
 * the UI observes. Calling loadDataSharingAmounts again retries the whole load. Terms visibility
 * is a separate flag that the view both sets and reads.
 */
package app.datasharing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.exception.NoInternetException
import app.extensions.clearStore
import app.extensions.logError
import app.extensions.releaseOwner
import com.obredor.network.messages.cu.parser.topUp.extension.terms.TermsExtensionResponse
import app.ui.base.BaseErrorViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import retrofit2.HttpException
import ui.datasharing.DataSharingState

class DataSharingViewModel(private val dataManager: DataManager) : BaseErrorViewModel() {
    private val amountsState = MutableLiveData<DataSharingState>()
    private val infoPageState = MutableLiveData<TermsExtensionResponse>()
    private var termsVisibility: LiveData<Boolean> = MutableLiveData()

    init {
        // The first load can fail (offline) before the injector sets the base data manager, which its error UI reads.
        baseDataManager = dataManager
        clearStore()
        loadDataSharingAmounts()
    }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

    fun loadDataSharingAmounts() = viewModelScope.launch {
        supervisorScope {
            try {
                amountsState.value = DataSharingState.DataSharingLoading
                // The terms call runs in async but is awaited straight away, so it finishes before
                // add-ons are requested. Under supervisorScope its failure does not cancel the
                // parent, and await rethrows it into the catch below.
                val termsTask = async { dataManager.getCuManager().getTermsExtension("buttons_data_sharing_terms") }
                infoPageState.value = termsTask.await()
                amountsState.value = DataSharingState.DataSharingSuccess(dataManager.getDxlManager().getAddOns())
            } catch (e: Exception) {
                logError(e)
                // Offline errors get the skate error UI with false as the second argument, and
                // HTTP 503 gets the maintenance UI. Anything else gets the system error UI; for
                // example, a 500 response falls to the system error.
                when {
                    e is NoInternetException -> amountsState.value = DataSharingState.DataSharingError(createSkateErrorUi(), false)
                    e is HttpException && e.code() == 503 -> amountsState.value = DataSharingState.DataSharingError(createMaintenanceDarkUi())
                    else -> amountsState.value = DataSharingState.DataSharingError(createSystemErrorUi())
                }
            }
        }
    }

    fun getAmounts(): LiveData<DataSharingState> = amountsState
    fun getInfoPage(): LiveData<TermsExtensionResponse> = infoPageState

    fun getTermsVisibility() = termsVisibility
    fun setTermsVisibility(visible: Boolean) {
        (termsVisibility as? MutableLiveData)?.value = visible
    }
}
