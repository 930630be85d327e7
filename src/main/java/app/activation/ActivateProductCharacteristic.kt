/*
 * Carries one contact characteristic, an email address, which Gson writes as "emailAddress".
 */
package app.activation

import com.google.gson.annotations.SerializedName

data class ActivateProductCharacteristic(
    @SerializedName("emailAddress") private val emailAddress: String
)
