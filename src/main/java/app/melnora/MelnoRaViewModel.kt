/*
 * Loads the screen's data for the unlimited offers view and publishes it through two LiveData
 * streams. A single call to getMelnoRaBundles sets the state to Loading, starts the terms request
 * and the offers request at the same time, then publishes the terms page followed by a Success
 * state. Any exception from either request is logged and turned into an Error state. clearStore
 * runs when the model is created and releaseOwner runs when it is cleared, so they bracket its
 * lifetime.
 */
package app.melnora

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseErrorViewModel
import com.obredor.network.messages.cu.parser.topUp.extension.terms.TermsExtensionResponse
import app.data.manager.DataManager
import app.exception.NoInternetException
import app.extensions.clearStore
import app.extensions.logError
import app.extensions.releaseOwner
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import retrofit2.HttpException
import unlimiteddatastate.MelnoRaState

class MelnoRaViewModel(
    private val dataManager: DataManager,
) : BaseErrorViewModel() {

    /**
     * Written only inside getMelnoRaBundles, on the viewModelScope main dispatcher; observers see
     * it through the read-only melnoRaState.
     */
    private val mutableMelnoRaState = MutableLiveData<MelnoRaState>()
    private val mutableInfoPage = MutableLiveData<TermsExtensionResponse?>()
    val infoPage
        get() = mutableInfoPage as LiveData<TermsExtensionResponse?>
    val melnoRaState
        get() = mutableMelnoRaState as LiveData<MelnoRaState>

    init {
        clearStore()
    }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

    /**
     * Both async blocks start before either is awaited, so the two requests overlap. If the terms
     * request fails, its await throws first and the offers result is never read.
     */
    fun getMelnoRaBundles() = viewModelScope.launch {
        // A failing request is rethrown at await() and handled below instead of cancelling the scope
        supervisorScope {
            try {
                mutableMelnoRaState.value = MelnoRaState.Loading

                val infoPageResult = async {
                    dataManager.getCuManager().getTermsExtension("buttons_unlimited_terms")
                }

                val eligibleProductsUnlimitedResult = async {
                    dataManager.getDxlManager().getOffers()
                }

                // The terms page is published before the offers are awaited. If the offers request
                // fails after this, infoPage keeps the new page while the state switches to Error.
                mutableInfoPage.value = infoPageResult.await()

                val eligible = eligibleProductsUnlimitedResult.await()
                mutableMelnoRaState.value = MelnoRaState.Success(eligible)
            } catch (e: Exception) {
                logError(e)
                when (e) {
                    is NoInternetException -> {
                        mutableMelnoRaState.value = MelnoRaState.Error(createSkateErrorUi(), false)
                    }
                    is HttpException -> {
                        // Only 503 leads to the maintenance screen; any other HTTP code, such as
                        // 404 or 500, falls through to the generic error.
                        if (e.code() == 503) {
                            mutableMelnoRaState.value = MelnoRaState.Error(createMaintenanceUi())
                        } else {
                            mutableMelnoRaState.value = MelnoRaState.Error(createGenericErrorUi())
                        }
                    }
                    else -> {
                        mutableMelnoRaState.value = MelnoRaState.Error(createGenericErrorUi())
                    }
                }
            }
        }
    }
}
