/*
 * Gson fills token from JSON; it stays null if absent.
 */
package app.payment2

import com.google.gson.annotations.SerializedName

data class GenerateBrainTreeTokenResponse(
        @SerializedName("token") var token: String? = null
)
