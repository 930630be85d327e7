/*
 * Sends one top-up extension request for a given amount through the cu data source and exposes the
 * outcome as a Boolean LiveData. The request runs in viewModelScope, so it is cancelled when the
 * ViewModel is cleared; the screen observes topUpCalreTra to react once the call succeeds.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.extension.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.manager.DataManager
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class TopUpExtensionConfirmationViewModel @Inject constructor(private val dataManager : DataManager): BaseViewModel() {
    init {
        logInit(this)
    }

    /**
     * Created lazily on first use, with no initial value, so observers receive nothing until a
     * call succeeds.
     */
    private val mutableTopUpCalreTra: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Read-only view of the same object, so only this class can set the value.
     */
    val topUpCalreTra: LiveData<Boolean>
            get() = mutableTopUpCalreTra


    /**
     * Posts true only once getTopUpCalreTra returns without throwing, and its result is
     * discarded. Failures never post false; they go to handleError with the generic error icon.
     */
    fun loadTopUpCalreTra(amount: String) = viewModelScope.launch {
        try {
            showLoader()

            dataManager.cu.getTopUpCalreTra(amount)

            // Setting value directly rather than posting it works because viewModelScope runs on
            // the main dispatcher.
            mutableTopUpCalreTra.value = true
        } catch (ex: Exception) {
            handleError(ex, false, false, R.drawable.ic_error_generic)
        }
    }

    override fun onCleared() {
        super.onCleared()
        logClear(this)
    }
}
