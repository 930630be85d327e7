/*
 * Loads the list of barred five-digit prefixes from the data layer, exposes it as LiveData, and
 * sends barring changes back one prefix at a time. The list is fetched the first time its LiveData
 * is read, through the lazy initializer. Each change reports a Triple of resulting state, list
 * position and failure flag through a second LiveData. Load failures are mapped to error screens
 * by exception type and HTTP code.
 */
package gr.fenvomex.vodafone.ui.fragment.fiveDigits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.exceptions.NoInternetException
import com.obredor.data.manager.DataManager
import com.obredor.data.model.psms.BarredFiveDigit

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.HttpException

class FiveDigitsViewModel @Inject constructor(private val dataManager: DataManager) : BaseViewModel() {

    /**
     * The first read of this starts the load; later reads reuse the same LiveData and do not fetch
     * again.
     */
    private val fiveDigitsStatusData by lazy { MutableLiveData<List<BarredFiveDigit>>().also { loadFiveDigitsBarredStatus() } }

    /**
     * Holds the barred state, the item position and an error flag from the last update.
     */
    private val statusUpdatedData by lazy { MutableLiveData<Triple<Boolean, Int, Boolean>>() }

    fun getFiveDigitsStatusResponse(): LiveData<List<BarredFiveDigit>> = fiveDigitsStatusData
    fun isStatusUpdated(): LiveData<Triple<Boolean, Int, Boolean>> = statusUpdatedData

    init {
        logInit()
    }

    fun loadFiveDigitsBarredStatus(): Job {
        return viewModelScope.launch {
            try {
                showLoader()

                // A null or empty result leaves the previous value in place, so observers get
                // nothing new.
                dataManager.dxl.getBarredFiveDigits()?.run {
                    if (!isNullOrEmpty())
                        fiveDigitsStatusData.value = this
                }

                hideLoader()
            } catch (ex: Exception) {
                logE(ex)
                when (ex) {
                    is NoInternetException -> {
                        baseDataManager.noInternetError.run {
                            showErrorUI(first, second, true, R.drawable.ic_error_skate)
                        }
                    }
                    is HttpException -> {
                        when (ex.code()) {
                            // HTTP 503 shows the maintenance screen; any other code falls through
                            // to the generic error.
                            503 -> {
                                baseDataManager.unavailabilityError.run {
                                    showErrorUI(first, second, true, R.drawable.ic_maintenance)
                                }
                            }
                            else -> {
                                baseDataManager.genericError.run {
                                    showErrorUI(first, second, true, R.drawable.ic_system_error)
                                }
                            }
                        }

                    }
                    else -> {
                        baseDataManager.genericError.run {
                            showErrorUI(first, second, true, R.drawable.ic_system_error)
                        }
                    }
                }
            }
        }
    }

     fun setFiveDigitsBarredStatus(position: Int, prefixWithStar: String, setBarred: Boolean): Job {
        return viewModelScope.launch {
            try {
                dataManager.dxl.setBarredFiveDigits(prefixWithStar, setBarred)
                statusUpdatedData.value = Triple(setBarred, position, false)
            } catch (ex: Exception) {
                logE(ex)
                // On failure the Triple carries the opposite of the requested state, so the row
                // can flip back: failing to bar position 3 emits (false, 3, true).
                statusUpdatedData.value = Triple(!setBarred, position, true)
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        logClear()
    }
}
