/*
 * Describes one linked asset by id, asset type, entity type and role; all fields are nullable
 * strings.
 */
package userauth

import com.google.gson.annotations.SerializedName

data class RelatedAsset(

    @SerializedName("id")
    var id : String? = null,
    @SerializedName("assetType")
    var assetType : String? = null,
    @SerializedName("entityType")
    var entityType : String? = null,
    @SerializedName("role")
    var role : String? = null

)
