/*
 * Token request body for Gson; a null action is omitted under Gson's defaults.
 */
package app.payment2

import com.google.gson.annotations.SerializedName

data class GenerateBrainTreeTokenRequest(
        @SerializedName("msisdn") private val msisdn: String,
        @SerializedName("action") private val action: String?
)
