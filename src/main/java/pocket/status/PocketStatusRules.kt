/*
 * Gson-mapped amount bounds, balance and nested reward policy for a pocket; each field stays null
 * when its key is absent.
 */
package pocket.status

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PocketStatusRules(
    @SerializedName("MinAmount")
    val minAmount: BigDecimal? = null,

    @SerializedName("MaxAmount")
    val maxAmount: BigDecimal? = null,

    @SerializedName("Balance")
    val balance: BigDecimal? = null,

    @SerializedName("RewardPolicy")
    val rewardPolicy: PocketStatusRewardPolicy? = null
)
