/*
 * Describes one user asset that Gson reads, including its related assets. The JSON "id" field goes
 * into msisdn and "@type" into type. Elements of entitlement are untyped, so callers must cast
 * each item.
 */
package userauth

import com.google.gson.annotations.SerializedName

data class UserAsset(

    @SerializedName("accountCategory")
    var accountCategory: String? = null,
    @SerializedName("assetType")
    var assetType: String? = null,
    @SerializedName("entitlement")
    var entitlement: List<Any>? = null,
    @SerializedName("entityType")
    var entityType: String? = null,
    @SerializedName("hashedId")
    var hashedId: String? = null,
    @SerializedName("id")
    var msisdn: String? = null,
    @SerializedName("paymentType")
    var paymentType: String? = null,
    @SerializedName("role")
    var role: String? = null,
    @SerializedName("@type")
    var type: String? = null,
    @SerializedName("relatedAsset")
    var relatedAsset : List<RelatedAsset>? = null
)
