// Stands in for the Kotlin Android Extensions accessors of layout fragment_gdpr_success (the plugin is gone from Kotlin 2).
package kotlinx.android.synthetic.main.fragment_gdpr_success.view

import gr.fenvomex.vodafone.R

val android.view.View.appBarLayout: com.google.android.material.appbar.AppBarLayout get() = findViewById(R.id.appBarLayout)
val android.view.View.arrowBackImageView: androidx.appcompat.widget.AppCompatImageView get() = findViewById(R.id.arrowBackImageView)
val android.view.View.buttonProgressBar: gr.fenvomex.vodafone.views.generic.AnimateHorizontalProgressBar get() = findViewById(R.id.buttonProgressBar)
val android.view.View.goToDashBoardButton: android.widget.FrameLayout get() = findViewById(R.id.goToDashBoardButton)
val android.view.View.successTextSubtitleView: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.successTextSubtitleView)
val android.view.View.successTextView: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.successTextView)
val android.view.View.successTitleTextView: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.successTitleTextView)
val android.view.View.toolbarTitleTextView: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.toolbarTitleTextView)
