/*
 * Declares logout entry points for session expiry and for a named screen.
 */
package app.session3

interface LogoutHandler {

    fun logoutOnSessionExpired(onSessionExpired: () -> Unit)
    fun logoutFromScreen(screenName: String)
}
