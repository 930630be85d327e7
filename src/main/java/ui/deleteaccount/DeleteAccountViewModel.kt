/*
 * Loads the delete-account information page once, at creation, and publishes it through read-only
 * LiveData for the fragment to observe. Init blocks run in order, so the store is cleared before
 * the load starts.
 */
package ui.deleteaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.data.manager.DataManager
import app.extensions.clearStore
import app.extensions.logError
import app.extensions.releaseOwner
import com.obredor.network.messages.cu.parser.topUp.extension.terms.TermsExtensionResponse
import app.ui.base.BaseErrorViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class DeleteAccountViewModel(
    private val dataManager: DataManager
) : BaseErrorViewModel() {

    private val resultData = MutableLiveData<TermsExtensionResponse>()

    val result: LiveData<TermsExtensionResponse>
        get() = resultData

    init {
        clearStore()
    }

    init {
        loadStaticInfoPage()
    }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the model is cleared. Any exception is
     * logged and result stays unset, so observers receive nothing.
     */
    private fun loadStaticInfoPage() = viewModelScope.launch {
        coroutineScope {
            try {
                dataManager
                    .getCuManager()
                    .getTermsExtension("delete_account_text").also {
                        resultData.value = it
                    }
            } catch (e: Exception) {
                logError(e)
            }
        }
    }
}
