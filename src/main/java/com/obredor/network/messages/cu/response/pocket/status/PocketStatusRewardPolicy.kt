/*
 * Gson model of the reward policy inside PocketStatusRules: "InitAmount" keeps exact decimal
 * digits as a BigDecimal, "Bonus" is a double, "Type" stays raw text, and each property defaults
 * to null.
 */
package com.obredor.network.messages.cu.response.pocket.status

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PocketStatusRewardPolicy(

    @SerializedName("InitAmount")
    var initAmount: BigDecimal? = null,

    @SerializedName("Step")
    var step: Int? = null,

    @SerializedName("Bonus")
    var bonus: Double? = null,

    @SerializedName("Type")
    var type: String? = null

)
