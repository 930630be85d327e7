package app.modules2

import com.google.gson.annotations.SerializedName as c_2

/**
 * This keeps three separate counts, and nothing here ties count to the other two.
 */
data class ActiveOffersModuleResponse(
    @field:c_2("IOCM")
    val iocmCount: Int?,

    @field:c_2("NPS")
    val npsCount: Int?,

    @field:c_2("Count")
    val count: Int?,

    @field:c_2("Offer")
    val offer: IocmOffer?
)
