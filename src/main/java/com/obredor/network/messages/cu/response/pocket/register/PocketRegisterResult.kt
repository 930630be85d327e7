package com.obredor.network.messages.cu.response.pocket.register

import com.google.gson.annotations.SerializedName

/**
 * @param registered Flag indicating if the registration was successful or not
 */
data class PocketRegisterResult(

    @SerializedName("Register")
    var registered: Boolean? = null

)
