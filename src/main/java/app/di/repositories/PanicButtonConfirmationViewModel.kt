/*
 * Places a product order for a panic button bundle and reports progress as RecycleState: Empty
 * while the request runs, then Success with the model, or an Error carrying an error UI and the
 * model. Failures are logged and mapped to an error UI by exception type.
 */
package app.di.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.exception.NoInternetException
import app.extensions.logError
import kotlinx.coroutines.launch
import app.panicbutton2.PanicButtonRecycleModel
import retrofit2.HttpException
import app.state.RecycleState
import app.ui.base.BaseErrorViewModel

class PanicButtonConfirmationViewModel(private val dataManager: DataManager) : BaseErrorViewModel() {

    private val state: MutableLiveData<RecycleState> = MutableLiveData()

    fun activatePanicButton(panicButtonModel: PanicButtonRecycleModel) = viewModelScope.launch {
        // The state starts with no value, so the first call passes; while a request is in flight
        // (Empty) further calls do nothing, and after Success or Error a new call is allowed.
        if (state.value !is RecycleState.Empty) {
            try {
                state.value = RecycleState.Empty
                dataManager.getDxlManager().productOrder(panicButtonModel.bundle.id)
                // Reached only if productOrder returns without throwing.
                state.value = RecycleState.Success(panicButtonModel)
            } catch (exception: Exception) {
                logError(exception)
                state.value = when (exception) {
                    is NoInternetException -> RecycleState.Error(createSkateErrorUi(), false, panicButtonModel)
                    is HttpException -> if (exception.code() == 503) {
                        RecycleState.Error(createMaintenanceDarkUi(), recycleModel = panicButtonModel)
                    } else {
                        RecycleState.Error(createGenericErrorUi(), recycleModel = panicButtonModel)
                    }
                    else -> RecycleState.Error(createGenericErrorUi(), recycleModel = panicButtonModel)
                }
            }
        }
    }

    fun getState(): LiveData<RecycleState> = state
}
