package com.ixvoza.tobi.ui.adapter.model

/**
 * A rating request; it is disabled once a score was picked.
 */
data class Nps(
    val id: String,
    var hasBeenSelected: Boolean,
    val isDomainCallback: Boolean = false
) {
    val isDisabled: Boolean
        get() = hasBeenSelected

    val isEnabled: Boolean
        get() = !hasBeenSelected
}
