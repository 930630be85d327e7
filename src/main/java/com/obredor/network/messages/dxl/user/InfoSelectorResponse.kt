/*
 * Wraps the selectedAssetInfo JSON key, which Kotlin code reads under the shorter name info.
 */
package com.obredor.network.messages.dxl.user

import com.google.gson.annotations.SerializedName

data class InfoSelectorResponse(
    @SerializedName("selectedAssetInfo")
    val info: SelectedAssetInfo?
)
