/*
 * Gson maps the JSON "Result" object of a register reply onto result, and leaves it null when the
 * key is missing.
 */
package com.obredor.network.messages.cu.response.pocket.register

import com.obredor.network.messages.cu.parser.common.CommonParser
import com.google.gson.annotations.SerializedName

data class PocketRegisterResponse(

    @SerializedName("Result")
    var result: PocketRegisterResult?

) : CommonParser()
