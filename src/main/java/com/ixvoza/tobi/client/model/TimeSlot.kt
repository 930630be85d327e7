package com.ixvoza.tobi.client.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The default text, start and end describe the same one-hour slot. Change them together.
 */
data class TimeSlot(
    @c_2("index")
    val index: Int = 0,
    @c_2("text")
    val text: String = "09πμ - 10πμ",
    @c_2("start")
    val start: String = "09:00",
    @c_2("end")
    val end: String = "10:00"
)
