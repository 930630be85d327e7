/*
 * Loads one offer by bundle id and shows it through LiveData, then sends activation either to a
 * top-up event or to a remote call. loadOffer must run first, because it stores the fetched model
 * in offer, and activateOffer and requestOfferNavigation read that field to pick their path.
 * Failures from either remote call go to the base handler with no dialog and are then mapped to an
 * ErrorType on the matching LiveData. The loader is shown around each call and hidden in finally.
 */
package pega

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.exception.NoInternetException
import app.error2.ResponseException
import app.data.manager.DataManager
import app.result.ViewResult
import app.settings.ProfileStorageManager
import app.ui.base.BaseErrorViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.ProductRecommendationRepo
import retrofit2.HttpException

class PegaOffersViewModel(
    private val dataManager: DataManager,
    private val profileStorageManager: ProfileStorageManager,
    private val productRecommendationRepository: ProductRecommendationRepo
) : BaseErrorViewModel() {

    /**
     * Null until loadOffer succeeds, and a failed load sets it back to null.
     */
    private var offer: PegaOfferModel? = null
    val offerState = MutableLiveData<ViewResult<PegaOfferModel>>()
    val activationState = MutableLiveData<ViewResult<Any>>()
    /**
     * These two events carry no payload, so observers react only to the emission itself.
     */
    val topUpEvent = MutableLiveData<Any>()
    val offerDetailsEvent = MutableLiveData<Any>()

    fun loadOffer(bundleId: String): Job = viewModelScope.launch {
        offer = fetchPegaOffer(bundleId)
        publishCurrentOffer()
    }

    fun activateOffer(bundleId: String): Job = viewModelScope.launch {
        // Nothing happens if no offer is loaded, including after a failed load.
        val currentOffer = offer ?: return@launch

        when (currentOffer.activationMethod) {
            PegaOfferModel.ActivationMethod.TOP_UP -> topUpEvent.value = Any()
            else -> activate(bundleId)
        }
    }

    fun requestOfferNavigation() {
        if (offer?.activationMethod == PegaOfferModel.ActivationMethod.TOP_UP) {
            topUpEvent.value = Any()
        } else {
            offerDetailsEvent.value = Any()
        }
    }

    /**
     * Returns null on any exception, so loadOffer then publishes nothing and the error set by
     * handleOfferError stays the last value of offerState.
     */
    private suspend fun fetchPegaOffer(bundleId: String): PegaOfferModel? {
        var pegaOffer: PegaOfferModel? = null
        try {
            showLoader()
            val bundleDetail = dataManager.getDxlManager().getBundleDetails(bundleId)
            pegaOffer = PegaOfferModel.fromRecommendation(bundleDetail, PegaOfferModel.OfferScreen.OFFER_DETAILS)
        } catch (e: Exception) {
            handleError(e, showErrorDialog = false)
            handleOfferError(e)
        } finally {
            hideLoader()
        }
        return pegaOffer
    }

    private suspend fun activate(bundleId: String) {
        try {
            showLoader()
            dataManager.getDxlManager().cancelSubscription(
                profileStorageManager.getMsisdn() ?: "",
                bundleId
            )

            // The cache is cleared only after the remote call returns, so a failed call leaves it
            // as it was.
            productRecommendationRepository.clearCache()
            activationState.setValue(ViewResult.SuccessResult(Any()))
        } catch (e: Exception) {
            handleError(e, showErrorDialog = false)
            handleActivationError(e)
        } finally {
            hideLoader()
        }
    }

    private fun handleOfferError(error: Exception) {
        if (error is NoInternetException) {
            offerState.value = ViewResult.ErrorResult(PegaOfferModel.ErrorType.NO_INTERNET)
        } else if (error is HttpException) {
            offerState.value = ViewResult.ErrorResult(
                if (error.code() == 404) PegaOfferModel.ErrorType.NO_OFFER else PegaOfferModel.ErrorType.GENERIC_ERROR
            )
        } else {
            offerState.value = ViewResult.ErrorResult(PegaOfferModel.ErrorType.GENERIC_ERROR)
        }
    }

    private fun handleActivationError(error: Exception) {
        if (error is NoInternetException) {
            activationState.value = ViewResult.ErrorResult(PegaOfferModel.ErrorType.NO_INTERNET)
        } else if (error is ResponseException) {
            activationState.value = ViewResult.ErrorResult(
                if (error.message == "1004") PegaOfferModel.ErrorType.LOW_BALANCE else PegaOfferModel.ErrorType.GENERIC_ERROR
            )
        } else {
            activationState.value = ViewResult.ErrorResult(PegaOfferModel.ErrorType.GENERIC_ERROR)
        }
    }

    private fun publishCurrentOffer() {
        // A null offer leaves offerState unchanged.
        offer?.let { offerState.value = ViewResult.SuccessResult(it) }
    }
}
