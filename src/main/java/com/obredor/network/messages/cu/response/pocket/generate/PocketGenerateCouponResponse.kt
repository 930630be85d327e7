/*
 * Gson fills result from the JSON "Result" key, leaving null if the key is missing.
 */
package com.obredor.network.messages.cu.response.pocket.generate

import com.obredor.network.messages.cu.parser.common.CommonParser
import com.google.gson.annotations.SerializedName

data class PocketGenerateCouponResponse(
    @SerializedName("Result")
    var result: PocketGenerateCouponResult?
) : CommonParser()
