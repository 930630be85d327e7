package app.datamanager

import app.gdpr2.GdprPermissionsModel
import app.gdpr2.toCustomerRequest
import app.payment2.BrainTreeCheckoutRequest
import app.payment2.BrainTreeCheckoutResponse
import app.privacy.PartyPrivacyProfile
import app.psms.model.PsmsRequest
import app.psms.model.RelatedParty
import app.psms.model.ServiceCharacteristic
import app.di.providers.BaseRepo
import galmemex.LiquidFare
import panicbutton2.AppConfigPanicButtonResponseList
import product.model.EverythingIsOkResponse
import products.EligibleProductsResponse
import retrofit2.Response
import shake.ActivateShakeRequest
import shake.EligibleShakeBundlesResponse
import sharing.SharingResponseItemList
import util.CommonUtils

/**
 * Each nested class wraps one apiService call and returns the raw Retrofit Response unchecked, so
 * callers must test isSuccessful and a null body themselves.
 */
class AndroidDataManagerDxl : BaseRepo {

    class EligibleRecurringProductsCall(
        private val manager: AndroidDataManagerDxl,
        private val country: String,
        private val recommendationVsSelection: String
    ) {

        /**
         * The token is read from the manager when this runs, not when the object is built, so a
         * token refreshed in between is still picked up.
         */
        suspend fun eligibleRecurringProducts(): Response<EligibleProductsResponse> {
            val call = manager.apiService.getEligibleProducts(token = manager.storedToken, country = country, recommendationVsSelection = recommendationVsSelection)
            return call
        }
    }

    class EligibleShakeBundlesCall(private val manager: AndroidDataManagerDxl) {

        suspend fun eligibleShakeBundles(): Response<EligibleShakeBundlesResponse> {
            // A missing msisdn is sent as an empty string; the request is still made.
            val call = manager.apiService.getPaymentEligibility(manager.storedToken, manager.preferences.getMsisdn() ?: "")
            return call
        }
    }

    class GdprCall(private val manager: AndroidDataManagerDxl) {

        suspend fun eligibleRecurringProducts(): Response<List<PartyPrivacyProfile>> {
            val call = manager.apiService.getPartyPrivacyProfile(msisdn = manager.preferences.getMsisdn() ?: "")
            return call
        }
    }

    class BrainTreeCheckoutCall(
        private val manager: AndroidDataManagerDxl,
        private val productId: String,
        private val input: BrainTreeCheckoutRequest
    ) {

        suspend fun checkoutResponse(): Response<BrainTreeCheckoutResponse> {
            return manager.apiService.brainTreeCheckout(productId, input)
        }
    }

    class PanicButtonBundlesCall(
        private val repo: AndroidDataManagerDxl
    ) {

        suspend fun panicButtonBundles(): Response<AppConfigPanicButtonResponseList> {
            val call = repo.apiService.getSharingConfig()
            return call
        }
    }

    class EverythingIsOkCall(private val repo: AndroidDataManagerDxl) {

        suspend fun eligibleRecurringProducts(): Response<EverythingIsOkResponse> {
            val call = repo.apiService.everythingIsOk(repo.preferences.getMsisdn() ?: "")
            return call
        }
    }

    class UpdateGdprCall(
        private val manager: AndroidDataManagerDxl,
        private val input: PartyPrivacyProfile
    ) {

        suspend fun updateEverythingIsOk(): Response<Any> {
            val call = manager.apiService.postPartyPrivacyProfile(body = input)
            return call
        }
    }

    class UpdateGdprBlock(
        private val input: GdprPermissionsModel,
        private val manager: AndroidDataManagerDxl
    ) {
        suspend fun updateGdprBlock() {
            // The msisdn is read at call time; when absent, an empty string goes into the request
            // instead of stopping the update.
            val gdprCustomerRequest = input.toCustomerRequest(manager.preferences.getMsisdn() ?: "")

            val apiCall = UpdateGdprCall(manager, gdprCustomerRequest)
            // The expiry below is written only after networkCall returns, so the validity window
            // starts after the update has been sent.
            manager.networkCall { apiCall.updateEverythingIsOk() }

            // Expiry in seconds: now plus the validity interval, which is kept in milliseconds
            val currentTime = CommonUtils.currentTimeSeconds()
            // Integer division truncates toward zero: 86,400,000 ms gives 86,400 s, and 1,999 ms
            // gives 1 s.
            val maxAgeInSeconds = manager.preferences.getGdprValidityInterval() / 1000
            manager.preferences.setGdprExpiryTime(currentTime + maxAgeInSeconds)
        }
    }

    class ActivateShakeCall(private val manager: AndroidDataManagerDxl, private val id: String) {

        suspend fun getShakeActivated(): Response<Any> {
            val call = manager.apiService.activateShakeBundle(ActivateShakeRequest(manager.preferences.getMsisdn() ?: "", id))

            return call
        }
    }

    class SetBarredFiveDigitsCall(
        private val manager: AndroidDataManagerDxl,
        private val ofType: String,
        private val relatedPartyList: ArrayList<RelatedParty>,
        private val serviceCharacteristicList: ArrayList<ServiceCharacteristic>
    ) {
        suspend fun barringBarredFiveDigits(): Response<Any> {

            // ofType is appended after a fixed prefix, so "X" becomes "BarringServiceName:X",
            // while the body name stays fixed whatever ofType is.
            val call = manager.apiService.updateBarringService("BarringServiceName:$ofType", PsmsRequest("Barring Service Name", relatedPartyList, serviceCharacteristicList))

            return call
        }
    }

    class DataSharingOfferingsCall(
        private val manager: AndroidDataManagerDxl,
        private val offeringInfo: String,
        private val isDataSharingPriceReturned: String,
        private val departmentId: String,
        private val callingMsisdn: String
    ) {

        suspend fun eligibleRecurringProducts(): Response<SharingResponseItemList> {
            val call = manager.apiService.getProductOfferingQualification(offeringInfo, isDataSharingPriceReturned, departmentId, callingMsisdn)
            return call
        }
    }

    class GalmeMexCall(private val repo: AndroidDataManagerDxl) {

        suspend fun galmeMexResponse(): Response<List<LiquidFare>> {
            val call = repo.apiService.getCalreTraConfig()
            return call
        }
    }

}
