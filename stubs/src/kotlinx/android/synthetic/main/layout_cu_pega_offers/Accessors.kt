// Stands in for the Kotlin Android Extensions accessors of layout layout_cu_pega_offers (the plugin is gone from Kotlin 2).
package kotlinx.android.synthetic.main.layout_cu_pega_offers

import gr.fenvomex.vodafone.R

/**
 * The type is declared non-null, so an id missing from the current layout fails right at this
 * getter, unlike the plugin's platform-typed accessor, which handed back null.
 */
val android.app.Activity.cancelButton: androidx.appcompat.widget.AppCompatButton get() = findViewById(R.id.cancelButton)
/**
 * Each read calls requireView() and findViewById again, while the plugin cached lookups per
 * fragment and cleared that cache in onDestroyView.
 */
val androidx.fragment.app.Fragment.cancelButton: androidx.appcompat.widget.AppCompatButton get() = requireView().findViewById(R.id.cancelButton)
val android.app.Activity.closeButton: android.widget.ImageView get() = findViewById(R.id.closeButton)
val androidx.fragment.app.Fragment.closeButton: android.widget.ImageView get() = requireView().findViewById(R.id.closeButton)
val android.app.Activity.errorLayout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.errorLayout)
val androidx.fragment.app.Fragment.errorLayout: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.errorLayout)
val android.app.Activity.errorSubtitleTextView: android.widget.TextView get() = findViewById(R.id.errorSubtitleTextView)
val androidx.fragment.app.Fragment.errorSubtitleTextView: android.widget.TextView get() = requireView().findViewById(R.id.errorSubtitleTextView)
val android.app.Activity.errorTitleTextView: android.widget.TextView get() = findViewById(R.id.errorTitleTextView)
val androidx.fragment.app.Fragment.errorTitleTextView: android.widget.TextView get() = requireView().findViewById(R.id.errorTitleTextView)
val android.app.Activity.genericLoaderConstraintLayout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.genericLoaderConstraintLayout)
val androidx.fragment.app.Fragment.genericLoaderConstraintLayout: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.genericLoaderConstraintLayout)
val android.app.Activity.genericLoaderLottie: com.airbnb.lottie.LottieAnimationView get() = findViewById(R.id.genericLoaderLottie)
val androidx.fragment.app.Fragment.genericLoaderLottie: com.airbnb.lottie.LottieAnimationView get() = requireView().findViewById(R.id.genericLoaderLottie)
val android.app.Activity.headerImage: android.widget.ImageView get() = findViewById(R.id.headerImage)
val androidx.fragment.app.Fragment.headerImage: android.widget.ImageView get() = requireView().findViewById(R.id.headerImage)
val android.app.Activity.longDescriptionTextView: android.widget.TextView get() = findViewById(R.id.longDescriptionTextView)
val androidx.fragment.app.Fragment.longDescriptionTextView: android.widget.TextView get() = requireView().findViewById(R.id.longDescriptionTextView)
val android.app.Activity.offerTitleTextView: android.widget.TextView get() = findViewById(R.id.offerTitleTextView)
val androidx.fragment.app.Fragment.offerTitleTextView: android.widget.TextView get() = requireView().findViewById(R.id.offerTitleTextView)
val android.app.Activity.retryButton: androidx.appcompat.widget.AppCompatButton get() = findViewById(R.id.retryButton)
val androidx.fragment.app.Fragment.retryButton: androidx.appcompat.widget.AppCompatButton get() = requireView().findViewById(R.id.retryButton)
val android.app.Activity.sendButton: androidx.appcompat.widget.AppCompatButton get() = findViewById(R.id.sendButton)
val androidx.fragment.app.Fragment.sendButton: androidx.appcompat.widget.AppCompatButton get() = requireView().findViewById(R.id.sendButton)
