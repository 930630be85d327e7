/*
 * Holds one optional behaviour string, null by default; buildRequest sets it to "Positive".
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("behaviour")
    val behaviour: String? = null,
)
