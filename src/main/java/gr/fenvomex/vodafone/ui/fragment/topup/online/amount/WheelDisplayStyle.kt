/*
 * Display tiers for wheel items, from the selected item outward.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.amount

enum class WheelDisplayStyle {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
