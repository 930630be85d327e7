/*
 * Gson-mapped reward policy nested in the pocket rules; every field is nullable and stays null
 * when the JSON omits it.
 */
package pocket.status

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PocketStatusRewardPolicy(
    @SerializedName("InitAmount")
    val initAmount: BigDecimal? = null,

    @SerializedName("Step")
    val step: Int? = null,

    @SerializedName("Bonus")
    val bonus: Double? = null,

    @SerializedName("Type")
    val type: String? = null
)
