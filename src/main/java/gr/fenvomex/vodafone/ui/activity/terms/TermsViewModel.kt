/*
 * Loads the terms content into a LiveData for the UI, making sure a client session exists first.
 * getTerms shows the loader and checks both the DXL and CU sessions. If either is not logged in,
 * it authenticates the client and loads pre-login resources and settings before fetching terms. A
 * 401 response logs the user out and retries once through clientAuthAndGetTerms. Other failures
 * map to error screens from BaseViewModel.
 */
package gr.fenvomex.vodafone.ui.activity.terms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.exceptions.ClientCuLoginException
import com.obredor.data.exceptions.NoInternetException
import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.terms.TermsResponse
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TermsViewModel @Inject constructor(
        private val dataManager: DataManager,
        private val urbanHelper: UrbanHelper
) : BaseViewModel() {

    private var TAG = "TermsViewModel"

    /**
     * Observers receive the fetched terms; it is assigned inside viewModelScope, which runs on the
     * main dispatcher, so setting value directly is allowed.
     */
    val termsResponse = MutableLiveData<TermsResponse>()

    init {
        logInit()
    }

    fun getTerms() = viewModelScope.launch {
        try {
            showLoader()
            // The full authentication chain runs when either session is missing, even if the other
            // one is valid.
            if ((!dataManager.dxl.sessionDXL.isLoggedIn()) || (!dataManager.cu.sessionCU.isLoggedIn())) {
                // No valid session: authenticate the client and load pre-login data first
                dataManager.cu.authenticateClient()
                dataManager.cu.getPreLoginResources()
                dataManager.cu.getSettings()
                termsResponse.value = (dataManager.cu.getTerms())
            } else {
                termsResponse.value = (dataManager.cu.getTerms())
            }
            // Reached only on success; every failure path calls showErrorUI instead of hiding the
            // loader here.
            hideLoader()
        } catch (e: Exception) {
            when (e) {
                is ClientCuLoginException -> showErrorUI(super.baseDataManager.genericError.first, super.baseDataManager.genericError.second, true, R.drawable.ic_system_error)
                is retrofit2.HttpException -> {
                    // A 401 means the server rejected the session, so local login state is dropped
                    // before re-authenticating; any other HTTP code gets the generic error.
                    when (e.code()) {
                        401 -> {
                            dataManager.logout()
                            urbanHelper.clearNameUserId()
                            clientAuthAndGetTerms()
                        }
                        else -> showErrorUI(super.baseDataManager.genericError.first, super.baseDataManager.genericError.second, true, R.drawable.ic_system_error)
                    }
                }
                is NoInternetException -> showErrorUI(super.baseDataManager.noInternetError.first, super.baseDataManager.noInternetError.second, true, R.drawable.ic_error_skate)
                else -> showErrorUI(super.baseDataManager.genericError.first, super.baseDataManager.genericError.second, true, R.drawable.ic_system_error)
            }
        }
    }

    /**
     * Repeats the not-logged-in sequence in the same order. Any failure here ends with the generic
     * error and no further retry, so a second 401 cannot loop.
     */
    private suspend fun clientAuthAndGetTerms() {
        try {
            dataManager.cu.authenticateClient()
            dataManager.cu.getPreLoginResources()
            dataManager.cu.getSettings()
            termsResponse.value = (dataManager.cu.getTerms())
            hideLoader()
        } catch (e: Exception) {
            super.showErrorUI(super.baseDataManager.genericError.first, super.baseDataManager.genericError.second, true, R.drawable.ic_system_error, false, false)
        }
    }

    /**
     * Pairs with logInit in the init block.
     */
    override fun onCleared() {
        super.onCleared()
        logClear()
    }
}
