/*
 * Sends the activation order for a bundle and publishes its progress as MelnoRaConfirmationState
 * through LiveData. activateMelnoRaButton sets Loading, calls productOrder and then sets Success.
 * On failure it maps the error to an Error state: no internet, HTTP 503 maintenance, 403 by
 * error-body code, or otherwise a generic error.
 */
package app.melnora.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.parseErrorBody
import app.bundle2.MelnoRaBundleModel as MelnoRaBundle
import app.data.manager.DataManager
import app.exception.NoInternetException
import app.extensions.logError
import app.ui.base.BaseErrorViewModel
import app.melnora.state.MelnoRaConfirmationState
import dxl.error.ErrorResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MelnoRaConfirmationViewModel(
    private val dataManager: DataManager
) : BaseErrorViewModel() {

    /**
     * Starts with no value, so the first call passes the Loading guard.
     */
    private val state = MutableLiveData<MelnoRaConfirmationState>()
    fun getState(): LiveData<MelnoRaConfirmationState> = state

    /**
     * Example: a 403 whose body code is "1009" shows the year-threshold message; a null body or
     * any other code gets the generic error UI.
     */
    private fun processError(error: ErrorResponse?) {
        val errorUi = when (error?.code) {
            "1005" -> generateErrorUI(getTextOrDefault(""), getTextOrDefault("buttons_new_user_error_message"))
            "1009" -> generateErrorUI(getTextOrDefault(""), getTextOrDefault("buttons_year_threshold_error_message"))
            "1013" -> generateErrorUI(getTextOrDefault(""), getTextOrDefault("buttons_bundle_threshold_error_message"))
            else -> createGenericErrorUi()
        }
        state.value = MelnoRaConfirmationState.Error(errorUi)
    }

    fun activateMelnoRaButton(melnoRaBundleModel: MelnoRaBundle): Job =
        viewModelScope.launch {
            // Ignores the call while a previous order is still Loading, so double taps cannot send
            // two orders.
            when (state.value) {
                is MelnoRaConfirmationState.Loading -> return@launch
                else -> {}
            }
            try {
                state.value = MelnoRaConfirmationState.Loading
                // A bundle without an id is ordered with an empty bundleId, and its bundleType is
                // passed as the action.
                dataManager.getDxlManager().productOrder(
                    bundleId = melnoRaBundleModel.id ?: "",
                    isUnlimited = true,
                    action = melnoRaBundleModel.bundleType
                )
                state.value = MelnoRaConfirmationState.Success(melnoRaBundleModel)
            } catch (e: Exception) {
                logError(e)
                when (e) {
                    is NoInternetException -> {
                        state.value = MelnoRaConfirmationState.Error(createSkateErrorUi(), false)
                    }
                    is HttpException -> {
                        when (e.code()) {
                            503 -> {
                                state.value = MelnoRaConfirmationState.Error(createMaintenanceDarkUi())
                            }
                            403 -> {
                                // The 403 body is parsed for its error code, which processError
                                // turns into the matching message.
                                val error = e.parseErrorBody()
                                processError(error)
                            }
                            else -> {
                                state.value = MelnoRaConfirmationState.Error(createGenericErrorUi())
                            }
                        }
                    }
                    else -> {
                        state.value = MelnoRaConfirmationState.Error(createGenericErrorUi())
                    }
                }
            }
        }
}
