// Stands in for the Kotlin Android Extensions accessors of layout fragment_bundle_confirmation_recurring_inner (the plugin is gone from Kotlin 2).
package kotlinx.android.synthetic.main.fragment_bundle_confirmation_recurring_inner

import gr.fenvomex.vodafone.R

/**
 * Each access here runs findViewById anew, whereas the plugin's activity and fragment accessors
 * cached the found views.
 */
val android.app.Activity.bundleConfirmationRecurringActivateButton: androidx.appcompat.widget.AppCompatButton get() = findViewById(R.id.bundleConfirmationRecurringActivateButton)
/**
 * requireView throws IllegalStateException when the fragment has no view, before onCreateView or
 * after onDestroyView, where the plugin's fragment accessor gave null instead.
 */
val androidx.fragment.app.Fragment.bundleConfirmationRecurringActivateButton: androidx.appcompat.widget.AppCompatButton get() = requireView().findViewById(R.id.bundleConfirmationRecurringActivateButton)
val android.app.Activity.bundleConfirmationRecurringBottomTitleTextView: android.widget.TextView get() = findViewById(R.id.bundleConfirmationRecurringBottomTitleTextView)
val androidx.fragment.app.Fragment.bundleConfirmationRecurringBottomTitleTextView: android.widget.TextView get() = requireView().findViewById(R.id.bundleConfirmationRecurringBottomTitleTextView)
val android.app.Activity.bundleConfirmationRecurringDurationTextView: android.widget.TextView get() = findViewById(R.id.bundleConfirmationRecurringDurationTextView)
val androidx.fragment.app.Fragment.bundleConfirmationRecurringDurationTextView: android.widget.TextView get() = requireView().findViewById(R.id.bundleConfirmationRecurringDurationTextView)
val android.app.Activity.bundleConfirmationRecurringLoaderLottie: com.airbnb.lottie.LottieAnimationView get() = findViewById(R.id.bundleConfirmationRecurringLoaderLottie)
val androidx.fragment.app.Fragment.bundleConfirmationRecurringLoaderLottie: com.airbnb.lottie.LottieAnimationView get() = requireView().findViewById(R.id.bundleConfirmationRecurringLoaderLottie)
val android.app.Activity.bundleConfirmationRecurringNameTextView: android.widget.TextView get() = findViewById(R.id.bundleConfirmationRecurringNameTextView)
val androidx.fragment.app.Fragment.bundleConfirmationRecurringNameTextView: android.widget.TextView get() = requireView().findViewById(R.id.bundleConfirmationRecurringNameTextView)
val android.app.Activity.bundleConfirmationRecurringPriceView: gr.fenvomex.vodafone.views.bundles.BundlesPriceView get() = findViewById(R.id.bundleConfirmationRecurringPriceView)
val androidx.fragment.app.Fragment.bundleConfirmationRecurringPriceView: gr.fenvomex.vodafone.views.bundles.BundlesPriceView get() = requireView().findViewById(R.id.bundleConfirmationRecurringPriceView)
val android.app.Activity.bundleConfirmationRecurringShortDescriptionTextView: android.widget.TextView get() = findViewById(R.id.bundleConfirmationRecurringShortDescriptionTextView)
val androidx.fragment.app.Fragment.bundleConfirmationRecurringShortDescriptionTextView: android.widget.TextView get() = requireView().findViewById(R.id.bundleConfirmationRecurringShortDescriptionTextView)
