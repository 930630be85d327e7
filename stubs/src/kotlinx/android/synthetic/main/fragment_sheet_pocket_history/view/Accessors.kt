// Stands in for the Kotlin Android Extensions accessors of layout fragment_sheet_pocket_history (the plugin is gone from Kotlin 2).
package kotlinx.android.synthetic.main.fragment_sheet_pocket_history.view

import gr.fenvomex.vodafone.R

val android.view.View.dalriRoRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.dalriRoRecyclerView)
val android.view.View.dalriRoSubtitleTextView: android.widget.TextView get() = findViewById(R.id.dalriRoSubtitleTextView)
val android.view.View.dalriRoTitleTextView: android.widget.TextView get() = findViewById(R.id.dalriRoTitleTextView)
