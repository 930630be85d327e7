/*
 * Binds the fragment_bundle_confirmation_recurring_inner layout to typed fields so callers reach
 * its views without their own lookups. inflate builds the tree from that layout and hands its root
 * to bind. bind finds the eight required children by id in a fixed order and passes them, with the
 * root, to the private constructor. A binding exists only when every child was found; otherwise
 * bind throws a NullPointerException naming the first missing id. All fields are final, so one
 * binding stays tied to the tree it was built from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.bundles.BundlesPriceView;

/**
 * ViewBinding asks only for getRoot; the other public fields are read directly by callers and are
 * never null once a binding exists.
 */
public final class BundleConfirmationRecurringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton bundleConfirmationRecurringActivateButton;

  @NonNull
  public final TextView bundleConfirmationRecurringBottomTitleTextView;

  @NonNull
  public final TextView bundleConfirmationRecurringDurationTextView;

  @NonNull
  public final ConstraintLayout bundleConfirmationRecurringHeaderConstraintLayout;

  /**
   * This view is required like the text views, so the layout must contain the animation view for
   * bind to succeed whether or not it is visible.
   */
  @NonNull
  public final LottieAnimationView bundleConfirmationRecurringLoaderLottie;

  @NonNull
  public final TextView bundleConfirmationRecurringNameTextView;

  /**
   * Custom view from the app's bundles views; the view with this id must be a BundlesPriceView or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BundlesPriceView bundleConfirmationRecurringPriceView;

  @NonNull
  public final TextView bundleConfirmationRecurringShortDescriptionTextView;

  private BundleConfirmationRecurringBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bundleConfirmationRecurringActivateButton,
      @NonNull TextView bundleConfirmationRecurringBottomTitleTextView,
      @NonNull TextView bundleConfirmationRecurringDurationTextView,
      @NonNull ConstraintLayout bundleConfirmationRecurringHeaderConstraintLayout,
      @NonNull LottieAnimationView bundleConfirmationRecurringLoaderLottie,
      @NonNull TextView bundleConfirmationRecurringNameTextView,
      @NonNull BundlesPriceView bundleConfirmationRecurringPriceView,
      @NonNull TextView bundleConfirmationRecurringShortDescriptionTextView) {
    this.rootView = rootView;
    this.bundleConfirmationRecurringActivateButton = bundleConfirmationRecurringActivateButton;
    this.bundleConfirmationRecurringBottomTitleTextView = bundleConfirmationRecurringBottomTitleTextView;
    this.bundleConfirmationRecurringDurationTextView = bundleConfirmationRecurringDurationTextView;
    this.bundleConfirmationRecurringHeaderConstraintLayout = bundleConfirmationRecurringHeaderConstraintLayout;
    this.bundleConfirmationRecurringLoaderLottie = bundleConfirmationRecurringLoaderLottie;
    this.bundleConfirmationRecurringNameTextView = bundleConfirmationRecurringNameTextView;
    this.bundleConfirmationRecurringPriceView = bundleConfirmationRecurringPriceView;
    this.bundleConfirmationRecurringShortDescriptionTextView = bundleConfirmationRecurringShortDescriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout parameters, then attaches
   * manually if asked; the binding wraps the inflated root, never parent.
   */
  @NonNull
  public static BundleConfirmationRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bundle_confirmation_recurring_inner, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree; ViewBindings.findChildViewById searches rootView's
   * descendants and yields null when none has the id.
   */
  @NonNull
  public static BundleConfirmationRecurringBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each failed lookup breaks to the error code after the block and skips all later lookups; the
    // return inside runs only when all eight are found.
    missingId: {
      // Lookup order decides what is reported: if both the activate button and the name view are
      // absent, only the button's id reaches the message.
      id = R.id.bundleConfirmationRecurringActivateButton;
      AppCompatButton bundleConfirmationRecurringActivateButton = ViewBindings.findChildViewById(rootView, id);
      if (bundleConfirmationRecurringActivateButton == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationRecurringBottomTitleTextView;
      TextView bundleConfirmationRecurringBottomTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bundleConfirmationRecurringBottomTitleTextView == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationRecurringDurationTextView;
      TextView bundleConfirmationRecurringDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (bundleConfirmationRecurringDurationTextView == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationRecurringHeaderConstraintLayout;
      ConstraintLayout bundleConfirmationRecurringHeaderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bundleConfirmationRecurringHeaderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationRecurringLoaderLottie;
      LottieAnimationView bundleConfirmationRecurringLoaderLottie = ViewBindings.findChildViewById(rootView, id);
      if (bundleConfirmationRecurringLoaderLottie == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationRecurringNameTextView;
      TextView bundleConfirmationRecurringNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bundleConfirmationRecurringNameTextView == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationRecurringPriceView;
      BundlesPriceView bundleConfirmationRecurringPriceView = ViewBindings.findChildViewById(rootView, id);
      if (bundleConfirmationRecurringPriceView == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationRecurringShortDescriptionTextView;
      TextView bundleConfirmationRecurringShortDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (bundleConfirmationRecurringShortDescriptionTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout,
      // which bypasses the missing-view message.
      return new BundleConfirmationRecurringBinding((ConstraintLayout) rootView,
          bundleConfirmationRecurringActivateButton, bundleConfirmationRecurringBottomTitleTextView,
          bundleConfirmationRecurringDurationTextView, bundleConfirmationRecurringHeaderConstraintLayout,
          bundleConfirmationRecurringLoaderLottie, bundleConfirmationRecurringNameTextView,
          bundleConfirmationRecurringPriceView, bundleConfirmationRecurringShortDescriptionTextView);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing duration
    // view is reported by that id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
