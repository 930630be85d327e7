/*
 * Wraps a nullable list of JwsAsset entries under one assets field.
 */
package com.obredor.data.model.jws

data class JwsMobileAccountId(
    val assets: List<JwsAsset>?,
)
