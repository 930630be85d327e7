/*
 * Gson reads the "Result" key into result, which is null if the response lacks it.
 */
package com.obredor.network.messages.cu.response.pocket.history

import com.obredor.network.messages.cu.parser.common.CommonParser
import com.google.gson.annotations.SerializedName

data class DalriRoResponse(
    @SerializedName("Result")
    var result: DalriRoResult?
) : CommonParser()
