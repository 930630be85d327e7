/*
 * Gson model of a validity window whose start and end times stay unparsed strings.
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

data class ValidFor(

    @SerializedName(value = "endDateTime")
    val endDateTime: String,

    @SerializedName(value = "startDateTime")
    val startDateTime: String
)
