/*
 * Gson-serialized request body that pairs an msisdn with an id.
 */
package shake

import com.google.gson.annotations.SerializedName

data class ActivateShakeRequest(
    @SerializedName("msisdn")
    private val msisdn: String,
    @SerializedName("id")
    private val id: String
)
