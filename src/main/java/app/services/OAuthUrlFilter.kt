/*
 * Flags OAuth password, refresh and OTP token or authorize endpoints by substring match, so an
 * authenticator can skip refreshing them.
 */
package app.services

class OAuthUrlFilter : AuthUrlFilter {
    override fun isAuthUrl(url: String) =
        url.contains("OAuth2PasswordGrant/v1/token")
            || url.contains("OAuth2NetworkRefresh/v1/token")
            || url.contains("OAuth2OTPGrant/v1/authorize")
            || url.contains("OAuth2OTPGrant/v1/token")

    companion object
}
