package gr.fenvomex.vodafone.network.messages.cu.parser.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only appId is exposed; the Success and Timestamp values have no getter.
 */
class AppIdResponse {
    @c_2("Success")
    private val isSuccess: Boolean? = null
    @c_2("Timestamp")
    private val timestamp: Long? = null
    @c_2("AppId")
    private val appIdValue: String? = null

    val appId: String?
        get() = this.appIdValue
}
