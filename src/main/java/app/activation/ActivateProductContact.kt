/*
 * Groups a list of characteristics into one contact entry of a related party.
 */
package app.activation

import com.google.gson.annotations.SerializedName

data class ActivateProductContact(
    @SerializedName("characteristic") private val characteristic: List<ActivateProductCharacteristic>
)
