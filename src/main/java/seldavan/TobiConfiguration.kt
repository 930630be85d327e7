/*
 * Holds a user's session and profile values, and only airshipId can change after construction.
 */
package seldavan

data class TobiConfiguration(
    val authToken: String = "",
    val email: String = "",
    val customerNumber: String = "",
    val hashedMsisdn: String = "",
    val msisdn: String = "",
    var airshipId: String = "",
    val language: String = "",
    val is4g: Boolean = true,
    val isGuest: Boolean = false
)
