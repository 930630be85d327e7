package com.ixvoza.tobi.client.model

import com.google.gson.Gson

/** An appointment picked from a calendar card: start and end in milliseconds since the epoch. */
data class CalendarEvent(
    val title: String?,
    val startTime: Long,
    val endTime: Long,
    val link: String?
) {
    fun toJson(): String = Gson().toJson(this)
}
