/*
 * Bonus amount and type string from a total-bonus reply, each null when absent.
 */
package com.obredor.network.messages.cu.response.pocket.bonus

import com.google.gson.annotations.SerializedName

data class PocketTotalBonusResult(
    @SerializedName("Bonus")
    var bonus: Double? = null,
    @SerializedName("Type")
    var type: String? = null
)
