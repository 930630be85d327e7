// Stands in for the Kotlin Android Extensions accessors of layout fragment_sheet_pocket_fail (the plugin is gone from Kotlin 2).
package kotlinx.android.synthetic.main.fragment_sheet_pocket_fail.view

import gr.fenvomex.vodafone.R

val android.view.View.pocketFailTitleTextView: android.widget.TextView get() = findViewById(R.id.pocketFailTitleTextView)
