/*
 * Lists four bundle kinds, each paired with a string identical to its name.
 */
package app.bundle3

enum class BundleType(val type: String) {
    ADHOC("ADHOC"),
    RECURRING_BUNDLE("RECURRING_BUNDLE"),
    RECURRING_RENEWAL("RECURRING_RENEWAL"),
    SERVICE("SERVICE")
}
