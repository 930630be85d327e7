package barring

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import gr.fenvomex.vodafone.R
import app.barring.NumberBarring
import app.data.manager.DataManager
import app.exception.NoInternetException
import app.extensions.clearStore
import app.extensions.logError
import app.extensions.releaseOwner
import app.ui.base.BaseErrorViewModel
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * clearStore() runs when the ViewModel is created; releaseOwner() is called with the same
 * instance when it is cleared.
 */
class FiveDigitsViewModel(private val dataManager: DataManager) : BaseErrorViewModel() {

    /**
     * Numbers, loaded on first access
     */
    private val numbersState: MutableLiveData<List<NumberBarring>> by lazy {
        // The first read of numbers creates this LiveData and starts the load, so observing it is
        // enough to fetch the list.
        MutableLiveData<List<NumberBarring>>().also {
            loadFiveDigitsBarredStatus()
        }
    }
    val numbers: LiveData<List<NumberBarring>>
        get() = numbersState


    /**
     * Barred status,
     * position of the numbers item that changed
     * and whether changing the status failed
     */
    private val barredStatusState by lazy {
        // Holds (barred status, numbers position, failed flag).
        MutableLiveData<Triple<Boolean, Int, Boolean>>()
    }

    val barredStatus: LiveData<Triple<Boolean, Int, Boolean>>
        get() = barredStatusState


    /**
     * Init
     */
    init {
        clearStore()
    }





    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

    /**
     * Activate or deactivate the five digit numbers barred status
     */
    fun setFiveDigitsBarredStatus(position: Int, prefixWithStar: String, barred: Boolean) = viewModelScope.launch {
        try {

            //Set the new status on the backend
            dataManager.getDxlManager().setBarredFiveDigits(prefixWithStar, barred)
            //Notify the UI about the new status
            barredStatusState.value = Triple(barred, position, false)

        } catch (exception: Exception) {
            logError(exception)

            //Notify the UI that an error has occurred
            barredStatusState.value = Triple(!barred, position, true)
        }
    }

    /**
     * Get the five digit numbers barred status
     */
    fun loadFiveDigitsBarredStatus() = viewModelScope.launch {
        try {
            showLoader()

            val result = dataManager.getDxlManager().getPromotions()
            // A null or empty result leaves the current list untouched, so observers receive no
            // update.
            if (result.isNullOrEmpty().not()) {
                numbersState.value = result
            }

            // Only reached on success; when an exception is thrown the catch shows an error and
            // this call is skipped.
            hideLoader()
        } catch (e: Exception) {
            logError(e)
            when (e) {
                is NoInternetException -> {
                    val noInternetError = baseDataManager.getHeaders()
                    showErrorUI(noInternetError.first, noInternetError.second, true, R.drawable.ic_error_skate)
                }
                is HttpException -> {
                    // HTTP 503 shows the maintenance error; every other HTTP code gets the generic
                    // system error.
                    if (e.code() == 503) {
                        val maintenanceError = baseDataManager.getSettings()
                        showErrorUI(maintenanceError.first, maintenanceError.second, true, R.drawable.ic_maintenance)
                    } else {
                        val systemError = baseDataManager.getCookies()
                        showErrorUI(systemError.first, systemError.second, true, R.drawable.ic_system_error)
                    }
                }
                else -> {
                    val systemError = baseDataManager.getCookies()
                    showErrorUI(systemError.first, systemError.second, true, R.drawable.ic_system_error)
                }
            }
        }
    }
}
