/*
 * Picks the single offer for the listing screen and publishes it through pegaOfferLiveData, either
 * as a success or as a NO_OFFER error. init runs getTopPegaOffer in viewModelScope. That method
 * either asks Pre2CartViewModel for a local offer or fetches all recommendations and maps the
 * first eligible one. Countdown text from Pre2CartViewModel is forwarded through
 * pre2CartCountdownLiveData.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pega

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.manager.DataManager

import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.model.events.base.ViewModelResult
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartModel
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class PegaOffersListingViewModel @Inject constructor(
    private val dataManager: DataManager,
    private val pre2CartViewModel: Pre2CartViewModel
) : BaseViewModel() {

    val pegaOfferLiveData = MediatorLiveData<ViewModelResult<BasePegaOfferModel>>()
    /**
     * Mirrors each countdown value, but only while this LiveData has an active observer.
     */
    val pre2CartCountdownLiveData = MediatorLiveData<String>().apply {
        addSource(pre2CartViewModel.countDownLiveData) {
            value = it
        }
    }

    fun init() = viewModelScope.launch {

        val model = getTopPegaOffer()

        if (model != null) {

            pegaOfferLiveData.value = ViewModelResult.Success(model)

            /* Init countdown timer for Pre2Cart offer */
            if (model is Pre2CartModel) {
                // Only Pre2Cart models start the countdown; a PegaOfferModel leaves
                // pre2CartCountdownLiveData untouched.
                pre2CartViewModel.initCountdown(model)
            }
        } else {
            pegaOfferLiveData.value = ViewModelResult.Error(PegaOfferModel.Error.NO_OFFER)
        }
    }

    suspend fun getTopPegaOffer(): BasePegaOfferModel? {

        val topOffer: BasePegaOfferModel?

        val allRecommendations = try {
            when(pre2CartViewModel.isPegaEnabled()) {
                true -> dataManager.dxl.getAllProductRecommendations()
                // With Pega disabled, the local offer is returned as it is, and a null from it
                // ends as NO_OFFER in init.
                false -> return pre2CartViewModel.getLocalOffer()
            }
        } catch (exception: Exception) {
            logE(this, exception)
            return null
        }

        try {

            //Find the first pega or Pre2Cart offer, or no offer at all
            topOffer = allRecommendations.firstOrNull {
                // isPegaOffer is tested first, so a recommendation matching both kinds is mapped
                // as a Pega offer.
                PegaOfferModel.isPegaOffer(it) ||
                Pre2CartModel.isPre2CartOffer(it)
            }?.let {

                if (PegaOfferModel.isPegaOffer(it)) {
                    PegaOfferModel.fromRecommendation(it, PegaOfferModel.CharacteristicRelationship.OFFER_LISTING)
                } else {
                    pre2CartViewModel.mapPre2CartModel(it)
                }
            }

            return topOffer

        } catch (exception: Exception) {
            // A mapping failure, such as a missing title, gives null without trying later
            // recommendations.
            logE(this, exception = exception)
            return null
        }
    }
}
