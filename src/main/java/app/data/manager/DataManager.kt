package app.data.manager

import app.auth.scope.AuthScope
import billing.PaymentPlan

/**
 * App-level data manager combining the DXL and CU managers.
 */
interface DataManager {

    /** Generic manager */
    fun getGenericManager(): data.manager.DataManager

    /** CU data source */
    fun getCuManager(): app.cu.data.CuDataSource

    /** DXL manager */
    fun getDxlManager(): app.datamanager.DataManager

    /**
     * Verifies the OTP with DXL, then loads the CU customer for the number found. In
     * CommonDataManager it returns only on full success and reports every failure by throwing.
     */
    suspend fun loginOtp(
        otpCode: String
    )

    /**
     * Get the Adobe Analytics Marketing ID
     */
    suspend fun getAdobeMarketingId(): String?

    /**
     * Login to DXL and CU APIs.
     * @throws app.exception.ErrorResponseException
     * @throws app.exception.NoInternetException
     * @throws app.exception.WrappedException
     */
    suspend fun loginUsernamePassword(
        username: String,
        password: String
    ): Boolean

    /**
     * Logs in over the mobile network, then to CU. CommonDataManager never returns false here; it
     * throws instead and saves the DXL login with the NETWORK scope.
     */
    suspend fun loginNetwork(): Boolean

    /**
     * Check if the DXL login was made over the mobile network (4G).
     */
    fun isNetworkLogin(): Boolean

    /**
     * Get the auth scope of the current DXL login.
     */
    fun getConnectionType(): AuthScope

    /**
     * Check if the user is fully logged in across both DXL and CU.
     * DXL [getLocalPrefs().isLoggedIn()] + CU [getCurrentPlan().isLoggedIn()]
     */
    fun isFullyLoggedIn(): Boolean

    /**
     * Resolve the profile type from the DXL login state and the stored profile.
     */
    fun observeLoginState(): PaymentPlan

    /**
     * True while the terms are not accepted: the start and sign-in screens open the terms first.
     */
    fun isCuLoggedIn(): Boolean

    /**
     * Get the user ID from CU's session manager, or an empty string.
     */
    fun getUserId(): String

    /**
     * Get the headers from CU's session manager.
     */
    fun getHeaders(): Pair<String, String>

    /**
     * Get the cookies from CU's session manager.
     */
    fun getCookies(): Pair<String, String>

    /**
     * All CU settings.
     */
    fun getSettings(): Pair<String, String>

    /**
     * CU setting value by key.
     */
    fun getSetting(key: String): Pair<String, String>

    /**
     * Logout from all systems (DXL + CU)
     */
    fun logout()

    /**
     * Tag for the data manager.
     */
    val logTag: String
        get() = "DataManager"

    /** The no-connection error's title and text (the texts getHeaders gives). */
    fun getNoInternetErrorTexts(): Pair<String, String> = getHeaders()

    /** The generic error's title and text (the texts getCookies gives). */
    fun getGenericErrorTexts(): Pair<String, String> = getCookies()
}
