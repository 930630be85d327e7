/*
 * One message in a file-limits response, holding sender, text, type, a numeric utcTime and the
 * userData that carries the limits; every field is null when missing.
 */
package com.ixvoza.tobi.data.model

import com.google.gson.annotations.SerializedName

data class GetFileLimitsMessages (
    @SerializedName("from")
    var from: GetFileLimitsFrom? = null,

    @SerializedName("text")
    var text: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("utcTime")
    var utcTime: Long? = null,

    @SerializedName("userData")
    var userData: GetFileLimitsUserData? = null
)
