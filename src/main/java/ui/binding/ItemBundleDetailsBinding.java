/*
 * Binds one card of the item_bundles_categories_details layout, which has a CardView at its root.
 * inflate hands the inflated card to bind. bind looks up eight required children in order, among
 * them a BundlesPriceView and two LinearLayouts for social and video images, and stops at the
 * first missing id with a NullPointerException that names it. The card itself is exposed twice,
 * through getRoot and as cardView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.bundles.BundlesPriceView;

public final class ItemBundleDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView activeImageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView indicatorView;

  /**
   * priceView is the custom BundlesPriceView. The lookup is typed by its assignment target, so a
   * different view class under this id fails with ClassCastException, not with null.
   */
  @NonNull
  public final BundlesPriceView priceView;

  @NonNull
  public final AppCompatTextView specialTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final LinearLayout socialImagesLayout;

  @NonNull
  public final LinearLayout videoImagesLayout;

  private ItemBundleDetailsBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView activeImageView, @NonNull CardView cardView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull AppCompatImageView indicatorView,
      @NonNull BundlesPriceView priceView, @NonNull AppCompatTextView specialTextView,
      @NonNull AppCompatTextView titleTextView, @NonNull LinearLayout socialImagesLayout,
      @NonNull LinearLayout videoImagesLayout) {
    this.rootView = rootView;
    this.activeImageView = activeImageView;
    this.cardView = cardView;
    this.descriptionTextView = descriptionTextView;
    this.indicatorView = indicatorView;
    this.priceView = priceView;
    this.specialTextView = specialTextView;
    this.titleTextView = titleTextView;
    this.socialImagesLayout = socialImagesLayout;
    this.videoImagesLayout = videoImagesLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBundleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the card as the returned view while parent still
    // provides layout params. Attaching, when asked for, happens only afterwards.
    View root = inflater.inflate(R.layout.item_bundles_categories_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBundleDetailsBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing id is reported.
    int id;
    // Eight ids are checked, and only the one that fails is named. For instance, if every child is
    // present except videoImagesLinearLayout, seven lookups succeed and the message names only
    // that last id.
    missingId: {
      id = R.id.itemBundleDetailsActiveImageView;
      AppCompatImageView activeImageView = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView == null) {
        break missingId;
      }

      // The cast runs after the first child check, so a root that has the active image but is not
      // a CardView throws ClassCastException here rather than the missing-id error.
      CardView cardView = (CardView) rootView;

      id = R.id.itemBundleDetailsDescriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.itemBundleDetailsIndicatorView;
      AppCompatImageView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.itemBundleDetailsPriceView;
      BundlesPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.itemBundleDetailsSpecialTextView;
      AppCompatTextView specialTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialTextView == null) {
        break missingId;
      }

      id = R.id.itemBundleDetailsTitleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.socialImagesLinearLayout;
      LinearLayout socialImagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialImagesLayout == null) {
        break missingId;
      }

      id = R.id.videoImagesLinearLayout;
      LinearLayout videoImagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoImagesLayout == null) {
        break missingId;
      }

      // rootView is cast to CardView a second time here. Both casts yield the same object, so
      // cardView and getRoot stay identical.
      return new ItemBundleDetailsBinding((CardView) rootView, activeImageView, cardView,
          descriptionTextView, indicatorView, priceView, specialTextView, titleTextView,
          socialImagesLayout, videoImagesLayout);
    }
    // The id left over from the failed step is turned into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
