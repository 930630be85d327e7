/*
 * Declares the DXL session contract, which adds JWS and scope reads and a scope check to the same
 * token and login methods.
 */
package com.obredor.network.session

import com.obredor.network.messages.dxl.authentication.AuthenticationResponseDXL

interface SessionDXL {
    fun updateAuthenticationData(authenticationResponse: AuthenticationResponseDXL)
    /**
     * The default is one space-separated string of scope names, used only when a caller omits the
     * argument; an explicit null is passed through as null.
     */
    fun isScopeUpdated(gradleScope: String? = "GR_MAKE_MY_PLAN_ALL GR_SERVICE_SELECTOR_ALL GR_SALES_ORDER_ALL TMF654_PREPAY_BALANCE_MANAGEMENT_ALL TMF640_SERVICE_ACTIVATION_AND_CONFIGURATION_ALL GR_SHAKE_ALL GR_PAYMENTS_ALL ASSET_SELECTOR_ALL TMF_PAYMENT_MANAGEMENT_ALL PRODUCT_SELECTOR_ALL PRODUCT_ORDERING_AND_VALIDATION_ALL TMF680_RECOMMENDATION_MANAGEMENT_ALL GR_JOURNEY_PEGA_ALL TMF_PRIVACY_MANAGEMENT_ALL TMF677_USAGE_CONSUMPTION_ALL"): Boolean
    fun logout()
    fun isLoggedIn(): Boolean
    fun getAuthorizationHeader(): String?
    fun getAccessToken(): String?
    fun getRefreshToken(): String?
    fun getJws(): String?
    fun getScope(): String?
}
