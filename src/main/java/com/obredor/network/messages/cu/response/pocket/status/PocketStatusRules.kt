package com.obredor.network.messages.cu.response.pocket.status

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * @param minAmount Minimum amount to load to open a new coupon
 * @param maxAmount Maximum amount allowed to load in a single load deposit
 * @param balance Current customer balance
 */
data class PocketStatusRules(

    @SerializedName("MinAmount")
    var minAmount: BigDecimal? = null,

    @SerializedName("MaxAmount")
    var maxAmount: BigDecimal? = null,

    @SerializedName("Balance")
    var balance: BigDecimal? = null,

    @SerializedName("RewardPolicy")
    var rewardPolicy: PocketStatusRewardPolicy? = null

)
