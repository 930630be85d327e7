/*
 * Gives typed, ready-resolved references to the views of the fragment_top_up_amount layout, with
 * the included error card wrapped in a GenericErrorCardBinding2. inflate builds the tree and
 * passes its root to bind, and bind can also take an existing tree. bind checks nineteen children
 * by id in a fixed order, starting with the error card, and builds the holder. The first absent
 * one stops it with a NullPointerException naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.login.DividerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTopUpAmountBinding implements ViewBinding {
  /**
   * The root of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; its root is errorLayout.getRoot().
   */
  @NonNull
  public final GenericErrorCardBinding2 errorLayout;

  @NonNull
  public final TextView lessAmounts;

  @NonNull
  public final TextView moreAmounts;

  @NonNull
  public final ConstraintLayout moreAmountsLayout;

  @NonNull
  public final AppCompatButton topUpAmountButton;

  @NonNull
  public final ConstraintLayout topUpAmountConstraintLayout;

  /**
   * A custom view type: bind casts the view under its id to DividerView, so the layout must use
   * that class or a subclass there.
   */
  @NonNull
  public final DividerView topUpAmountDividerView;

  @NonNull
  public final ImageView topUpAmountExitImageView;

  @NonNull
  public final TextView topUpAmountFriendMsisdnTextView;

  @NonNull
  public final LottieAnimationView topUpAmountLoaderLottie;

  @NonNull
  public final TextView topUpAmountMsisdnTextView;

  @NonNull
  public final ConstraintLayout topUpAmountShakeConstraintLayout;

  @NonNull
  public final ImageView topUpAmountShakeImageView;

  @NonNull
  public final TextView topUpAmountShakeTitleTextView;

  @NonNull
  public final TextView topUpAmountSubtitleTextView;

  @NonNull
  public final TextView topUpAmountTerms;

  @NonNull
  public final TextView topUpAmountTermsAndConditions;

  @NonNull
  public final TextView topUpAmountTitleTextView;

  @NonNull
  public final RecyclerView topUpAmountWheelRecyclerView;

  /**
   * Twenty parameters, most sharing the TextView or ConstraintLayout types, so bind must pass them
   * in exactly this order. A swapped pair would compile and bind the wrong views.
   */
  private FragmentTopUpAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericErrorCardBinding2 errorLayout, @NonNull TextView lessAmounts,
      @NonNull TextView moreAmounts, @NonNull ConstraintLayout moreAmountsLayout,
      @NonNull AppCompatButton topUpAmountButton,
      @NonNull ConstraintLayout topUpAmountConstraintLayout,
      @NonNull DividerView topUpAmountDividerView, @NonNull ImageView topUpAmountExitImageView,
      @NonNull TextView topUpAmountFriendMsisdnTextView,
      @NonNull LottieAnimationView topUpAmountLoaderLottie,
      @NonNull TextView topUpAmountMsisdnTextView,
      @NonNull ConstraintLayout topUpAmountShakeConstraintLayout,
      @NonNull ImageView topUpAmountShakeImageView,
      @NonNull TextView topUpAmountShakeTitleTextView,
      @NonNull TextView topUpAmountSubtitleTextView, @NonNull TextView topUpAmountTerms,
      @NonNull TextView topUpAmountTermsAndConditions, @NonNull TextView topUpAmountTitleTextView,
      @NonNull RecyclerView topUpAmountWheelRecyclerView) {
    // The fields are final and public. Set once here, they cannot be reassigned, though the views
    // they point to can still be changed.
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.lessAmounts = lessAmounts;
    this.moreAmounts = moreAmounts;
    this.moreAmountsLayout = moreAmountsLayout;
    this.topUpAmountButton = topUpAmountButton;
    this.topUpAmountConstraintLayout = topUpAmountConstraintLayout;
    this.topUpAmountDividerView = topUpAmountDividerView;
    this.topUpAmountExitImageView = topUpAmountExitImageView;
    this.topUpAmountFriendMsisdnTextView = topUpAmountFriendMsisdnTextView;
    this.topUpAmountLoaderLottie = topUpAmountLoaderLottie;
    this.topUpAmountMsisdnTextView = topUpAmountMsisdnTextView;
    this.topUpAmountShakeConstraintLayout = topUpAmountShakeConstraintLayout;
    this.topUpAmountShakeImageView = topUpAmountShakeImageView;
    this.topUpAmountShakeTitleTextView = topUpAmountShakeTitleTextView;
    this.topUpAmountSubtitleTextView = topUpAmountSubtitleTextView;
    this.topUpAmountTerms = topUpAmountTerms;
    this.topUpAmountTermsAndConditions = topUpAmountTermsAndConditions;
    this.topUpAmountTitleTextView = topUpAmountTitleTextView;
    this.topUpAmountWheelRecyclerView = topUpAmountWheelRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A given parent only supplies layout params, and attaching is
    // done by addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_top_up_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated trees go through the same checks as any other root.
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and lands on the error path with id still set to the lookup
    // that failed. Only the first missing view in this order is reported.
    missingId: {
      // The error card is checked and bound first, so a fault inside it is reported before any of
      // the other eighteen lookups run.
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // GenericErrorCardBinding2.bind checks the card's own children and throws its own
      // NullPointerException, which names a view inside the card rather than errorLayout.
      GenericErrorCardBinding2 binding_errorLayout = GenericErrorCardBinding2.bind(errorLayout);

      id = R.id.lessAmounts;
      // Each cast is unchecked: a view with the id but a different type throws ClassCastException,
      // not the missing-view error.
      TextView lessAmounts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessAmounts == null) {
        break missingId;
      }

      id = R.id.moreAmounts;
      TextView moreAmounts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreAmounts == null) {
        break missingId;
      }

      id = R.id.moreAmountsLayout;
      ConstraintLayout moreAmountsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreAmountsLayout == null) {
        break missingId;
      }

      id = R.id.topUpAmountButton;
      AppCompatButton topUpAmountButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (topUpAmountButton == null) {
        break missingId;
      }

      id = R.id.topUpAmountConstraintLayout;
      ConstraintLayout topUpAmountConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topUpAmountConstraintLayout == null) {
        break missingId;
      }

      id = R.id.topUpAmountDividerView;
      DividerView topUpAmountDividerView = (DividerView) ViewBindings.findChildViewById(rootView, id);
      if (topUpAmountDividerView == null) {
        break missingId;
      }

      id = R.id.topUpAmountExitImageView;
      ImageView topUpAmountExitImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topUpAmountExitImageView == null) {
        break missingId;
      }

      id = R.id.topUpAmountFriendMsisdnTextView;
      TextView topUpAmountFriendMsisdnTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topUpAmountFriendMsisdnTextView == null) {
        break missingId;
      }

      id = R.id.topUpAmountLoaderLottie;
      // The view under this id must be a LottieAnimationView or a subclass for this cast to pass.
      LottieAnimationView topUpAmountLoaderLottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (topUpAmountLoaderLottie == null) {
        break missingId;
      }

      id = R.id.topUpAmountMsisdnTextView;
      TextView topUpAmountMsisdnTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topUpAmountMsisdnTextView == null) {
        break missingId;
      }

      id = R.id.topUpAmountShakeConstraintLayout;
      ConstraintLayout topUpAmountShakeConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topUpAmountShakeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.topUpAmountShakeImageView;
      ImageView topUpAmountShakeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topUpAmountShakeImageView == null) {
        break missingId;
      }

      id = R.id.topUpAmountShakeTitleTextView;
      TextView topUpAmountShakeTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topUpAmountShakeTitleTextView == null) {
        break missingId;
      }

      id = R.id.topUpAmountSubtitleTextView;
      TextView topUpAmountSubtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topUpAmountSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.topUpAmountTerms;
      TextView topUpAmountTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topUpAmountTerms == null) {
        break missingId;
      }

      id = R.id.topUpAmountTermsAndConditions;
      TextView topUpAmountTermsAndConditions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topUpAmountTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.topUpAmountTitleTextView;
      TextView topUpAmountTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topUpAmountTitleTextView == null) {
        break missingId;
      }

      id = R.id.topUpAmountWheelRecyclerView;
      // This is the last lookup, so reaching the next line means all nineteen children were found.
      RecyclerView topUpAmountWheelRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topUpAmountWheelRecyclerView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException. The
      // arguments match the constructor order.
      return new FragmentTopUpAmountBinding((ConstraintLayout) rootView, binding_errorLayout,
          lessAmounts, moreAmounts, moreAmountsLayout, topUpAmountButton,
          topUpAmountConstraintLayout, topUpAmountDividerView, topUpAmountExitImageView,
          topUpAmountFriendMsisdnTextView, topUpAmountLoaderLottie, topUpAmountMsisdnTextView,
          topUpAmountShakeConstraintLayout, topUpAmountShakeImageView, topUpAmountShakeTitleTextView,
          topUpAmountSubtitleTextView, topUpAmountTerms, topUpAmountTermsAndConditions,
          topUpAmountTitleTextView, topUpAmountWheelRecyclerView);
    }
    // getResourceName maps the id left from the failed step to its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
