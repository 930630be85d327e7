/*
 * Binds the fragment_liquid_tutorial layout to typed fields: a content container, a ViewPager2
 * with a WormDotsIndicator, an exit image, a logo, and two included layouts exposed as their own
 * bindings. inflate inflates the layout and calls bind, which finds each child. For the two
 * included layouts, bind wraps the found view with GenericErrorCardBinding2.bind or
 * PageItemBinding.bind, so the nested bindings are built within this one call. The first missing
 * id stops it with an exception.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import gr.fenvomex.vodafone.R;

public final class LiquidTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Held as a nested binding rather than a View, so callers reach the included layout's children
   * through it.
   */
  @NonNull
  public final GenericErrorCardBinding2 errorLayout;

  @NonNull
  public final ImageView exitImageView;

  @NonNull
  public final WormDotsIndicator liquidTutorialDotsIndicator;

  @NonNull
  public final ViewPager2 liquidTutorialViewPager;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final PageItemBinding shimmerLayout;

  private LiquidTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull GenericErrorCardBinding2 errorLayout,
      @NonNull ImageView exitImageView, @NonNull WormDotsIndicator liquidTutorialDotsIndicator,
      @NonNull ViewPager2 liquidTutorialViewPager, @NonNull ImageView logo,
      @NonNull PageItemBinding shimmerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.exitImageView = exitImageView;
    this.liquidTutorialDotsIndicator = liquidTutorialDotsIndicator;
    this.liquidTutorialViewPager = liquidTutorialViewPager;
    this.logo = logo;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiquidTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_liquid_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiquidTutorialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Found as a plain View because only its id is checked here; its inner views are resolved by
      // the nested bind call below.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      GenericErrorCardBinding2 binding_errorLayout = GenericErrorCardBinding2.bind(errorLayout);

      id = R.id.exitImageView;
      ImageView exitImageView = ViewBindings.findChildViewById(rootView, id);
      if (exitImageView == null) {
        break missingId;
      }

      id = R.id.liquidTutorialDotsIndicator;
      // The dots indicator is only looked up here; this class does not link it to the pager.
      WormDotsIndicator liquidTutorialDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liquidTutorialDotsIndicator == null) {
        break missingId;
      }

      id = R.id.liquidTutorialViewPager;
      ViewPager2 liquidTutorialViewPager = ViewBindings.findChildViewById(rootView, id);
      if (liquidTutorialViewPager == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // shimmerLayout is the last lookup, so when several views are missing an earlier one is
      // always the one reported.
      PageItemBinding binding_shimmerLayout = PageItemBinding.bind(shimmerLayout);

      // Passes the nested bindings, not the raw views, to the constructor. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LiquidTutorialBinding((ConstraintLayout) rootView, contentLayout,
          binding_errorLayout, exitImageView, liquidTutorialDotsIndicator, liquidTutorialViewPager,
          logo, binding_shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
