/*
 * Binds the item_usage layout. Its fields are nine views plus one nested binding for an included
 * module, all under a ConstraintLayout root that is also exposed as itemUsageLayout. bind walks
 * the ids in field order. It wraps the included view in BundleCheckerModuleBinding as soon as that
 * view is found, casts the root partway through, and constructs the binding only after every
 * lookup succeeds. If a lookup returns null, the method jumps to the error path and throws with
 * the name of that id. inflate only builds the view tree and then calls bind.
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

public final class ItemUsageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view; reach the included view's children through this
   * field's own members.
   */
  @NonNull
  public final BundleCheckerModuleBinding emptyDestinationBundles;

  @NonNull
  public final AppCompatImageView itemBundleActiveIndicatorView;

  @NonNull
  public final ConstraintLayout itemUsageLayout;

  @NonNull
  public final AppCompatImageView itemUsageIconSubtitleImageView;

  @NonNull
  public final AppCompatImageView itemUsageImageView;

  @NonNull
  public final ConstraintLayout itemUsageInnerConstraintLayout;

  @NonNull
  public final ConstraintLayout itemUsageRightConstraintLayout;

  @NonNull
  public final AppCompatTextView itemUsageSubtitleTextView;

  @NonNull
  public final AppCompatTextView itemUsageTextView;

  @NonNull
  public final AppCompatTextView itemUsageTitleTextView;

  private ItemUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BundleCheckerModuleBinding emptyDestinationBundles,
      @NonNull AppCompatImageView itemBundleActiveIndicatorView,
      @NonNull ConstraintLayout itemUsageLayout,
      @NonNull AppCompatImageView itemUsageIconSubtitleImageView,
      @NonNull AppCompatImageView itemUsageImageView,
      @NonNull ConstraintLayout itemUsageInnerConstraintLayout,
      @NonNull ConstraintLayout itemUsageRightConstraintLayout,
      @NonNull AppCompatTextView itemUsageSubtitleTextView,
      @NonNull AppCompatTextView itemUsageTextView,
      @NonNull AppCompatTextView itemUsageTitleTextView) {
    this.rootView = rootView;
    this.emptyDestinationBundles = emptyDestinationBundles;
    this.itemBundleActiveIndicatorView = itemBundleActiveIndicatorView;
    this.itemUsageLayout = itemUsageLayout;
    this.itemUsageIconSubtitleImageView = itemUsageIconSubtitleImageView;
    this.itemUsageImageView = itemUsageImageView;
    this.itemUsageInnerConstraintLayout = itemUsageInnerConstraintLayout;
    this.itemUsageRightConstraintLayout = itemUsageRightConstraintLayout;
    this.itemUsageSubtitleTextView = itemUsageSubtitleTextView;
    this.itemUsageTextView = itemUsageTextView;
    this.itemUsageTitleTextView = itemUsageTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the root is added to it
    // here, so a non-null parent is required then.
    View root = inflater.inflate(R.layout.item_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyDestinationBundles;
      // Fetched as a plain View because the field type is another binding class. The view is
      // wrapped immediately after the null check.
      View emptyDestinationBundles = ViewBindings.findChildViewById(rootView, id);
      if (emptyDestinationBundles == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups in this method. Whatever it does
      // therefore happens even when a later child here turns out to be missing and this method
      // throws.
      BundleCheckerModuleBinding binding_emptyDestinationBundles = BundleCheckerModuleBinding.bind(emptyDestinationBundles);

      id = R.id.itemBundleActiveIndicatorView;
      AppCompatImageView itemBundleActiveIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (itemBundleActiveIndicatorView == null) {
        break missingId;
      }

      // The root cast sits between lookups. If emptyDestinationBundles or the indicator is
      // missing, the result is the missing-view exception. Only when both are found does a
      // non-ConstraintLayout root surface as ClassCastException.
      ConstraintLayout itemUsageLayout = (ConstraintLayout) rootView;

      id = R.id.itemUsageIconSubtitleImageView;
      AppCompatImageView itemUsageIconSubtitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemUsageIconSubtitleImageView == null) {
        break missingId;
      }

      id = R.id.itemUsageImageView;
      AppCompatImageView itemUsageImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemUsageImageView == null) {
        break missingId;
      }

      id = R.id.itemUsageInnerConstraintLayout;
      ConstraintLayout itemUsageInnerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemUsageInnerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.itemUsageRightConstraintLayout;
      ConstraintLayout itemUsageRightConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemUsageRightConstraintLayout == null) {
        break missingId;
      }

      id = R.id.itemUsageSubtitleTextView;
      AppCompatTextView itemUsageSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemUsageSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.itemUsageTextView;
      AppCompatTextView itemUsageTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemUsageTextView == null) {
        break missingId;
      }

      id = R.id.itemUsageTitleTextView;
      AppCompatTextView itemUsageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemUsageTitleTextView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the already cast
      // itemUsageLayout, so getRoot and itemUsageLayout return the same object.
      return new ItemUsageBinding((ConstraintLayout) rootView, binding_emptyDestinationBundles,
          itemBundleActiveIndicatorView, itemUsageLayout, itemUsageIconSubtitleImageView,
          itemUsageImageView, itemUsageInnerConstraintLayout, itemUsageRightConstraintLayout,
          itemUsageSubtitleTextView, itemUsageTextView, itemUsageTitleTextView);
    }
    // For example, if the right constraint layout is absent, id is
    // R.id.itemUsageRightConstraintLayout and the message ends with that resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
