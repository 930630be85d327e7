/*
 * Signals an absent DXL refresh token, with a default message.
 */
package app.exception

class DxlRefreshTokenException(message: String = "DXL refresh token is null") : Exception(message)
