/*
 * Persists an AuthX login response into the session store and reads it back through the
 * ScopeManager interface. update writes the tokens, the scope, the user name and the mobile prepay
 * product serialized as JSON, parses the expiry strings, and derives a user type from that
 * product's plan type. reset nulls or zeroes the same fields. The getters read the stored values
 * back, mostly turning null into an empty string, and deserialize the JSON product for the account
 * name and the auth state. getDescription alone reads the environment store instead of the session
 * store.
 */
package app.auth

import app.auth.scope.AuthScope
import app.auth.scope.ScopeManager
import app.billing.findMobilePrepayProduct
import app.billing.getBillingAccountName
import app.billing.getPlanType
import app.injection.prefs.EnvironmentStore
import app.injection.prefs.SessionStore
import com.google.gson.Gson
import userauth.AuthxResponseDXL as AuthxResponse
import userauth.UserAsset

/**
 * Adapter for handling AuthX response data and user authentication states.
 *
 * Provides methods to parse, update, and clear authentication data
 * based on the AuthX responses and user account types.
 */
class AuthxSessionAdapter(
    private val authStorageManagerDXL: SessionStore,
    private val environmentStorageManagerDXL: EnvironmentStore
) : ScopeManager {

    /**
     * The prepay product is looked up once and used for both the stored JSON and the user type, so
     * the two always describe the same asset.
     */
    override fun update(authxResponseDXL: AuthxResponse, authType: AuthScope) {
        val mobilePrepayProduct = authxResponseDXL.findMobilePrepayProduct()
        val userType = mobilePrepayProduct.getUserTypeFromPlanType()

        authStorageManagerDXL.authType = authType.name
        authStorageManagerDXL.accessToken = authxResponseDXL.accessToken
        // A response without a token type falls back to "Bearer", so getTitle can still build a
        // header value from it.
        authStorageManagerDXL.tokenType = authxResponseDXL.tokenType ?: "Bearer"
        authStorageManagerDXL.refreshToken = authxResponseDXL.refreshToken
        authStorageManagerDXL.scope = authxResponseDXL.scope
        authStorageManagerDXL.userInfo = Gson().toJson(mobilePrepayProduct)
        authStorageManagerDXL.userFullName = authxResponseDXL.userInfo?.name

        // expiresAt and expiresIn arrive as strings. A missing or non-numeric value such as "12a"
        // makes toLongOrNull return null, which leaves the stored value as it was instead of
        // overwriting it.
        authxResponseDXL.expiresAt?.let {
            it.toLongOrNull()?.let { expiresAt ->
                authStorageManagerDXL.setExpiresAt(expiresAt)
            }
        }

        authxResponseDXL.expiresIn?.let {
            it.toLongOrNull()?.let { expiresIn ->
                authStorageManagerDXL.setExpiresIn(expiresIn)
            }
        }

        authStorageManagerDXL.setUserType(userType)
    }

    /**
     * A plan type of "Hybrid" or "EasyContract" maps to "Hybrid". Any other result of getPlanType,
     * including null, maps to "PrePay".
     */
    private fun UserAsset?.getUserTypeFromPlanType(): String {
        return if (isHybridOrEasyContract(this)) {
            "Hybrid"
        } else {
            "PrePay"
        }
    }

    private fun isHybridOrEasyContract(userAsset: UserAsset?): Boolean {
        val planType = userAsset.getPlanType()
        return planType == "Hybrid" || planType == "EasyContract"
    }

    /**
     * Clears the stored authentication data; the auth type is kept.
     */
    override fun reset() {
        authStorageManagerDXL.accessToken = null
        authStorageManagerDXL.setExpiresAt(0)
        authStorageManagerDXL.tokenType = null
        authStorageManagerDXL.refreshToken = null
        authStorageManagerDXL.setExpiresIn(0)

        authStorageManagerDXL.scope = null
        authStorageManagerDXL.userInfo = null
        authStorageManagerDXL.userFullName = null
        authStorageManagerDXL.setUserType(null)
    }

    /**
     * Both tokens must be stored; an access token alone does not make the session active.
     */
    override fun isActive(): Boolean {
        return authStorageManagerDXL.accessToken != null && authStorageManagerDXL.refreshToken != null
    }

    override fun getKey(): String {
        return authStorageManagerDXL.refreshToken.orEmpty()
    }

    /**
     * Yields, for example, "Bearer abc". An empty string rather than null signals that no header
     * can be built.
     */
    override fun getTitle(): String {
        return if (isActive() && authStorageManagerDXL.tokenType != null) {
            "${authStorageManagerDXL.tokenType} ${authStorageManagerDXL.accessToken}"
        } else {
            ""
        }
    }

    override fun getToken(): String {
        return authStorageManagerDXL.userFullName.orEmpty()
    }

    override fun getDescription(): String {
        return environmentStorageManagerDXL.changeEnvironmentHeader.orEmpty()
    }

    override fun getUrl(): String {
        return authStorageManagerDXL.userTariff.orEmpty()
    }

    /**
     * userInfo holds the JSON written by update, so the account name comes from the product as it
     * stood at the last update.
     */
    override fun getMessage(): String {
        return Gson().fromJson(authStorageManagerDXL.userInfo, UserAsset::class.java).getBillingAccountName()
    }

    override fun getLabel(): String {
        return authStorageManagerDXL.userType.orEmpty()
    }

    /**
     * valueOf throws IllegalArgumentException when the stored string is not the name of an
     * AuthScope constant. update stores authType.name, so a value written there round-trips.
     */
    override fun getScope(): AuthScope {
        return AuthScope.valueOf(authStorageManagerDXL.authType)
    }

    override fun getAuthState(): UserAsset? {
        return Gson().fromJson(authStorageManagerDXL.userInfo, UserAsset::class.java)
    }

    /**
     * Returns true when the stored scope differs from the given one, including when no scope is
     * stored yet, since null never equals a String.
     */
    override fun isScopeUpdated(gradleScope: String): Boolean {
        val scope = authStorageManagerDXL.scope
        return scope != gradleScope
    }
}
