/*
 * ViewModel that holds one Pega offer, either fetched by id or passed in, and publishes it through
 * pegaOfferLiveData. Either init must run before activateOffer or sendButtonClicked, because both
 * read the stored model. Top-up offers are routed to navigateToTopUpLiveData and are never sent to
 * the activation API. Load failures and activation failures are mapped to PegaOfferModel.Error
 * values on separate LiveData streams.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pega

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.exceptions.NoInternetException
import com.obredor.data.manager.DataManager
import com.obredor.network.exceptions.ServerException
import com.obredor.storage.cu.ProfileStorageManagerCU

import gr.fenvomex.vodafone.model.events.base.ViewModelResult
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.HttpException

class PegaOffersViewModel @Inject constructor(
	private val dataManager: DataManager,
	private val profileStorageManager: ProfileStorageManagerCU
) : BaseViewModel() {

	val pegaOfferLiveData = MutableLiveData<ViewModelResult<PegaOfferModel>>()
	val pegaOfferActivationLiveData = MutableLiveData<ViewModelResult<Any>>()
	val navigateToTopUpLiveData = MutableLiveData<Any>()
	val showConfirmationLiveData = MutableLiveData<Any>()

	/**
	 * This stays null until an init call sets it, or after a failed fetch.
	 */
	private var pegaOfferModel: PegaOfferModel? = null

	fun init(id: String) = viewModelScope.launch {
		pegaOfferModel = fetchPegaOffer(id)
		initPegaOfferModel()
	}

	fun init(pegaOfferModel: PegaOfferModel) {
		this.pegaOfferModel = pegaOfferModel
		initPegaOfferModel()
	}

	fun activateOffer(id: String) = viewModelScope.launch {
		// With no model, activation does nothing.
		val model = pegaOfferModel ?: return@launch
		if(model.activationMethod == PegaOfferModel.ActivationMethod.TOP_UP) {
			navigateToTopUpLiveData.value = Any()
			return@launch
		}

		try {
			showLoader()

			dataManager.dxl.acceptProductRecommendations(
				profileStorageManager.msisdn ?: "",
				id
			)

			pegaOfferActivationLiveData.value = ViewModelResult.Success(Any())
		} catch (e: Exception) {
			// handleError runs first, and then the failure is mapped onto the activation stream.
			handleError(e)
			handleActivationFailure(e)
		} finally {
			// The finally block hides the loader on both success and failure.
			hideLoader()
		}
	}

	fun sendButtonClicked() {
		// A null model does not match TOP_UP, so the confirmation is shown.
		if (pegaOfferModel?.activationMethod == PegaOfferModel.ActivationMethod.TOP_UP) {
			navigateToTopUpLiveData.value = Any()
		} else {
			showConfirmationLiveData.value = Any()
		}
	}

	private suspend fun fetchPegaOffer(itemId: String) : PegaOfferModel? {
		try {
			showLoader()
			val pegaOfferRecommendation = dataManager.dxl.getProductRecommendation(itemId)
			// OFFER_DETAILS selects which characteristics the model is built from.
			return PegaOfferModel.fromRecommendation(pegaOfferRecommendation, PegaOfferModel.CharacteristicRelationship.OFFER_DETAILS)
		} catch (e: Exception) {
			handleError(e)
			handleFailure(e)
		} finally {
			hideLoader()
		}

		// Reached only after an exception, so the caller stores null.
		return null
	}

	private fun initPegaOfferModel() {
		// Skipped when the model is null, so the error posted by handleFailure is not overwritten.
		pegaOfferModel?.let {
			pegaOfferLiveData.value = ViewModelResult.Success(it)
		}
	}

	private fun handleFailure(e: Exception) {
		pegaOfferLiveData.value = when (e) {
			is NoInternetException -> ViewModelResult.Error(PegaOfferModel.Error.NO_INTERNET)
			is HttpException -> ViewModelResult.Error(
				when (e.code()) {
					// For example, a 404 becomes NO_OFFER, while a 500 becomes GENERIC_ERROR.
					404 -> PegaOfferModel.Error.NO_OFFER
					else -> PegaOfferModel.Error.GENERIC_ERROR
				}
			)
			else -> ViewModelResult.Error(PegaOfferModel.Error.GENERIC_ERROR)
		}
	}

	/**
	 * Errors go to the activation stream, so the offer already shown in pegaOfferLiveData stays
	 * unchanged. A ServerException whose message is "1004" maps to LOW_BALANCE.
	 */
	private fun handleActivationFailure(e: Exception) {
		pegaOfferActivationLiveData.value = when (e) {
			is NoInternetException -> ViewModelResult.Error(PegaOfferModel.Error.NO_INTERNET)
			is ServerException -> ViewModelResult.Error(
				when (e.message) {
					"1004" -> PegaOfferModel.Error.LOW_BALANCE
					else -> PegaOfferModel.Error.GENERIC_ERROR
				}
			)
			else -> ViewModelResult.Error(PegaOfferModel.Error.GENERIC_ERROR)
		}
	}

}
