/*
 * Contract for the session credentials: the session and refresh tokens, their expiry time and a
 * device id. Setters take non-null values, while getters may return null.
 */
package app.settings

interface SessionStorage {
    fun getSessionToken(): String?
    fun setSessionToken(sessionToken: String)
    fun getRefreshToken(): String?
    fun setExpiryTime(expiryTime: Long)
    fun setRefreshToken(refreshToken: String)
    fun getDeviceId(): String?
    fun setDeviceId(deviceId: String)
}
