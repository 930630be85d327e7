/*
 * Names three loader states: shown, partly shown and hidden.
 */
package gr.fenvomex.vodafone.ui.fragment.dashboard.loader

enum class DashboardLoader {
    SHOW,
    SHOW_PARTIAL,
    HIDE
}
