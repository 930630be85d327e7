package product.model

import com.google.gson.annotations.SerializedName

/**
 * Root object of the response.
 * @property partyPrivacyProfile Party privacy profiles
 * @property product Product
 */
data class EverythingIsOkResponse(
    @SerializedName("partyPrivacyProfile")
    val partyPrivacyProfile: List<PartyPrivacyProfile>? = null,
    @SerializedName("product")
    val product: List<EiokProduct>? = null,
)
