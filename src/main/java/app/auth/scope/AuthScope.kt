/*
 * Enum of three values that ScopeManager takes in update and returns from getScope.
 */
package app.auth.scope

enum class AuthScope {
    CREDENTIALS,
    NETWORK,
    OTP
}
