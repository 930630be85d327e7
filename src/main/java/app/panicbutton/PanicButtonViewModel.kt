/*
 * Loads the data for the panic button screen and exposes it as LiveData. Construction points the
 * base error handling at this data manager, clears the store and starts the first load at once. A
 * load fetches the terms text and the network status concurrently, then publishes the terms to the
 * info page and the status as a success state. Any failure becomes an error state whose UI depends
 * on the exception type.
 */
package app.panicbutton

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.exception.NoInternetException
import app.extensions.clearStore
import app.extensions.logError
import app.extensions.releaseOwner
import com.obredor.network.messages.cu.parser.topUp.extension.terms.TermsExtensionResponse
import app.state.RecycleState
import app.state.UsageState
import app.ui.base.BaseErrorViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import retrofit2.HttpException

class PanicButtonViewModel(private val dataManager: DataManager) : BaseErrorViewModel() {
    private val bundlesState = MutableLiveData<UsageState>()
    private val dialogState = MutableLiveData<RecycleState>()
    private val infoPage = MutableLiveData<TermsExtensionResponse>()

    init {
        // The first load can fail (offline) before the injector sets the base data manager, which its error UI reads.
        baseDataManager = dataManager
        clearStore()
        loadPanicButtonBundles()
    }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

    fun getInfoPage(): LiveData<TermsExtensionResponse> = infoPage

    fun getBundlesState(): LiveData<UsageState> = bundlesState

    /**
     * Public so the screen can call it again to retry, and it returns the Job so callers can track
     * it. Each call first resets the state to Empty. Both requests start before either is awaited,
     * so they run in parallel. The terms result is awaited first, so if it fails, the bundle
     * result is never published and the error branch runs instead.
     */
    fun loadPanicButtonBundles(): Job = viewModelScope.launch {
        supervisorScope {
            try {
                bundlesState.value = UsageState.Empty
                val infoPageDef = async {
                    dataManager.getCuManager().getTermsExtension("buttons_panic_terms")
                }
                val bundlesCall = async {
                    dataManager.getDxlManager().getNetworkStatus()
                }
                infoPage.value = infoPageDef.await()
                bundlesState.value = UsageState.Success(bundlesCall.await())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logError(e)
                when (e) {
                    is NoInternetException -> bundlesState.value = UsageState.Error(
                        error = createSkateErrorUi(),
                        hasInternet = false)
                    is HttpException ->
                        when (e.code()) {
                            // Only 503 leads to the maintenance UI. Any other HTTP code, such as
                            // 500 or 404, gets the same system error as an unknown exception.
                            503 -> bundlesState.value = UsageState.Error(createMaintenanceUi())
                            else -> bundlesState.value = UsageState.Error(createSystemErrorUi())
                        }
                    else -> bundlesState.value = UsageState.Error(createSystemErrorUi())
                }
            }
        }
    }
}
