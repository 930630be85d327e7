/*
 * Gson wrapper that holds an optional LiquidContent under the content key.
 */
package ru

import com.google.gson.annotations.SerializedName

data class LiquidGenericAssetsItem(

    @SerializedName("content") val content: LiquidContent? = null
)
