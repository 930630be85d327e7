/*
 * Runs a bundle purchase in viewModelScope and reports the outcome through two LiveData streams:
 * message receives null on success, and result receives the mapped ErrorAction on failure. The
 * loader is shown before the call and hidden in finally, so it is hidden on success, failure and
 * cancellation.
 */
package shake.activation

import analytics.BundleAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.extensions.clearStore
import app.extensions.releaseOwner
import app.ui.base.BaseErrorViewModel
import error.ErrorAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import shake.AvailableBundle

class ShakeActivationViewModel(
    private val dataManager: DataManager,
    private val shakeAnalytics: BundleAnalytics,
    private val errorHandler: ExceptionMapper
) : BaseErrorViewModel() {

    private val messageLiveData by lazy { MutableLiveData<Any?>() }

    private val resultLiveData by lazy { MutableLiveData<ErrorAction>() }

    val result: LiveData<ErrorAction>
        get() = resultLiveData

    val message: LiveData<Any?>
        get() = messageLiveData

    init {
        clearStore()
    }

    fun activateShakeBundle(shakeBundle: AvailableBundle): Job {
        return viewModelScope.launch {
            try {
                showLoader()
                dataManager.getDxlManager().purchaseBundle(shakeBundle.name)
                messageLiveData.value = null
                // The purchase is tracked only after purchaseBundle returns without throwing.
                shakeAnalytics.trackPurchase(shakeBundle.title)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (exception: Exception) {
                resultLiveData.value = errorHandler.map(exception)
            } finally {
                hideLoader()
            }
        }
    }

    fun logEvent(message: String) {
        shakeAnalytics.trackError(message)
    }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

    /**
     * Exposes the data manager's login state observation directly, with no change made here.
     */
    fun getUsageInfo() = dataManager.observeLoginState()
}
