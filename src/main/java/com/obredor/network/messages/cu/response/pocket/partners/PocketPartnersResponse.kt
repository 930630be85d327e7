/*
 * Gson reads the "Result" key into result, which holds the partner list and is null when absent.
 */
package com.obredor.network.messages.cu.response.pocket.partners

import com.obredor.network.messages.cu.parser.common.CommonParser
import com.google.gson.annotations.SerializedName

data class PocketPartnersResponse(
    @SerializedName("Result")
    var result: PocketPartnersResult?
) : CommonParser()
