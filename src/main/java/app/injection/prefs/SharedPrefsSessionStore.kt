/*
 * Implements the session, timestamp and environment stores on top of one SharedPreferences
 * instance. Each property reads or writes a single key, and every write uses apply(), which
 * commits to disk asynchronously. Nullable properties return null when their key is missing, and
 * non-null ones fall back to a built-in default.
 */
package app.injection.prefs

import android.content.SharedPreferences

class SharedPrefsSessionStore :
    SessionStore,
    TimestampStore,
    EnvironmentStore {

    /**
     * Has to be assigned before any accessor is used, or reading it throws.
     */
    lateinit var mPref: SharedPreferences

    // Preference keys
    private val accessTokenKey = "DXL_ACCESS_TOKEN"
    private val expiresAtKey = "DXL_EXPIRES_AT"
    private val tokenTypeKey = "DXL_TOKEN_TYPE"
    private val refreshTokenKey = "DXL_REFRESH_TOKEN"
    private val refreshTokenExpiresKey = "DXL_REFRESH_TOKEN_EXPIRES"
    private val expiresInKey = "DXL_EXPIRES_IN"
    private val scopeKey = "DXL_SCOPE"
    private val authTypeKey = "DXL_AUTH_TYPE"
    private val userInfoKey = "DXL_USER_INFO"
    private val timeKeyPrefix = "DXL_TIME_"

    /**
     * The key is the prefix joined with the msisdn, so each number keeps its own value. A number
     * that was never set reads as 0.
     */
    override fun getTimestamp(msisdn: String): Long {
        return mPref.getLong("$timeKeyPrefix$msisdn", 0L)
    }

    override fun setTimestamp(msisdn: String, value: Long) {
        mPref.edit().putLong("$timeKeyPrefix$msisdn", value).apply()
    }

    /**
     * Falls back to "gr-stagingref3" both when the key is missing and when a null was stored.
     */
    override var changeEnvironmentHeader: String
        get() = mPref.getString("CHANGE_ENVIRONMENT_HEADER", "gr-stagingref3")
            ?: "gr-stagingref3"
        set(value) {
            mPref.edit().putString("CHANGE_ENVIRONMENT_HEADER", value).apply()
        }

    override var authType: String
        get() = mPref.getString(authTypeKey, "NETWORK") ?: "NETWORK"
        set(value) {
            mPref.edit().putString(authTypeKey, value).apply()
        }

    /**
     * Passing null to putString removes the key, so setting null makes the getter return null
     * again.
     */
    override var refreshToken: String?
        get() = mPref.getString(refreshTokenKey, null)
        set(value) {
            mPref.edit().putString(refreshTokenKey, value).apply()
        }

    override var accessToken: String?
        get() = mPref.getString(accessTokenKey, null)
        set(value) {
            mPref.edit().putString(accessTokenKey, value).apply()
        }

    override var userFullName: String?
        get() = mPref.getString("DXL_KEY_USER_FULL_NAME", null)
        set(value) {
            mPref.edit().putString("DXL_KEY_USER_FULL_NAME", value).apply()
        }

    /**
     * With no setter, changes go through setUserTariff. For example, setUserTariff(null) removes
     * the key and this then reads "NoTariff".
     */
    override val userTariff: String
        get() = mPref.getString("DXL_KEY_USER_TARIFF", "NoTariff") ?: "NoTariff"

    override fun setUserTariff(tariff: String?) {
        mPref.edit().putString("DXL_KEY_USER_TARIFF", tariff).apply()
    }

    /**
     * Same pattern as userTariff, but the fallback is "PrePay".
     */
    override val userType: String
        get() = mPref.getString("DXL_KEY_USER_TYPE", "PrePay") ?: "PrePay"

    override fun setUserType(type: String?) {
        mPref.edit().putString("DXL_KEY_USER_TYPE", type).apply()
    }

    /**
     * The expiresIn and expiresAt values are only written here and are never read back from this
     * class.
     */
    override fun setExpiresIn(expiresIn: Long) {
        mPref.edit().putLong(expiresInKey, expiresIn).apply()
    }

    override fun setExpiresAt(expiresAt: Long) {
        mPref.edit().putLong(expiresAtKey, expiresAt).apply()
    }

    override var scope: String?
        get() = mPref.getString(scopeKey, null)
        set(value) {
            mPref.edit().putString(scopeKey, value).apply()
        }

    override var userInfo: String?
        get() = mPref.getString(userInfoKey, null)
        set(value) {
            mPref.edit().putString(userInfoKey, value).apply()
        }

    override var tokenType: String?
        get() = mPref.getString(tokenTypeKey, null)
        set(value) {
            mPref.edit().putString(tokenTypeKey, value).apply()
        }

    companion object
}
