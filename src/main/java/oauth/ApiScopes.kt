/*
 * Builds the OAuth scope request string from a fixed list of scope names.
 */
package oauth

object ApiScopes {

    /**
     * Names are sent exactly as listed; a scope absent here is not requested, and a repeated entry
     * would appear twice in the string.
     */
    private val SCOPES = listOf(
        "GR_MAKE_MY_PLAN_ALL",
        "GR_SERVICE_SELECTOR_ALL",
        "GR_SALES_ORDER_ALL",
        "TMF654_PREPAY_BALANCE_MANAGEMENT_ALL",
        "TMF640_SERVICE_ACTIVATION_AND_CONFIGURATION_ALL",
        "TMF640_SERVICE_ACTIVATION_AND_CONFIGURATION_API_ALL",
        "GR_SHAKE_ALL",
        "GR_PAYMENTS_ALL",
        "ASSET_SELECTOR_ALL",
        "TMF_PAYMENT_MANAGEMENT_ALL",
        "PRODUCT_SELECTOR_ALL",
        "PRODUCT_ORDERING_AND_VALIDATION_ALL",
        "TMF680_RECOMMENDATION_MANAGEMENT_ALL",
        "GR_JOURNEY_PEGA_ALL",
        "TMF_PRIVACY_MANAGEMENT_ALL",
        "TMF677_USAGE_CONSUMPTION_ALL",
        "TMF_USAGE_CONSUMPTION_ALL",
        "GR_CONFIGURATION_MANAGEMENT_ALL",
        "TMF622_PRODUCT_ORDERING_MANAGEMENT_ALL",
        "GR_SHARING_ALL",
        "TMF621_TROUBLE_TICKET_API_ALL",
        "TROUBLE_TICKET_ALL",
        "OAUTH2_NETWORK_GRANT",
        "OAUTH2_NETWORK_REFRESH",
        "OAUTH2_PASSWORD_GRANT",
        "EVERYTHING_IS_OKAY_STATUS_CHECK_ALL",
        "GR_CHAT_ALL",
        "OAUTH2_OTP_GRANT",
        "USAGE_MANAGEMENT_ALL",
        "GR_JOURNEY_USAGE_ALL",
        "PAYMENT_CUSTOMER_BILL_ALL",
        "DOWNLOAD_ALL",
        "TMF658_LOYALTY_MANAGEMENT_ALL"
    )

    /**
     * Computed once when the object initialises, joining names with single spaces as OAuth 2.0
     * expects for its scope parameter, e.g. "A B C".
     */
    val joinedScopes: String = SCOPES.joinToString(" ")
}
