package ru

import sg.SerializedName

/**
 * content defaults to null; check it before reading any fare.
 */
data class LiquidGenericAssetsItem(

    @SerializedName("content") val content: LiquidContent? = null
)
