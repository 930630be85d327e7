package com.ixvoza.tobi.client.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so an instance can be built with none supplied; hasBeenSelected is
 * mutable after creation.
 */
data class CardEvent(
    @c_2("selected_date")
    val selectedDate: String = "",
    @c_2("title")
    val title: String = "",
    @c_2("link")
    val link: String = "",
    @c_2("slots")
    val slots: List<TimeSlot> = emptyList(),
    @c_2("hasBeenSelected")
    var hasBeenSelected: Boolean = false
)
