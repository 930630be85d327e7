package app.modules2

import com.google.gson.annotations.SerializedName as c_2

/**
 * These annotations target the constructor parameter, not the field. Only offerBurnededDate is
 * non-nullable.
 */
data class BelreLinOffer(
    @c_2("Title")
    val title: String?,

    @c_2("ExpiredDate")
    val offerExpirationDate: Long?,

    @c_2("Code")
    val offerCode: String?,

    @c_2("LogoName")
    val offerLogoName: String?,

    @c_2("Description")
    val offerDescription: String?,

    @c_2("LogoImage")
    val offerLogoImage: String?,

    @c_2("BurnededDate")
    val offerBurnededDate: Long,

    @c_2("OfferTitle")
    val offerTitle: String?

)
