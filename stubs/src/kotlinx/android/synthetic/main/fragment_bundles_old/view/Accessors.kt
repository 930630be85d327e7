// Stands in for the Kotlin Android Extensions accessors of layout fragment_bundles_old (the plugin is gone from Kotlin 2).
package kotlinx.android.synthetic.main.fragment_bundles_old.view

import gr.fenvomex.vodafone.R

val android.view.View.bundleViewPager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.bundleViewPager)
val android.view.View.swipeRefreshLayout: gr.fenvomex.vodafone.custom.swipeToRefresh.SwipeWithViewPagerRefreshLayout get() = findViewById(R.id.swipeRefreshLayout)
val android.view.View.networkingBundleCheckerLinearLayout: android.widget.LinearLayout get() = findViewById(R.id.networkingBundleCheckerLinearLayout)
val android.view.View.bundleCheckerShimmerFrameLayout: com.facebook.shimmer.ShimmerFrameLayout get() = findViewById(R.id.bundleCheckerShimmerFrameLayout)
val android.view.View.lastUpdateTimeStamp: android.widget.TextView get() = findViewById(R.id.lastUpdateTimeStamp)
