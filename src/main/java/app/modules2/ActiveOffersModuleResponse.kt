/*
 * Keeps separate IOCM and NPS counts next to Count, plus one IocmOffer, each read by Gson from its
 * own JSON key.
 */
package app.modules2

import com.google.gson.annotations.SerializedName

data class ActiveOffersModuleResponse(
    @field:SerializedName("IOCM")
    val iocmCount: Int?,

    @field:SerializedName("NPS")
    val npsCount: Int?,

    @field:SerializedName("Count")
    val count: Int?,

    @field:SerializedName("Offer")
    val offer: IocmOffer?
)
