/*
 * Network settings filled in from the JSON keys named by the Gson annotations.
 */
package com.ixvoza.tobi.asyncChat.config

import com.google.gson.annotations.SerializedName

class NetworkConfiguration {

    @SerializedName("sslEnabled")
    var sslEnabled: Boolean = true
        private set

    val serviceTimeoutSecs: Long = 120

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    @SerializedName("CHAT_GENESYS_CLIENT_URL")
    lateinit var chatGenesisClientUrl: String

}
