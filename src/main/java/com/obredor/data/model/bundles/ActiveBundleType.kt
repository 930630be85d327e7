/*
 * Bundle categories, each carrying its own name as a string.
 */
package com.obredor.data.model.bundles

enum class ActiveBundleType(val type: String) {
    ADHOC("ADHOC"),
    RECURRING_BUNDLE("RECURRING_BUNDLE"),
    RECURRING_RENEWAL("RECURRING_RENEWAL"),
    SERVICE("SERVICE")
}
