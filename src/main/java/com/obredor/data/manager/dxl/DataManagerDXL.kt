/*
 * Declares the suspend operations a DXL data manager exposes: card and Braintree payments,
 * top-ups, GDPR permissions, network and password authentication with token refresh, product
 * recommendations and orders, shake bundles and five-digit barring. Implementers supply a
 * coroutine context, a connectivity check, the DXL service and a session, and only
 * shouldTrackRequest among the functions is non-suspending.
 */
package com.obredor.data.manager.dxl

import com.obredor.data.model.bundles.BundlesModel
import com.obredor.data.model.gdpr.permissions.GdprPermissionsModel
import com.obredor.data.model.home.UserInfoModel
import com.obredor.data.model.psms.BarredFiveDigit
import com.obredor.network.api.ServiceDXL
import com.obredor.network.connectivity.Connectivity
import com.obredor.network.messages.cu.parser.topUp.history.GaltaRexResponse
import com.obredor.network.messages.dxl.authentication.AuthenticationResponseDXL
import com.obredor.network.messages.dxl.payment.TopUpOptionsResponse
import com.obredor.network.messages.dxl.pega.ProductRecommendation
import com.obredor.network.messages.dxl.scratch.ScratchCardResponse
import shake.EligibleShakeBundlesResponse
import com.obredor.network.session.SessionDXL
import kotlin.coroutines.CoroutineContext

interface DataManagerDXL {
    val coroutineContext: CoroutineContext

    val connectivity: Connectivity

    val serviceDxl: ServiceDXL

    val sessionDXL: SessionDXL

    /**
     * The default getter yields the same constant on every access, and implementers may override
     * it.
     */
    val TAG: String
        get() = "DataManagerDXL"

    /**
     * email has no default but follows the defaulted friendMsisdn, so callers that omit
     * friendMsisdn must pass email by name.
     */
    suspend fun generateDigest(amount: Int, saveChecked: Boolean, cardTokenId: String?, friendMsisdn: String? = null, email: String?): String

    suspend fun generateBrainTreeToken(): String

    /**
     * Same rule applies here: email must be named when friendMsisdn is left at its null default.
     */
    suspend fun brainTreeCheckout(nonce: String, amount: Int, vaulted: Boolean, friendMsisdn: String? = null, email: String?): Boolean

    suspend fun getTopUpOptions(friendMsisdn: String? = null): TopUpOptionsResponse

    suspend fun getGaltaRex(): GaltaRexResponse

    suspend fun getGDPR(): GdprPermissionsModel

    suspend fun updateGDPR(gdprPermissionsModel: GdprPermissionsModel)

    suspend fun authenticateDXLNetwork(msisdn: String): AuthenticationResponseDXL

    suspend fun authenticateDXLPassword(username: String, password: String): AuthenticationResponseDXL

    suspend fun refreshDXLAccessToken()

    suspend fun scratchCardTopUp(scratchCardNumber: String): ScratchCardResponse

    /**
     * The result type allows null, so callers must handle a missing UserInfoModel.
     */
    suspend fun getInfoSelector(): UserInfoModel?

    suspend fun getProductRecommendation(id: String): ProductRecommendation

    suspend fun getAllProductRecommendations(): List<ProductRecommendation>

    suspend fun getEligibleProducts(): BundlesModel

    suspend fun acceptProductRecommendations(msisdn: String, id: String)


    /**
     * Also nullable, so callers must handle a null response.
     */
    suspend fun getEligibleShakeBundles(): EligibleShakeBundlesResponse?

    suspend fun activateShake(id: String): Boolean

    fun shouldTrackRequest(): Boolean

    /**
     * Omitting action passes the literal "adhoc".
     */
    suspend fun productOrder(bundleName: String, action: String = "adhoc")

    suspend fun switchAccountDXLPassword(username: String, password: String): AuthenticationResponseDXL

    /**
     * Returns the same BarredFiveDigit type that FiveDigitsMapper.transform builds.
     */
    suspend fun getBarredFiveDigits(): List<BarredFiveDigit>

    suspend fun setBarredFiveDigits(prefixWithStar: String, setBarred: Boolean): Boolean

    suspend fun requestBellaTo(msisdn: String): Boolean

    /**
     * msisdn follows a defaulted parameter, so it must be named when quataTorIncluded stays
     * true; that flag also accepts null.
     */
    suspend fun isBellaToActive(quataTorIncluded: Boolean? = true, msisdn: String): Boolean

    suspend fun deleteCreditCard(lastFourDigits: String, savedCardType: String)
}
