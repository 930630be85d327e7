/*
 * Binds the screen built from R.layout.fragment_liquid_subscription: a header title, exit and logo
 * images, a carousel container with a ViewPager2 and a dots indicator, and two included layouts.
 * The included layouts are wrapped in their own binding classes, GenericErrorCardBinding2 and
 * SubscriptionOfferBinding. inflate creates the root and hands it to bind. bind checks each child
 * in order, binds an included layout as soon as it is found, and constructs the object only after
 * all eight children are resolved.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import gr.fenvomex.vodafone.R;

public final class BelsaDexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view. Its children are reached through it, and its root
   * is the view found under R.id.errorLayout.
   */
  @NonNull
  public final GenericErrorCardBinding2 errorLayout;

  @NonNull
  public final ImageView exitImageView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ConstraintLayout belsaDexCarouselContainer;

  @NonNull
  public final WormDotsIndicator belsaDexDotsIndicator;

  @NonNull
  public final ViewPager2 belsaDexViewPager;

  @NonNull
  public final ImageView logo;

  /**
   * Also a nested binding, built from the view found under R.id.shimmerLayout.
   */
  @NonNull
  public final SubscriptionOfferBinding shimmerLayout;

  private BelsaDexBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericErrorCardBinding2 errorLayout, @NonNull ImageView exitImageView,
      @NonNull TextView headerTitle,
      @NonNull ConstraintLayout belsaDexCarouselContainer,
      @NonNull WormDotsIndicator belsaDexDotsIndicator,
      @NonNull ViewPager2 belsaDexViewPager, @NonNull ImageView logo,
      @NonNull SubscriptionOfferBinding shimmerLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.exitImageView = exitImageView;
    this.headerTitle = headerTitle;
    this.belsaDexCarouselContainer = belsaDexCarouselContainer;
    this.belsaDexDotsIndicator = belsaDexDotsIndicator;
    this.belsaDexViewPager = belsaDexViewPager;
    this.logo = logo;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelsaDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards if asked. An attachToParent
    // of true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_liquid_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelsaDexBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.errorLayout;
      // Included layouts are looked up as a plain View, because only their binding class needs
      // their concrete type.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs right away, before exitImageView and the later ids are checked.
      // Anything it throws is not caught here, so a fault inside the error layout surfaces ahead
      // of any missing view further down.
      GenericErrorCardBinding2 binding_errorLayout = GenericErrorCardBinding2.bind(errorLayout);

      id = R.id.exitImageView;
      ImageView exitImageView = ViewBindings.findChildViewById(rootView, id);
      if (exitImageView == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.belsaDexCarouselContainer;
      ConstraintLayout belsaDexCarouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (belsaDexCarouselContainer == null) {
        break missingId;
      }

      id = R.id.belsaDexDotsIndicator;
      WormDotsIndicator belsaDexDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (belsaDexDotsIndicator == null) {
        break missingId;
      }

      id = R.id.belsaDexViewPager;
      ViewPager2 belsaDexViewPager = ViewBindings.findChildViewById(rootView, id);
      if (belsaDexViewPager == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // Same pattern as errorLayout: found as a View, then wrapped by
      // SubscriptionOfferBinding.bind on the next line.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      SubscriptionOfferBinding binding_shimmerLayout = SubscriptionOfferBinding.bind(shimmerLayout);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all children were found.
      return new BelsaDexBinding((ConstraintLayout) rootView, binding_errorLayout,
          exitImageView, headerTitle, belsaDexCarouselContainer,
          belsaDexDotsIndicator, belsaDexViewPager, logo,
          binding_shimmerLayout);
    }
    // Names the id last tried. If a nested bind throws, control never reaches this line and that
    // error propagates instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
