/*
 * User details: marketing id and CpmInfo permissions, both nullable from JSON.
 */
package app.userinfo

import com.google.gson.annotations.SerializedName
import product.model.CpmInfo

data class UserInfoModel(
    @SerializedName("marketingId")
    val marketingId: String?,

    @SerializedName("cpmInfo")
    val cpmInfo: CpmInfo?,
)
