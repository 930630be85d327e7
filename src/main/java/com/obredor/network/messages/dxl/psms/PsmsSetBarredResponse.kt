/*
 * Reads the single id field returned for a set-barred request.
 */
package com.obredor.network.messages.dxl.psms

import com.google.gson.annotations.SerializedName

data class PsmsSetBarredResponse(
    @SerializedName("id") val id: String
)
