// Stands in for the Kotlin Android Extensions accessors of layout fragment_top_up (the plugin is gone from Kotlin 2).
package kotlinx.android.synthetic.main.fragment_top_up.view

import gr.fenvomex.vodafone.R

val android.view.View.calreTraTopUpTypeView: gr.fenvomex.vodafone.views.topup.TopUpTypeView get() = findViewById(R.id.calreTraTopUpTypeView)
val android.view.View.cvTopUpEditText: android.widget.EditText get() = findViewById(R.id.cvTopUpEditText)
val android.view.View.cvTopUpHeaderExpiresTextView: android.widget.TextView get() = findViewById(R.id.cvTopUpHeaderExpiresTextView)
val android.view.View.cvTopUpHeaderTitleTextView: android.widget.TextView get() = findViewById(R.id.cvTopUpHeaderTitleTextView)
val android.view.View.cvTopUpPayForFriendErrorTextView: android.widget.TextView get() = findViewById(R.id.cvTopUpPayForFriendErrorTextView)
val android.view.View.cvTopUpPayForFriendImageView: android.widget.ImageView get() = findViewById(R.id.cvTopUpPayForFriendImageView)
val android.view.View.cvTopUpSubtitleTextView: android.widget.TextView get() = findViewById(R.id.cvTopUpSubtitleTextView)
val android.view.View.cvTopUpTitleTextView: android.widget.TextView get() = findViewById(R.id.cvTopUpTitleTextView)
val android.view.View.lastUpdateTimeStamp: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.lastUpdateTimeStamp)
val android.view.View.onlineTopUpTypeView: gr.fenvomex.vodafone.views.topup.TopUpTypeView get() = findViewById(R.id.onlineTopUpTypeView)
val android.view.View.payForFriendTopUpTypeView: gr.fenvomex.vodafone.views.topup.TopUpTypeView get() = findViewById(R.id.payForFriendTopUpTypeView)
val android.view.View.scratchCardTopUpTypeView: gr.fenvomex.vodafone.views.topup.TopUpTypeView get() = findViewById(R.id.scratchCardTopUpTypeView)
val android.view.View.shimmerTopUpConstraintLayout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.shimmerTopUpConstraintLayout)
val android.view.View.shimmerTopUpShimmerFrameLayout: com.facebook.shimmer.ShimmerFrameLayout get() = findViewById(R.id.shimmerTopUpShimmerFrameLayout)
val android.view.View.topUpHeaderView: gr.fenvomex.vodafone.views.topup.TopUpHeaderView get() = findViewById(R.id.topUpHeaderView)
val android.view.View.topUpSwipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.topUpSwipeRefreshLayout)
