/*
 * Exposes the views of the fragment_sheet_bundle_details layout as typed final fields. inflate
 * creates the layout, using its parent only for layout params, and hands the result to bind. bind
 * first casts the root, then looks up ten children whose ids carry a bundleDetails prefix that the
 * field names drop. It passes the root into both of the constructor's first two slots. A missing
 * child ends the lookups and throws with that child's resource name, while a found view of the
 * wrong class throws ClassCastException instead.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.bundles.BundlesPriceView;

public final class SheetBundleDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root cast rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout bundleDetailsRootLayout;

  @NonNull
  public final AppCompatButton activateButton;

  @NonNull
  public final AppCompatImageView activeImageView;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final ImageView exitImageView;

  @NonNull
  public final AppCompatImageView indicatorView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final BundlesPriceView priceView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView tellMeMoreText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Receives the root twice, once for getRoot and once for bundleDetailsRootLayout; the rest
   * arrive in field order.
   */
  private SheetBundleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bundleDetailsRootLayout,
      @NonNull AppCompatButton activateButton, @NonNull AppCompatImageView activeImageView,
      @NonNull AppCompatTextView descriptionText, @NonNull ImageView exitImageView,
      @NonNull AppCompatImageView indicatorView, @NonNull LinearLayout linearLayout,
      @NonNull BundlesPriceView priceView, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView tellMeMoreText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.bundleDetailsRootLayout = bundleDetailsRootLayout;
    this.activateButton = activateButton;
    this.activeImageView = activeImageView;
    this.descriptionText = descriptionText;
    this.exitImageView = exitImageView;
    this.indicatorView = indicatorView;
    this.linearLayout = linearLayout;
    this.priceView = priceView;
    this.subtitleText = subtitleText;
    this.tellMeMoreText = tellMeMoreText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true adds the new view to parent, so parent must then be non-null; with false
   * the caller is left to attach it.
   */
  @NonNull
  public static SheetBundleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sheet_bundle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBundleDetailsBinding bind(@NonNull View rootView) {
    // The root layout is exposed both as the root and as its own field.
    ConstraintLayout bundleDetailsRootLayout = (ConstraintLayout) rootView;
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The root cast has already run, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any child is looked up.
    missingId: {
      // Field names drop the bundleDetails prefix and sometimes the TextView suffix, so match by
      // id, not by field name, when editing the layout.
      id = R.id.bundleDetailsActivateButton;
      AppCompatButton activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.bundleDetailsActiveImageView;
      AppCompatImageView activeImageView = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView == null) {
        break missingId;
      }

      id = R.id.bundleDetailsDescriptionTextView;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.bundleDetailsExitImageView;
      ImageView exitImageView = ViewBindings.findChildViewById(rootView, id);
      if (exitImageView == null) {
        break missingId;
      }

      id = R.id.bundleDetailsIndicatorView;
      AppCompatImageView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.bundleDetailsLinearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.bundleDetailsPriceView;
      BundlesPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.bundleDetailsSubtitleTextView;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.bundleDetailsTellMeMoreTextView;
      AppCompatTextView tellMeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tellMeMoreText == null) {
        break missingId;
      }

      id = R.id.bundleDetailsTitleTextView;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SheetBundleDetailsBinding(bundleDetailsRootLayout, bundleDetailsRootLayout,
          activateButton, activeImageView, descriptionText, exitImageView, indicatorView,
          linearLayout, priceView, subtitleText, tellMeMoreText, titleText);
    }
    // Reached only via a break; with titleText the only absent view, id still equals
    // bundleDetailsTitleTextView and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
