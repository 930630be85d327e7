/*
 * Gson model holding the partner list read from the "Partners" key.
 */
package app.partner

import com.google.gson.annotations.SerializedName

data class PocketPartnersResult(
    @SerializedName("Partners")
    var partnerList: List<PocketPartner>? = null
)
