/*
 * Constant names paired with their string type values.
 */
package com.ixvoza.tobi.ui.adapter.model

enum class UnlockType(val type: String) {
    UNLOCK_TYPE_DEFAULT(""),
    UNLOCK_TYPE_NUMERIC("numeric"),
    UNLOCK_TYPE_NUMERIC_DECIMAL("numericdecimal")
}
