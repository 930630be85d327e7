/*
 * Holds the loading flag and an optional total size in megabytes.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.landing.state

data class TotalBonusState(
    val loading: Boolean,
    val totalMb: Int? = null
)
