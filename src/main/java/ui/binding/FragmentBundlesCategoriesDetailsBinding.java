/*
 * Gives typed, ready-resolved references to the views of the fragment_bundles_categories_details
 * layout, including two included sub-layouts that get their own binding objects. inflate builds
 * the tree and passes its root to bind, and bind can also take an existing tree. bind checks
 * fifteen children by id in a fixed order, wraps the two included ones with their own bind
 * methods, and builds the holder. The first absent child stops it with a NullPointerException
 * naming that resource.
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
import androidx.recyclerview.widget.RecyclerView;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.custom.swipeToRefresh.SwipeWithViewPagerRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBundlesCategoriesDetailsBinding implements ViewBinding {
  /**
   * The root view of the layout, returned by getRoot and reached through no public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bundleCategoryBalanceConstraintLayout;

  @NonNull
  public final ConstraintLayout bundleCategoryConstraintLayout;

  @NonNull
  public final AppCompatImageView bundleCategoryCrystalsImageView;

  @NonNull
  public final AppCompatTextView bundleCategoryTitleTextView;

  @NonNull
  public final AppCompatImageView bundlesCategoriesDetailsBalanceImageView;

  @NonNull
  public final AppCompatTextView bundlesCategoriesDetailsBalanceTextView;

  @NonNull
  public final ConstraintLayout bundlesCategoriesDetailsCrystalsConstraintLayout;

  @NonNull
  public final AppCompatImageView bundlesCategoriesDetailsCrystalsImageView;

  @NonNull
  public final AppCompatTextView bundlesCategoriesDetailsCrystalsTextView;

  @NonNull
  public final AppCompatImageView bundlesCategoriesDetailsExitImageView;

  @NonNull
  public final RecyclerView bundlesCategoriesDetailsRecyclerView;

  @NonNull
  public final SwipeWithViewPagerRefreshLayout bundlesCategoriesDetailsSwipeRefreshLayout;

  @NonNull
  public final AppCompatTextView euroSymbolTextView;

  /**
   * Not a view but the binding of an included layout, created by GenericErrorBinding.bind on the
   * child found under genericError.
   */
  @NonNull
  public final GenericErrorBinding genericError;

  /**
   * Also an included layout's binding, created by BundleCategoriesShimmerBinding.bind on the child
   * found under shimmerLayout.
   */
  @NonNull
  public final BundleCategoriesShimmerBinding shimmerLayout;

  /**
   * Private, so instances come only from bind or inflate, which pass in the views that bind has
   * already found.
   */
  private FragmentBundlesCategoriesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bundleCategoryBalanceConstraintLayout,
      @NonNull ConstraintLayout bundleCategoryConstraintLayout,
      @NonNull AppCompatImageView bundleCategoryCrystalsImageView,
      @NonNull AppCompatTextView bundleCategoryTitleTextView,
      @NonNull AppCompatImageView bundlesCategoriesDetailsBalanceImageView,
      @NonNull AppCompatTextView bundlesCategoriesDetailsBalanceTextView,
      @NonNull ConstraintLayout bundlesCategoriesDetailsCrystalsConstraintLayout,
      @NonNull AppCompatImageView bundlesCategoriesDetailsCrystalsImageView,
      @NonNull AppCompatTextView bundlesCategoriesDetailsCrystalsTextView,
      @NonNull AppCompatImageView bundlesCategoriesDetailsExitImageView,
      @NonNull RecyclerView bundlesCategoriesDetailsRecyclerView,
      @NonNull SwipeWithViewPagerRefreshLayout bundlesCategoriesDetailsSwipeRefreshLayout,
      @NonNull AppCompatTextView euroSymbolTextView, @NonNull GenericErrorBinding genericError,
      @NonNull BundleCategoriesShimmerBinding shimmerLayout) {
    this.rootView = rootView;
    this.bundleCategoryBalanceConstraintLayout = bundleCategoryBalanceConstraintLayout;
    this.bundleCategoryConstraintLayout = bundleCategoryConstraintLayout;
    this.bundleCategoryCrystalsImageView = bundleCategoryCrystalsImageView;
    this.bundleCategoryTitleTextView = bundleCategoryTitleTextView;
    this.bundlesCategoriesDetailsBalanceImageView = bundlesCategoriesDetailsBalanceImageView;
    this.bundlesCategoriesDetailsBalanceTextView = bundlesCategoriesDetailsBalanceTextView;
    this.bundlesCategoriesDetailsCrystalsConstraintLayout = bundlesCategoriesDetailsCrystalsConstraintLayout;
    this.bundlesCategoriesDetailsCrystalsImageView = bundlesCategoriesDetailsCrystalsImageView;
    this.bundlesCategoriesDetailsCrystalsTextView = bundlesCategoriesDetailsCrystalsTextView;
    this.bundlesCategoriesDetailsExitImageView = bundlesCategoriesDetailsExitImageView;
    this.bundlesCategoriesDetailsRecyclerView = bundlesCategoriesDetailsRecyclerView;
    this.bundlesCategoriesDetailsSwipeRefreshLayout = bundlesCategoriesDetailsSwipeRefreshLayout;
    this.euroSymbolTextView = euroSymbolTextView;
    this.genericError = genericError;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This class offers only the three-argument inflate and has no overload without a parent.
   */
  @NonNull
  public static FragmentBundlesCategoriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A given parent only supplies layout params, and attachment is
    // done by addView below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_bundles_categories_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same bind checks as any other root.
    return bind(root);
  }

  @NonNull
  public static FragmentBundlesCategoriesDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the error path with id still set to
    // the lookup that failed. Only the first missing view in this order is reported, even if
    // others are missing too.
    missingId: {
      // Resource ids mix snake_case names like this one with camelCase ones, while the field names
      // are all camelCase, so the R.id name cannot be read off the field name.
      id = R.id.bundle_category_balance_constraint_layout;
      // The cast is unchecked: a view with this id but of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout bundleCategoryBalanceConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bundleCategoryBalanceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bundleCategoryConstraintLayout;
      ConstraintLayout bundleCategoryConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bundleCategoryConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bundle_category_crystals_image_view;
      AppCompatImageView bundleCategoryCrystalsImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bundleCategoryCrystalsImageView == null) {
        break missingId;
      }

      id = R.id.bundleCategoryTitleTextView;
      AppCompatTextView bundleCategoryTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bundleCategoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.bundlesCategoriesDetailsBalanceImageView;
      AppCompatImageView bundlesCategoriesDetailsBalanceImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bundlesCategoriesDetailsBalanceImageView == null) {
        break missingId;
      }

      id = R.id.bundlesCategoriesDetailsBalanceTextView;
      AppCompatTextView bundlesCategoriesDetailsBalanceTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bundlesCategoriesDetailsBalanceTextView == null) {
        break missingId;
      }

      id = R.id.bundlesCategoriesDetailsCrystalsConstraintLayout;
      ConstraintLayout bundlesCategoriesDetailsCrystalsConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bundlesCategoriesDetailsCrystalsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bundlesCategoriesDetailsCrystalsImageView;
      AppCompatImageView bundlesCategoriesDetailsCrystalsImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bundlesCategoriesDetailsCrystalsImageView == null) {
        break missingId;
      }

      id = R.id.bundlesCategoriesDetailsCrystalsTextView;
      AppCompatTextView bundlesCategoriesDetailsCrystalsTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bundlesCategoriesDetailsCrystalsTextView == null) {
        break missingId;
      }

      id = R.id.bundlesCategoriesDetailsExitImageView;
      AppCompatImageView bundlesCategoriesDetailsExitImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bundlesCategoriesDetailsExitImageView == null) {
        break missingId;
      }

      id = R.id.bundlesCategoriesDetailsRecyclerView;
      RecyclerView bundlesCategoriesDetailsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bundlesCategoriesDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.bundlesCategoriesDetailsSwipeRefreshLayout;
      // The refresh container is a custom class, so the view under this id must be that class or a
      // subclass for the cast to pass.
      SwipeWithViewPagerRefreshLayout bundlesCategoriesDetailsSwipeRefreshLayout = (SwipeWithViewPagerRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (bundlesCategoriesDetailsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.euro_symbol_text_view;
      AppCompatTextView euroSymbolTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (euroSymbolTextView == null) {
        break missingId;
      }

      id = R.id.genericError;
      // Included layouts are fetched as plain View, since only their binding types are kept.
      View genericError = ViewBindings.findChildViewById(rootView, id);
      if (genericError == null) {
        break missingId;
      }
      // The nested bind runs at once, before the shimmer lookup, and nothing here catches what it
      // might throw.
      GenericErrorBinding binding_genericError = GenericErrorBinding.bind(genericError);

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // This is the last lookup, so reaching the next line means all fifteen were found.
      BundleCategoriesShimmerBinding binding_shimmerLayout = BundleCategoriesShimmerBinding.bind(shimmerLayout);

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException. The
      // arguments follow the constructor's parameter order, and several share a type, so a swap
      // would still compile.
      return new FragmentBundlesCategoriesDetailsBinding((ConstraintLayout) rootView,
          bundleCategoryBalanceConstraintLayout, bundleCategoryConstraintLayout,
          bundleCategoryCrystalsImageView, bundleCategoryTitleTextView,
          bundlesCategoriesDetailsBalanceImageView, bundlesCategoriesDetailsBalanceTextView,
          bundlesCategoriesDetailsCrystalsConstraintLayout,
          bundlesCategoriesDetailsCrystalsImageView, bundlesCategoriesDetailsCrystalsTextView,
          bundlesCategoriesDetailsExitImageView, bundlesCategoriesDetailsRecyclerView,
          bundlesCategoriesDetailsSwipeRefreshLayout, euroSymbolTextView, binding_genericError,
          binding_shimmerLayout);
    }
    // getResourceName maps the numeric id stored at the failed step to its package-qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
