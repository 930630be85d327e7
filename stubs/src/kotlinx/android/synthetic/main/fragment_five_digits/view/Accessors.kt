// Stands in for the Kotlin Android Extensions accessors of layout fragment_five_digits (the plugin is gone from Kotlin 2).
package kotlinx.android.synthetic.main.fragment_five_digits.view

import gr.fenvomex.vodafone.R

val android.view.View.fiveDigitsConstraintLayout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.fiveDigitsConstraintLayout)
val android.view.View.fiveDigitsFaqsCardView: androidx.cardview.widget.CardView get() = findViewById(R.id.fiveDigitsFaqsCardView)
val android.view.View.fiveDigitsFooterTitleTextView: android.widget.TextView get() = findViewById(R.id.fiveDigitsFooterTitleTextView)
val android.view.View.fiveDigitsHeaderSubtitleTextView: android.widget.TextView get() = findViewById(R.id.fiveDigitsHeaderSubtitleTextView)
val android.view.View.fiveDigitsHeaderTitleTextView: android.widget.TextView get() = findViewById(R.id.fiveDigitsHeaderTitleTextView)
val android.view.View.fiveDigitsMoreFirstTextView: android.widget.TextView get() = findViewById(R.id.fiveDigitsMoreFirstTextView)
val android.view.View.fiveDigitsMoreSecondTextView: android.widget.TextView get() = findViewById(R.id.fiveDigitsMoreSecondTextView)
val android.view.View.fiveDigitsRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.fiveDigitsRecyclerView)
val android.view.View.fiveDigitsSearchCardView: androidx.cardview.widget.CardView get() = findViewById(R.id.fiveDigitsSearchCardView)
val android.view.View.fiveDigitsShimmerFrameLayout: com.facebook.shimmer.ShimmerFrameLayout get() = findViewById(R.id.fiveDigitsShimmerFrameLayout)
val android.view.View.fiveDigitsSwipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.fiveDigitsSwipeRefreshLayout)
val android.view.View.fiveDigitsTopInfoTextView: android.widget.TextView get() = findViewById(R.id.fiveDigitsTopInfoTextView)
val android.view.View.networkingFiveDigitsLinearLayout: android.widget.LinearLayout get() = findViewById(R.id.networkingFiveDigitsLinearLayout)
val android.view.View.shimmerFiveDigitsTopInfoTextView: android.widget.TextView get() = findViewById(R.id.shimmerFiveDigitsTopInfoTextView)
