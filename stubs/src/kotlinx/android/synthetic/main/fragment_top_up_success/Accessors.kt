// Stands in for the Kotlin Android Extensions accessors of layout fragment_top_up_success (the plugin is gone from Kotlin 2).
package kotlinx.android.synthetic.main.fragment_top_up_success

import gr.fenvomex.vodafone.R

/**
 * Looks the view up again on every read, whereas the plugin's accessors kept found views in a
 * per-activity cache and did the lookup only once.
 */
val android.app.Activity.topUpSuccessBalanceTextView: android.widget.TextView get() = findViewById(R.id.topUpSuccessBalanceTextView)
/**
 * Goes through requireView(), so a read before onCreateView or after onDestroyView throws
 * IllegalStateException, while the plugin's accessor read getView() and gave null there.
 */
val androidx.fragment.app.Fragment.topUpSuccessBalanceTextView: android.widget.TextView get() = requireView().findViewById(R.id.topUpSuccessBalanceTextView)
val android.app.Activity.topUpSuccessBalanceTitleTextView: android.widget.TextView get() = findViewById(R.id.topUpSuccessBalanceTitleTextView)
val androidx.fragment.app.Fragment.topUpSuccessBalanceTitleTextView: android.widget.TextView get() = requireView().findViewById(R.id.topUpSuccessBalanceTitleTextView)
val android.app.Activity.topUpSuccessButton: androidx.appcompat.widget.AppCompatButton get() = findViewById(R.id.topUpSuccessButton)
val androidx.fragment.app.Fragment.topUpSuccessButton: androidx.appcompat.widget.AppCompatButton get() = requireView().findViewById(R.id.topUpSuccessButton)
val android.app.Activity.topUpSuccessEuroSymbolTextView: android.widget.TextView get() = findViewById(R.id.topUpSuccessEuroSymbolTextView)
val androidx.fragment.app.Fragment.topUpSuccessEuroSymbolTextView: android.widget.TextView get() = requireView().findViewById(R.id.topUpSuccessEuroSymbolTextView)
val android.app.Activity.topUpSuccessExitImageView: android.widget.ImageView get() = findViewById(R.id.topUpSuccessExitImageView)
val androidx.fragment.app.Fragment.topUpSuccessExitImageView: android.widget.ImageView get() = requireView().findViewById(R.id.topUpSuccessExitImageView)
val android.app.Activity.topUpSuccessLottie: com.airbnb.lottie.LottieAnimationView get() = findViewById(R.id.topUpSuccessLottie)
val androidx.fragment.app.Fragment.topUpSuccessLottie: com.airbnb.lottie.LottieAnimationView get() = requireView().findViewById(R.id.topUpSuccessLottie)
val android.app.Activity.topUpSuccessMsisdnTextView: android.widget.TextView get() = findViewById(R.id.topUpSuccessMsisdnTextView)
val androidx.fragment.app.Fragment.topUpSuccessMsisdnTextView: android.widget.TextView get() = requireView().findViewById(R.id.topUpSuccessMsisdnTextView)
val android.app.Activity.topUpSuccessShakeLottie: com.airbnb.lottie.LottieAnimationView get() = findViewById(R.id.topUpSuccessShakeLottie)
val androidx.fragment.app.Fragment.topUpSuccessShakeLottie: com.airbnb.lottie.LottieAnimationView get() = requireView().findViewById(R.id.topUpSuccessShakeLottie)
val android.app.Activity.topUpSuccessSubtitleTextView: android.widget.TextView get() = findViewById(R.id.topUpSuccessSubtitleTextView)
val androidx.fragment.app.Fragment.topUpSuccessSubtitleTextView: android.widget.TextView get() = requireView().findViewById(R.id.topUpSuccessSubtitleTextView)
val android.app.Activity.topUpSuccessTitleTextView: android.widget.TextView get() = findViewById(R.id.topUpSuccessTitleTextView)
val androidx.fragment.app.Fragment.topUpSuccessTitleTextView: android.widget.TextView get() = requireView().findViewById(R.id.topUpSuccessTitleTextView)
