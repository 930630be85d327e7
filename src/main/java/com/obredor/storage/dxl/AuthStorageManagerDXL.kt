/*
 * Declares the stored DXL token data: expiry times, scope, the JWS and a username read from it.
 */
package com.obredor.storage.dxl

interface AuthStorageManagerDXL {
    var accessToken: String?
    var expiresAt: Long
    var jws: String?
    val jwsUsername: String?
    var tokenType: String?
    var refreshToken: String?
    var refreshTokenExpires: Long
    var expiresIn: Long
    var issuedAt: Long
    var scope: String?
}
