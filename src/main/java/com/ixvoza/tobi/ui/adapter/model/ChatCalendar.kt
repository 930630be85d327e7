package com.ixvoza.tobi.ui.adapter.model

/**
 * A calendar offer; it is disabled once a day was picked.
 */
data class ChatCalendar(
    val id: String,
    var hasBeenSelected: Boolean
) {
    val isDisabled: Boolean
        get() = hasBeenSelected
}
