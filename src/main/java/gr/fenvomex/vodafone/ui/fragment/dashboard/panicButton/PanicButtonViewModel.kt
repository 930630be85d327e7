/*
 * Fetches panic button data through the data manager's cu service and publishes the parsed result
 * to observers. getPanicButton launches in viewModelScope, so the work is cancelled when the view
 * model is cleared. The loader is shown first and hidden after a successful fetch. Any exception
 * goes to the base class error handler.
 */
package gr.fenvomex.vodafone.ui.fragment.dashboard.panicButton

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.dashboard.panicButton.PanicButtonParser
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class PanicButtonViewModel @Inject constructor(private val dataManager: DataManager) : BaseViewModel() {
    val panicButtonParser = MutableLiveData<PanicButtonParser>()

    init {
        logInit()
    }

    fun getPanicButton(): Job {
        return viewModelScope.launch {
            try {
                showLoader(false)
                // Assigning value directly is allowed because viewModelScope runs on the main
                // dispatcher.
                panicButtonParser.value = dataManager.cu.getPanicButton()
                hideLoader()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        logClear()
    }
}
