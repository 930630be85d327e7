package app.widget

import gr.fenvomex.vodafone.widget.WidgetState

/** Loads what the home-screen widget shows. */
interface WidgetDataSource {
    suspend fun fetchUsage(): WidgetState
}
