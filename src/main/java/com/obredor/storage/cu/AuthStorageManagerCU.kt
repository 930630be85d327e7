/*
 * Declares the stored CU token fields: access and refresh tokens, type and lifetime.
 */
package com.obredor.storage.cu

interface AuthStorageManagerCU {
    var accessToken: String?
    var refreshToken: String?
    var tokenType: String?
    var expiresIn: Long
}
