/*
 * Binds the bundle deactivation confirmation sheet: header, title and subtitle texts, a price
 * view, a loader animation, an exit image, an activate button and a spacer inside the root
 * container. bind maps each child from an id prefixed with bundleConfirmationDeactivation (the
 * spacer uses the plain space id) onto a shorter field name. It throws a NullPointerException
 * naming the first absent id. inflate creates the layout and hands it to bind, and the private
 * constructor only stores the views it receives.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.bundles.BundlesPriceView;

public final class FragmentSheetBundleConfirmationDeactivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout deactivationContainer;

  /**
   * Bound from bundleConfirmationDeactivationActivateButton; the field names drop that prefix
   * throughout this class.
   */
  @NonNull
  public final AppCompatButton activateButton;

  @NonNull
  public final ImageView exitImageView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView loaderLottie;

  @NonNull
  public final BundlesPriceView priceView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView tellMeMoreTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Bound from the unprefixed id space, unlike every other child here.
   */
  @NonNull
  public final Space space;

  /**
   * Private: instances come only from bind, after all ten child lookups have passed their null
   * checks.
   */
  private FragmentSheetBundleConfirmationDeactivationBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout deactivationContainer,
      @NonNull AppCompatButton activateButton, @NonNull ImageView exitImageView,
      @NonNull TextView headerTextView, @NonNull LinearLayout linearLayout,
      @NonNull LottieAnimationView loaderLottie, @NonNull BundlesPriceView priceView,
      @NonNull AppCompatTextView subtitleTextView, @NonNull AppCompatTextView tellMeMoreTextView,
      @NonNull AppCompatTextView titleTextView, @NonNull Space space) {
    this.rootView = rootView;
    this.deactivationContainer = deactivationContainer;
    this.activateButton = activateButton;
    this.exitImageView = exitImageView;
    this.headerTextView = headerTextView;
    this.linearLayout = linearLayout;
    this.loaderLottie = loaderLottie;
    this.priceView = priceView;
    this.subtitleTextView = subtitleTextView;
    this.tellMeMoreTextView = tellMeMoreTextView;
    this.titleTextView = titleTextView;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetBundleConfirmationDeactivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand below, so attachToParent set to true with a null
    // parent throws on addView before bind runs.
    View root = inflater.inflate(R.layout.fragment_sheet_bundle_confirmation_deactivation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetBundleConfirmationDeactivationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any id is set, so a root of another type throws
      // ClassCastException, not the missing-view NullPointerException.
      ConstraintLayout deactivationContainer = (ConstraintLayout) rootView;

      id = R.id.bundleConfirmationDeactivationActivateButton;
      // findChildViewById searches only below the root, so the root's own id is never matched by
      // these lookups.
      AppCompatButton activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationDeactivationExitImageView;
      ImageView exitImageView = ViewBindings.findChildViewById(rootView, id);
      if (exitImageView == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationDeactivationHeaderTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationDeactivationLinearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationDeactivationLoaderLottie;
      LottieAnimationView loaderLottie = ViewBindings.findChildViewById(rootView, id);
      if (loaderLottie == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationDeactivationPriceView;
      // Lookup typed to BundlesPriceView; a view with this id of another class throws
      // ClassCastException here.
      BundlesPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationDeactivationSubtitleTextView;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationDeactivationTellMeMoreTextView;
      AppCompatTextView tellMeMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (tellMeMoreTextView == null) {
        break missingId;
      }

      id = R.id.bundleConfirmationDeactivationTitleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root appears twice, as rootView and as
      // deactivationContainer.
      return new FragmentSheetBundleConfirmationDeactivationBinding((ConstraintLayout) rootView,
          deactivationContainer, activateButton, exitImageView, headerTextView, linearLayout,
          loaderLottie, priceView, subtitleTextView, tellMeMoreTextView, titleTextView, space);
    }
    // The name comes from the id left by the failing step. For example, a missing loader gives a
    // message ending with id/bundleConfirmationDeactivationLoaderLottie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
