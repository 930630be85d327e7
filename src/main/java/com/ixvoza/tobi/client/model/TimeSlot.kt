/*
 * Gson model of a time slot; the defaults give index 0 and a 09:00–10:00 range with matching text.
 */
package com.ixvoza.tobi.client.model

import com.google.gson.annotations.SerializedName

data class TimeSlot(
    @SerializedName("index")
    val index: Int = 0,
    @SerializedName("text")
    val text: String = "09πμ - 10πμ",
    @SerializedName("start")
    val start: String = "09:00",
    @SerializedName("end")
    val end: String = "10:00"
)
