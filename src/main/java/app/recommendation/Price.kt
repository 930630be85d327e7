/*
 * Price with tax-included and duty-free amounts plus a percentage, all nullable. BigDecimal keeps
 * the percentage decimal-exact.
 */
package app.recommendation

import com.google.gson.annotations.SerializedName
import com.obredor.network.messages.dxl.pega.Amount
import java.math.BigDecimal

data class Price(
    @SerializedName("taxIncludedAmount")
    val taxIncludedAmount: Amount?,
    @SerializedName("dutyFreeAmount")
    val dutyFreeAmount: Amount?,
    @SerializedName("percentage")
    val percentage : BigDecimal?
)
