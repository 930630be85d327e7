package com.ixvoza.tobi.data.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields default to null. A missing utcTime stays null rather than zero.
 */
data class GetFileLimitsMessages (
    @c_2("from")
    var from: GetFileLimitsFrom? = null,

    @c_2("text")
    var text: String? = null,

    @c_2("type")
    var type: String? = null,

    @c_2("utcTime")
    var utcTime: Long? = null,

    @c_2("userData")
    var userData: GetFileLimitsUserData? = null
)
