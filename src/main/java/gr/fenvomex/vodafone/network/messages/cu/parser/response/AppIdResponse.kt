/*
 * Gson model of a reply with Success, Timestamp and AppId keys; only AppId can be read, and it is
 * null when the key is absent.
 */
package gr.fenvomex.vodafone.network.messages.cu.parser.response

import com.google.gson.annotations.SerializedName

class AppIdResponse {
    @SerializedName("Success")
    private val isSuccess: Boolean? = null
    @SerializedName("Timestamp")
    private val timestamp: Long? = null
    @SerializedName("AppId")
    private val appIdValue: String? = null

    val appId: String?
        get() = this.appIdValue
}
