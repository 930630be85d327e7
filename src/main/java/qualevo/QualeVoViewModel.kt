/*
 * Loads one offer for a recommendation id and publishes it, or a shared error model, as an event
 * on offers, which the details fragment observes. Analytics tracking is passed straight to the
 * injected listener.
 */
package qualevo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cu.data.AndroidDataManagerCU
import event.Event
import app.bralario.BralaRioListener
import app.ui.base.BaseErrorViewModel
import error.ErrorUI
import gr.fenvomex.vodafone.R
import kotlinx.coroutines.launch
import offer.qualevo.QualeVoOfferResult
import offer.qualevo.QualeVoUseCase

class QualeVoViewModel(
    dataManagerCU: AndroidDataManagerCU,
    qualeVoUseCase: QualeVoUseCase,
    private val qualeVoAnalytics: BralaRioListener,
) : BaseErrorViewModel() {

    private val dataManager = dataManagerCU
    private val useCase = qualeVoUseCase

    private val offersLiveData by lazy {
        MutableLiveData<Event<PocketViewModel>>()
    }

    val offers: LiveData<Event<PocketViewModel>> get() = offersLiveData

    fun fetchQualeVoOffer(recommendationId: String) = viewModelScope.launch {
        // showLoader runs inside runCatching, so a failure there is reported the same way as a
        // failed fetch. hideLoader runs after every outcome.
        val dataTask = runCatching {
            showLoader()
            useCase.getQualeVoOffer(recommendationId)
        }

        if (dataTask.isFailure) {
            offersLiveData.value = Event(PocketViewModel.Error(offerErrorData))
        }

        if (dataTask.isSuccess) {

            // NoOffer is shown as the same error as a thrown failure; any other result posts
            // nothing.
            when (val response = dataTask.getOrNull()) {
                is QualeVoOfferResult.NoOffer -> {
                    offersLiveData.value = Event(PocketViewModel.Error(offerErrorData))
                }
                is QualeVoOfferResult.Success -> {
                    offersLiveData.value = Event(PocketViewModel.Success(response.model))
                }
                else -> Unit
            }
        }

        hideLoader()
    }

    /**
     * Built once, on the first error, from the first and second parts of the data manager's texts.
     */
    private val offerErrorData by lazy {
        ErrorUI(
            dataManager.getTexts().first,
            dataManager.getTexts().second,
            drawableId = R.drawable.ic_system_error,
            show = true,
        )
    }

    fun trackOffer(offerName: String) {
        qualeVoAnalytics.trackOffer(offerName)
    }
}
