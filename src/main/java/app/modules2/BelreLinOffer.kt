/*
 * One offer's titles, code, description, logo name and image, and two Long dates, all mapped from
 * JSON keys.
 */
package app.modules2

import com.google.gson.annotations.SerializedName

/**
 * Only offerBurnededDate is non-nullable. The JSON names, including BurnededDate, must match the
 * keys exactly as they are spelled.
 */
data class BelreLinOffer(
    @SerializedName("Title")
    val title: String?,

    @SerializedName("ExpiredDate")
    val offerExpirationDate: Long?,

    @SerializedName("Code")
    val offerCode: String?,

    @SerializedName("LogoName")
    val offerLogoName: String?,

    @SerializedName("Description")
    val offerDescription: String?,

    @SerializedName("LogoImage")
    val offerLogoImage: String?,

    @SerializedName("BurnededDate")
    val offerBurnededDate: Long,

    @SerializedName("OfferTitle")
    val offerTitle: String?

)
