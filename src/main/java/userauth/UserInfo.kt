/*
 * Profile part of the token response: email, name, subject, role names and the user's assets.
 * Elements of legalId are untyped.
 */
package userauth

import com.google.gson.annotations.SerializedName

data class UserInfo(

    @SerializedName("email")
    var email: String? = null,
    @SerializedName("legalId")
    var legalId: List<Any>? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("role")
    var role: List<String>? = null,
    @SerializedName("sub")
    var sub: String? = null,
    @SerializedName("userAssets")
    var userAssets: List<UserAsset>? = null
)
