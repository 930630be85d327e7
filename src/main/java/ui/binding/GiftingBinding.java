/*
 * Binds the gifting screen layout, rooted at a ConstraintLayout, to typed fields. inflate builds
 * the tree from its layout resource and passes the root to bind, which looks up each required
 * child by id in a fixed order, wraps included sub-layouts (three friend cards, an error view, a
 * shimmer placeholder and a toolbar) in their own binding types, and throws on the first id it
 * cannot find. Callers reach the views through the returned object's final fields, and nothing is
 * shared between instances.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class GiftingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the three friend cards gets its own GiftingUserCardBinding instance from its own id,
   * so the cards can be filled independently; each card also has a matching CardLayout field
   * looked up under a separate id.
   */
  @NonNull
  public final GiftingUserCardBinding firstFriendCard;

  @NonNull
  public final ConstraintLayout firstFriendCardLayout;

  @NonNull
  public final ConstraintLayout giftingDataLayout;

  @NonNull
  public final GenericErrorBinding giftingErrorLayout;

  @NonNull
  public final AppCompatTextView giftingFooterTextView;

  @NonNull
  public final ConstraintLayout giftingHeader;

  @NonNull
  public final AppCompatTextView giftingMessageTextView;

  /**
   * This is not a child lookup: bind casts the root to ConstraintLayout and stores it here, so
   * contentView and getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatTextView giftingSubtitleTextView;

  @NonNull
  public final AppCompatTextView giftingTitle;

  @NonNull
  public final GiftingUserCardBinding secondFriendCard;

  @NonNull
  public final ConstraintLayout secondFriendCardLayout;

  /**
   * Placeholder sub-layout bound by GiftingShimmerBinding; shimmerContainer is looked up
   * separately as its own ConstraintLayout.
   */
  @NonNull
  public final GiftingShimmerBinding shimmer;

  @NonNull
  public final ConstraintLayout shimmerContainer;

  /**
   * Typed only as View, so a view of any class under this id passes the lookup.
   */
  @NonNull
  public final View snackbarContainer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final GiftingUserCardBinding thirdFriendCard;

  @NonNull
  public final ConstraintLayout thirdFriendCardLayout;

  /**
   * Bound with ToolbarBinding4 from the child with id toolbarUpdate.
   */
  @NonNull
  public final ToolbarBinding4 toolbarUpdate;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private GiftingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GiftingUserCardBinding firstFriendCard,
      @NonNull ConstraintLayout firstFriendCardLayout,
      @NonNull ConstraintLayout giftingDataLayout, @NonNull GenericErrorBinding giftingErrorLayout,
      @NonNull AppCompatTextView giftingFooterTextView,
      @NonNull ConstraintLayout giftingHeader,
      @NonNull AppCompatTextView giftingMessageTextView, @NonNull ConstraintLayout contentView,
      @NonNull AppCompatTextView giftingSubtitleTextView,
      @NonNull AppCompatTextView giftingTitle, @NonNull GiftingUserCardBinding secondFriendCard,
      @NonNull ConstraintLayout secondFriendCardLayout,
      @NonNull GiftingShimmerBinding shimmer, @NonNull ConstraintLayout shimmerContainer,
      @NonNull View snackbarContainer, @NonNull SwipeRefreshLayout swipeToRefreshLayout,
      @NonNull GiftingUserCardBinding thirdFriendCard,
      @NonNull ConstraintLayout thirdFriendCardLayout, @NonNull ToolbarBinding4 toolbarUpdate) {
    this.rootView = rootView;
    this.firstFriendCard = firstFriendCard;
    this.firstFriendCardLayout = firstFriendCardLayout;
    this.giftingDataLayout = giftingDataLayout;
    this.giftingErrorLayout = giftingErrorLayout;
    this.giftingFooterTextView = giftingFooterTextView;
    this.giftingHeader = giftingHeader;
    this.giftingMessageTextView = giftingMessageTextView;
    this.contentView = contentView;
    this.giftingSubtitleTextView = giftingSubtitleTextView;
    this.giftingTitle = giftingTitle;
    this.secondFriendCard = secondFriendCard;
    this.secondFriendCardLayout = secondFriendCardLayout;
    this.shimmer = shimmer;
    this.shimmerContainer = shimmerContainer;
    this.snackbarContainer = snackbarContainer;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.thirdFriendCard = thirdFriendCard;
    this.thirdFriendCardLayout = thirdFriendCardLayout;
    this.toolbarUpdate = toolbarUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, and a non-null parent only lends its layout params. When
    // attachToParent is true the root is added to parent by hand, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_gifting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and the break skips the
    // return, id still holds that view's id for the message below. For example, if giftingHeader
    // is absent, the lookups from firstFriendCard through giftingFooterTextView succeed, id is set
    // to R.id.giftingHeader and the exception names it; views after it are never checked.
    missingId: {
      id = R.id.firstFriendCard;
      View firstFriendCard = ViewBindings.findChildViewById(rootView, id);
      if (firstFriendCard == null) {
        break missingId;
      }
      // Any exception from GiftingUserCardBinding.bind propagates out of this method unchanged,
      // before the remaining lookups run.
      GiftingUserCardBinding binding_firstFriendCard = GiftingUserCardBinding.bind(firstFriendCard);

      id = R.id.firstFriendCardLayout;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment;
      // a view of another class under this id throws ClassCastException, not the missing-view
      // exception.
      ConstraintLayout firstFriendCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstFriendCardLayout == null) {
        break missingId;
      }

      id = R.id.giftingDataLayout;
      ConstraintLayout giftingDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftingDataLayout == null) {
        break missingId;
      }

      id = R.id.giftingErrorLayout;
      View giftingErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftingErrorLayout == null) {
        break missingId;
      }
      GenericErrorBinding binding_giftingErrorLayout = GenericErrorBinding.bind(giftingErrorLayout);

      id = R.id.giftingFooterTextView;
      AppCompatTextView giftingFooterTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftingFooterTextView == null) {
        break missingId;
      }

      id = R.id.giftingHeader;
      ConstraintLayout giftingHeader = ViewBindings.findChildViewById(rootView, id);
      if (giftingHeader == null) {
        break missingId;
      }

      id = R.id.giftingMessageTextView;
      AppCompatTextView giftingMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftingMessageTextView == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException even when later ids are also missing.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.giftingSubtitleTextView;
      AppCompatTextView giftingSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftingSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.giftingTitle;
      AppCompatTextView giftingTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftingTitle == null) {
        break missingId;
      }

      id = R.id.secondFriendCard;
      View secondFriendCard = ViewBindings.findChildViewById(rootView, id);
      if (secondFriendCard == null) {
        break missingId;
      }
      GiftingUserCardBinding binding_secondFriendCard = GiftingUserCardBinding.bind(secondFriendCard);

      id = R.id.secondFriendCardLayout;
      ConstraintLayout secondFriendCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFriendCardLayout == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      GiftingShimmerBinding binding_shimmer = GiftingShimmerBinding.bind(shimmer);

      id = R.id.shimmerContainer;
      ConstraintLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      View snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshLayout;
      SwipeRefreshLayout swipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.thirdFriendCard;
      View thirdFriendCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdFriendCard == null) {
        break missingId;
      }
      GiftingUserCardBinding binding_thirdFriendCard = GiftingUserCardBinding.bind(thirdFriendCard);

      id = R.id.thirdFriendCardLayout;
      ConstraintLayout thirdFriendCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdFriendCardLayout == null) {
        break missingId;
      }

      id = R.id.toolbarUpdate;
      View toolbarUpdate = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpdate == null) {
        break missingId;
      }
      ToolbarBinding4 binding_toolbarUpdate = ToolbarBinding4.bind(toolbarUpdate);

      return new GiftingBinding((ConstraintLayout) rootView, binding_firstFriendCard,
          firstFriendCardLayout, giftingDataLayout, binding_giftingErrorLayout,
          giftingFooterTextView, giftingHeader, giftingMessageTextView, contentView,
          giftingSubtitleTextView, giftingTitle, binding_secondFriendCard, secondFriendCardLayout,
          binding_shimmer, shimmerContainer, snackbarContainer, swipeToRefreshLayout,
          binding_thirdFriendCard, thirdFriendCardLayout, binding_toolbarUpdate);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a resource name instead of a raw integer; it throws Resources.NotFoundException if the id
    // does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
