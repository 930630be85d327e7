package com.ixvoza.tobi.ui.adapter.model

/**
 * A customer-effort question; it is disabled once an answer was picked.
 */
data class CustomerEffort(
    val id: String,
    var hasBeenSelected: Boolean
) {
    val isDisabled: Boolean
        get() = hasBeenSelected
}
