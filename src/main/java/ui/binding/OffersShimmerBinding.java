/*
 * Gives typed access to the views of a layout whose root is a ConstraintLayout. There is no
 * inflate method here, so callers must already hold the inflated root and pass it to bind. bind
 * checks twelve child ids in a fixed order and throws on the first one that is absent, naming it;
 * otherwise it builds the holder. The root is stored twice: as the private rootView behind getRoot
 * and as the public rootContainer field.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class OffersShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amountsShimmer;

  @NonNull
  public final View firstSectionShimmer;

  @NonNull
  public final View headerTitleShimmer;

  @NonNull
  public final View includedViewShimmer;

  /**
   * The same object as rootView. It comes from the root itself, not from an id lookup, so it can
   * never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final View secondSectionShimmer;

  /**
   * The four option fields are bound from ids that end in Shimmer, such as
   * R.id.shimmerAmountOption1Shimmer, not from ids that match the field names.
   */
  @NonNull
  public final View shimmerAmountOption1;

  @NonNull
  public final View shimmerAmountOption2;

  @NonNull
  public final View shimmerAmountOption3;

  @NonNull
  public final View shimmerAmountOption4;

  /**
   * Unlike the View-typed fields, this one needs an AppCompatButton in the layout, or the lookup's
   * cast throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton subscriptionButtonShimmer;

  @NonNull
  public final View tellMeMoreTextShimmer;

  @NonNull
  public final View thirdSectionShimmer;

  private OffersShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amountsShimmer, @NonNull View firstSectionShimmer,
      @NonNull View headerTitleShimmer, @NonNull View includedViewShimmer,
      @NonNull ConstraintLayout rootContainer, @NonNull View secondSectionShimmer,
      @NonNull View shimmerAmountOption1, @NonNull View shimmerAmountOption2,
      @NonNull View shimmerAmountOption3, @NonNull View shimmerAmountOption4,
      @NonNull AppCompatButton subscriptionButtonShimmer, @NonNull View tellMeMoreTextShimmer,
      @NonNull View thirdSectionShimmer) {
    this.rootView = rootView;
    this.amountsShimmer = amountsShimmer;
    this.firstSectionShimmer = firstSectionShimmer;
    this.headerTitleShimmer = headerTitleShimmer;
    this.includedViewShimmer = includedViewShimmer;
    this.rootContainer = rootContainer;
    this.secondSectionShimmer = secondSectionShimmer;
    this.shimmerAmountOption1 = shimmerAmountOption1;
    this.shimmerAmountOption2 = shimmerAmountOption2;
    this.shimmerAmountOption3 = shimmerAmountOption3;
    this.shimmerAmountOption4 = shimmerAmountOption4;
    this.subscriptionButtonShimmer = subscriptionButtonShimmer;
    this.tellMeMoreTextShimmer = tellMeMoreTextShimmer;
    this.thirdSectionShimmer = thirdSectionShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break carries id out of this block unchanged, so the code after it reports exactly the
    // lookup that returned null. Reaching the return means all twelve lookups found a view.
    missingId: {
      id = R.id.amountsShimmer;
      ConstraintLayout amountsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (amountsShimmer == null) {
        break missingId;
      }

      id = R.id.firstSectionShimmer;
      View firstSectionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (firstSectionShimmer == null) {
        break missingId;
      }

      id = R.id.headerTitleShimmer;
      View headerTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleShimmer == null) {
        break missingId;
      }

      id = R.id.includedViewShimmer;
      View includedViewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includedViewShimmer == null) {
        break missingId;
      }

      // This cast sits between the lookups and leaves id untouched. If rootView is not a
      // ConstraintLayout, ClassCastException is thrown here, before secondSectionShimmer and the
      // remaining ids are searched. An earlier missing id still wins, because its break skips this
      // line.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.secondSectionShimmer;
      View secondSectionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (secondSectionShimmer == null) {
        break missingId;
      }

      id = R.id.shimmerAmountOption1Shimmer;
      View shimmerAmountOption1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAmountOption1 == null) {
        break missingId;
      }

      id = R.id.shimmerAmountOption2Shimmer;
      View shimmerAmountOption2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAmountOption2 == null) {
        break missingId;
      }

      id = R.id.shimmerAmountOption3Shimmer;
      View shimmerAmountOption3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAmountOption3 == null) {
        break missingId;
      }

      id = R.id.shimmerAmountOption4Shimmer;
      View shimmerAmountOption4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAmountOption4 == null) {
        break missingId;
      }

      id = R.id.subscriptionButtonShimmer;
      AppCompatButton subscriptionButtonShimmer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButtonShimmer == null) {
        break missingId;
      }

      id = R.id.tellMeMoreTextShimmer;
      View tellMeMoreTextShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tellMeMoreTextShimmer == null) {
        break missingId;
      }

      id = R.id.thirdSectionShimmer;
      View thirdSectionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (thirdSectionShimmer == null) {
        break missingId;
      }

      // The first argument casts rootView again, which gives the same reference that rootContainer
      // already holds.
      return new OffersShimmerBinding((ConstraintLayout) rootView, amountsShimmer,
          firstSectionShimmer, headerTitleShimmer, includedViewShimmer, rootContainer,
          secondSectionShimmer, shimmerAmountOption1, shimmerAmountOption2, shimmerAmountOption3,
          shimmerAmountOption4, subscriptionButtonShimmer, tellMeMoreTextShimmer, thirdSectionShimmer);
    }
    // Reached only through a break. For example, when only thirdSectionShimmer is absent, id
    // equals R.id.thirdSectionShimmer and that id's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
