/*
 * Names the sales channel sent in an activation request, which defaults to "CUAPP".
 */
package app.activation

import com.google.gson.annotations.SerializedName

data class ActivateProductChannel(
    @SerializedName("name") private val name: String = "CUAPP"
)
