/*
 * Groups an assets string, contract type and hashed MSISDN, each nullable.
 */
package com.obredor.data.model.jws

data class JwsAsset(
    val assets: String?,
    val contractType: String?,
    val hashedMSISDN: String?,
)
