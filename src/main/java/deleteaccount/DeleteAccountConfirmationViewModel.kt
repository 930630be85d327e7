/*
 * Runs the deletion request for the confirmation dialog and publishes its progress as
 * TroubleTicketState values through LiveData. openTroubleTicket emits Loading first. It then emits
 * AlreadyDeleted when the profile store already marks the account as deleted, or Success once the
 * session refresh returns. Any exception is logged and mapped to an Error event, chosen by its
 * type and, for HTTP failures, by its status code.
 */
package deleteaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.exception.NoInternetException
import app.extensions.clearStore
import app.extensions.logError
import app.extensions.releaseOwner
import app.settings.ProfileStorageManager
import app.settings.TextProvider
import app.ui.base.BaseErrorViewModel
import error.ErrorUI
import gr.fenvomex.vodafone.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import troubleticket.TroubleTicketState

class DeleteAccountConfirmationViewModel(
    private val dataManager: DataManager,
    profileStorageManagerCU: ProfileStorageManager,
    textConstantsManagerCU: TextProvider,
) : BaseErrorViewModel() {
    private var profileStorageManager = profileStorageManagerCU
    private var textConstantsManager = textConstantsManagerCU
    /**
     * Only this class writes events; getEvents exposes them read-only.
     */
    private val eventsLiveData = MutableLiveData<TroubleTicketState>()

    init {
        clearStore()
    }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

    fun getEvents(): LiveData<TroubleTicketState> = eventsLiveData

    /**
     * viewModelScope runs on the main thread, so assigning value directly is allowed and the
     * observer receives each state in order. The job is cancelled when the view model is cleared.
     */
    fun openTroubleTicket() = viewModelScope.launch {
        coroutineScope {
            try {
                eventsLiveData.value = TroubleTicketState.Loading
                when {
                    profileStorageManager.isAccountDeleted() -> eventsLiveData.value = TroubleTicketState.AlreadyDeleted
                    else -> {
                        // This is reached only when the stored flag is false. If the call throws,
                        // Success is never emitted and the catch block reports an error instead.
                        dataManager.getDxlManager().refreshSession()
                        eventsLiveData.value = TroubleTicketState.Success
                    }
                }
            } catch (exception: Exception) {
                logError(exception)
                // NoInternetException yields the error from createSkateErrorUi with false. HTTP
                // 500 yields an error with the localized title, an empty second text and the
                // generic icon. HTTP 503 yields createMaintenanceUi. Any other status or exception
                // type falls back to createSystemErrorUi.
                when (exception) {
                    is NoInternetException -> {
                        eventsLiveData.value = TroubleTicketState.Error(createSkateErrorUi(), false)
                    }
                    is HttpException -> when (exception.code()) {
                        500 -> eventsLiveData.value =
                            TroubleTicketState.Error(
                                ErrorUI(
                                    title = textConstantsManager.getText("delete_account_result_error_title", "") ?: "",
                                    "",
                                    true,
                                    drawableId = R.drawable.ic_error_generic
                                )
                            )
                        503 -> eventsLiveData.value = TroubleTicketState.Error(createMaintenanceUi())
                        else -> eventsLiveData.value = TroubleTicketState.Error(createSystemErrorUi())
                    }
                    else -> eventsLiveData.value = TroubleTicketState.Error(createSystemErrorUi())
                }
            }
        }
    }
}
