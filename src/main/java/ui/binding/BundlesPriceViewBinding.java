/*
 * Binds the custom_view_bundles_price layout to typed fields for its image and text children under
 * a root ConstraintLayout. inflate builds the layout detached, adds it to parent only when asked,
 * then delegates to bind. bind resolves each child by id in declaration order and throws on the
 * first one that is absent, so a returned binding has every field non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class BundlesPriceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView crystalsImage;

  @NonNull
  public final AppCompatTextView crystalsText;

  @NonNull
  public final AppCompatTextView euroSymbolText;

  @NonNull
  public final AppCompatTextView plusSymbolText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView priceText;

  private BundlesPriceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView crystalsImage, @NonNull AppCompatTextView crystalsText,
      @NonNull AppCompatTextView euroSymbolText, @NonNull AppCompatTextView plusSymbolText,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView priceText) {
    this.rootView = rootView;
    this.crystalsImage = crystalsImage;
    this.crystalsText = crystalsText;
    this.euroSymbolText = euroSymbolText;
    this.plusSymbolText = plusSymbolText;
    this.container = container;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundlesPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToRoot is false
    // because attaching is done by addView below.
    View root = inflater.inflate(R.layout.custom_view_bundles_price, parent, false);
    // When this is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundlesPriceViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Lookups run in a fixed order, so with both the euro and plus symbol views absent only
    // cvBundlesEuroSymbolTextView is reported.
    missingId: {
      id = R.id.cvBundlesCrystalsImageView;
      AppCompatImageView crystalsImage = ViewBindings.findChildViewById(rootView, id);
      if (crystalsImage == null) {
        break missingId;
      }

      id = R.id.cvBundlesCrystalsTextView;
      AppCompatTextView crystalsText = ViewBindings.findChildViewById(rootView, id);
      if (crystalsText == null) {
        break missingId;
      }

      id = R.id.cvBundlesEuroSymbolTextView;
      AppCompatTextView euroSymbolText = ViewBindings.findChildViewById(rootView, id);
      if (euroSymbolText == null) {
        break missingId;
      }

      id = R.id.cvBundlesPlusSymbolTextView;
      AppCompatTextView plusSymbolText = ViewBindings.findChildViewById(rootView, id);
      if (plusSymbolText == null) {
        break missingId;
      }

      // The root cast sits between lookups: a non-ConstraintLayout root with the four earlier
      // children present fails here with ClassCastException, but if one of them is absent the
      // missing-view exception comes first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cvBundlesPriceTextView;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new BundlesPriceViewBinding((ConstraintLayout) rootView, crystalsImage, crystalsText,
          euroSymbolText, plusSymbolText, container, priceText);
    }
    // The resource name of the failing id is put in a NullPointerException, so the method never
    // returns a partially filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
