/*
 * Wraps the fragment_sheet_bundle_success view tree in an object whose final fields hold the root
 * and six required children, so callers avoid repeated lookups. inflate builds the tree and hands
 * it to bind; bind can also be called on a tree inflated elsewhere. bind searches each child id in
 * a fixed order and either returns a fully populated binding or throws, so a returned instance
 * never holds a null view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BundleSuccessSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind fills it by casting the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout bundleSuccessLayout;

  @NonNull
  public final AppCompatButton bundleSuccessButton;

  @NonNull
  public final TextView bundleSuccessDurationTextView;

  @NonNull
  public final ImageView bundleSuccessExitImageView;

  @NonNull
  public final LottieAnimationView bundleSuccessLottie;

  @NonNull
  public final TextView bundleSuccessNameTextView;

  @NonNull
  public final TextView bundleSuccessTitleTextView;

  /**
   * Three parameters share the TextView type, so bind must pass arguments in exactly this order; a
   * swap would still compile and bind the wrong views.
   */
  private BundleSuccessSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bundleSuccessLayout, @NonNull AppCompatButton bundleSuccessButton,
      @NonNull TextView bundleSuccessDurationTextView,
      @NonNull ImageView bundleSuccessExitImageView,
      @NonNull LottieAnimationView bundleSuccessLottie,
      @NonNull TextView bundleSuccessNameTextView,
      @NonNull TextView bundleSuccessTitleTextView) {
    this.rootView = rootView;
    this.bundleSuccessLayout = bundleSuccessLayout;
    this.bundleSuccessButton = bundleSuccessButton;
    this.bundleSuccessDurationTextView = bundleSuccessDurationTextView;
    this.bundleSuccessExitImageView = bundleSuccessExitImageView;
    this.bundleSuccessLottie = bundleSuccessLottie;
    this.bundleSuccessNameTextView = bundleSuccessNameTextView;
    this.bundleSuccessTitleTextView = bundleSuccessTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleSuccessSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with the parent lets the inflater size the root from the parent's layout
    // params without attaching it, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_sheet_bundle_success, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleSuccessSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw with id still set to the missing view.
    missingId: {
      ConstraintLayout bundleSuccessLayout = (ConstraintLayout) rootView;

      id = R.id.bundleSuccessButton;
      AppCompatButton bundleSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (bundleSuccessButton == null) {
        break missingId;
      }

      id = R.id.bundleSuccessDurationTextView;
      TextView bundleSuccessDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (bundleSuccessDurationTextView == null) {
        break missingId;
      }

      id = R.id.bundleSuccessExitImageView;
      ImageView bundleSuccessExitImageView = ViewBindings.findChildViewById(rootView, id);
      if (bundleSuccessExitImageView == null) {
        break missingId;
      }

      id = R.id.bundleSuccessLottie;
      LottieAnimationView bundleSuccessLottie = ViewBindings.findChildViewById(rootView, id);
      if (bundleSuccessLottie == null) {
        break missingId;
      }

      id = R.id.bundleSuccessNameTextView;
      TextView bundleSuccessNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bundleSuccessNameTextView == null) {
        break missingId;
      }

      id = R.id.bundleSuccessTitleTextView;
      TextView bundleSuccessTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bundleSuccessTitleTextView == null) {
        break missingId;
      }

      return new BundleSuccessSheetBinding((ConstraintLayout) rootView, bundleSuccessLayout,
          bundleSuccessButton, bundleSuccessDurationTextView, bundleSuccessExitImageView,
          bundleSuccessLottie, bundleSuccessNameTextView, bundleSuccessTitleTextView);
    }
    // Example: if the button is found but bundleSuccessDurationTextView is not, id holds that
    // view's id and its resource name ends the message; only the first missing view in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
