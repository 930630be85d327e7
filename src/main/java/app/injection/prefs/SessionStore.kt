/*
 * Holds the signed-in session's tokens, expiry values and user details. Tariff, user type and
 * expiry values are set through methods rather than property setters.
 */
package app.injection.prefs

interface SessionStore {
    var refreshToken: String?
    var userFullName: String?
    val userTariff: String
    fun setUserTariff(tariff: String?)
    var accessToken: String?
    val userType: String
    fun setUserType(type: String?)
    fun setExpiresIn(expiresIn: Long)
    var authType: String
    var tokenType: String?
    var userInfo: String?
    var scope: String?
    fun setExpiresAt(expiresAt: Long)
}
