/*
 * Wraps a total-bonus result under the JSON key "Result" and adds whatever CommonParser supplies.
 */
package com.obredor.network.messages.cu.response.pocket.bonus

import com.obredor.network.messages.cu.parser.common.CommonParser
import com.google.gson.annotations.SerializedName

data class PocketTotalBonusResponse(
    @SerializedName("Result")
    var result: PocketTotalBonusResult?
) : CommonParser()
