/*
 * Gson model for the genericAssets list, which is null when that key is missing.
 */
package ru

import com.google.gson.annotations.SerializedName

data class LiquidInfoResponseItem(

    @SerializedName("genericAssets") val genericAssets: List<LiquidGenericAssetsItem>? = null
)
