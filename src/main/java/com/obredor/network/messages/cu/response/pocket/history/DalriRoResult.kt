/*
 * The "History" array becomes couponList, and when the array is absent the field is null rather
 * than empty.
 */
package com.obredor.network.messages.cu.response.pocket.history

import com.obredor.network.messages.cu.response.pocket.PocketCoupon
import com.google.gson.annotations.SerializedName

data class DalriRoResult(
    @SerializedName("History")
    var couponList: List<PocketCoupon>? = null
)
