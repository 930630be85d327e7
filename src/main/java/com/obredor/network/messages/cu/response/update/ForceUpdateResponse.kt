package com.obredor.network.messages.cu.response.update

import app.forceupdate.ForceUpdateResult
import com.google.gson.annotations.SerializedName
import com.obredor.network.messages.cu.parser.common.CommonParser

/**
 * Answer of System/Status: the update action and release notes under "Result".
 */
data class ForceUpdateResponse(
    @SerializedName("Result") val result: ForceUpdateResult?
) : CommonParser()
