/*
 * Gson reads the "Result" key into result, so callers must handle null when the key is missing.
 */
package com.obredor.network.messages.cu.response.pocket.isRegistered

import com.obredor.network.messages.cu.parser.common.CommonParser
import com.google.gson.annotations.SerializedName

data class PocketIsRegisteredResponse(
    @SerializedName("Result")
    var result: PocketIsRegisteredResult?
) : CommonParser()
