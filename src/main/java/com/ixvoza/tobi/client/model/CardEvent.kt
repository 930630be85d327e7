/*
 * Gson model of a card with date, title, link and slots; every field has a default, so missing
 * JSON keys stay empty, and hasBeenSelected can change.
 */
package com.ixvoza.tobi.client.model

import com.google.gson.annotations.SerializedName

data class CardEvent(
    @SerializedName("selected_date")
    val selectedDate: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("link")
    val link: String = "",
    @SerializedName("slots")
    val slots: List<TimeSlot> = emptyList(),
    @SerializedName("hasBeenSelected")
    var hasBeenSelected: Boolean = false
)
