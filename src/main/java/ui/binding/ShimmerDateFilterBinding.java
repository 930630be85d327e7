/*
 * View binding for the date filter loading placeholder layout. It holds fourteen views: card
 * backgrounds and spacers, a title, date limit labels, a range seek bar with its container and
 * overlay, and an email title and field. The constructor is private and only bind calls it, so
 * instances come only from binding an existing root view. bind resolves every view by id before
 * constructing and throws as soon as one is absent, so a returned binding never has a null field.
 */
package ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.topup.RangeSeekBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Offers only bind, so the caller must inflate the layout first and pass its root view.
 */
public final class ShimmerDateFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dataLayoutContainer;

  /**
   * Typed as plain View, so any view class at this id matches. The second and third backgrounds,
   * the seek bar overlay and the email field are likewise plain View.
   */
  @NonNull
  public final View shimmerCardBackground;

  @NonNull
  public final Space shimmerCardBottomSpace;

  @NonNull
  public final View shimmerCardSecondBackground;

  @NonNull
  public final View shimmerCardThirdBackground;

  @NonNull
  public final TextView shimmerCardTitle;

  @NonNull
  public final TextView shimmerDateLimitLeft;

  @NonNull
  public final TextView shimmerDateLimitRight;

  /**
   * This is the seek bar container, a ConstraintLayout, and is separate from
   * shimmerDateSelectSeekbar, the range bar inside the layout.
   */
  @NonNull
  public final ConstraintLayout shimmerDateSeekbar;

  @NonNull
  public final View shimmerDateSeekbarOverLay;

  /**
   * An app-specific RangeSeekBarView. The lookup result is cast to this type on assignment, so a
   * different view class at this id throws ClassCastException instead of being treated as missing.
   */
  @NonNull
  public final RangeSeekBarView shimmerDateSelectSeekbar;

  @NonNull
  public final Space shimmerEditTextBottomSpace;

  @NonNull
  public final View shimmerEmailEditText;

  @NonNull
  public final TextView shimmerEmailTitle;

  private ShimmerDateFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dataLayoutContainer, @NonNull View shimmerCardBackground,
      @NonNull Space shimmerCardBottomSpace, @NonNull View shimmerCardSecondBackground,
      @NonNull View shimmerCardThirdBackground, @NonNull TextView shimmerCardTitle,
      @NonNull TextView shimmerDateLimitLeft, @NonNull TextView shimmerDateLimitRight,
      @NonNull ConstraintLayout shimmerDateSeekbar, @NonNull View shimmerDateSeekbarOverLay,
      @NonNull RangeSeekBarView shimmerDateSelectSeekbar, @NonNull Space shimmerEditTextBottomSpace,
      @NonNull View shimmerEmailEditText, @NonNull TextView shimmerEmailTitle) {
    this.rootView = rootView;
    this.dataLayoutContainer = dataLayoutContainer;
    this.shimmerCardBackground = shimmerCardBackground;
    this.shimmerCardBottomSpace = shimmerCardBottomSpace;
    this.shimmerCardSecondBackground = shimmerCardSecondBackground;
    this.shimmerCardThirdBackground = shimmerCardThirdBackground;
    this.shimmerCardTitle = shimmerCardTitle;
    this.shimmerDateLimitLeft = shimmerDateLimitLeft;
    this.shimmerDateLimitRight = shimmerDateLimitRight;
    this.shimmerDateSeekbar = shimmerDateSeekbar;
    this.shimmerDateSeekbarOverLay = shimmerDateSeekbarOverLay;
    this.shimmerDateSelectSeekbar = shimmerDateSelectSeekbar;
    this.shimmerEditTextBottomSpace = shimmerEditTextBottomSpace;
    this.shimmerEmailEditText = shimmerEmailEditText;
    this.shimmerEmailTitle = shimmerEmailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind as rootView, after its cast to
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ShimmerDateFilterBinding bind(@NonNull View rootView) {
    int id;
    // The block runs fourteen lookups in a fixed order. Each writes its id before searching, so
    // after a break id names the first missing view, and later views are not searched.
    missingId: {
      id = R.id.dataLayoutContainer;
      ConstraintLayout dataLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataLayoutContainer == null) {
        break missingId;
      }

      id = R.id.shimmerCardBackground;
      View shimmerCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCardBackground == null) {
        break missingId;
      }

      id = R.id.shimmerCardBottomSpace;
      Space shimmerCardBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCardBottomSpace == null) {
        break missingId;
      }

      id = R.id.shimmerCardSecondBackground;
      View shimmerCardSecondBackground = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCardSecondBackground == null) {
        break missingId;
      }

      id = R.id.shimmerCardThirdBackground;
      View shimmerCardThirdBackground = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCardThirdBackground == null) {
        break missingId;
      }

      id = R.id.shimmerCardTitle;
      TextView shimmerCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCardTitle == null) {
        break missingId;
      }

      id = R.id.shimmerDateLimitLeft;
      TextView shimmerDateLimitLeft = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDateLimitLeft == null) {
        break missingId;
      }

      id = R.id.shimmerDateLimitRight;
      TextView shimmerDateLimitRight = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDateLimitRight == null) {
        break missingId;
      }

      id = R.id.shimmerDateSeekbar;
      ConstraintLayout shimmerDateSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDateSeekbar == null) {
        break missingId;
      }

      id = R.id.shimmerDateSeekbarOverLay;
      View shimmerDateSeekbarOverLay = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDateSeekbarOverLay == null) {
        break missingId;
      }

      id = R.id.shimmerDateSelectSeekbar;
      // Here the generic return of findChildViewById is inferred as RangeSeekBarView; a null
      // result still breaks out, but a wrong type fails with a cast error.
      RangeSeekBarView shimmerDateSelectSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDateSelectSeekbar == null) {
        break missingId;
      }

      id = R.id.shimmerEditTextBottomSpace;
      Space shimmerEditTextBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEditTextBottomSpace == null) {
        break missingId;
      }

      id = R.id.shimmerEmailEditText;
      // Bound as View rather than an edit text class, so the layout may use any view here without
      // changing this lookup.
      View shimmerEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEmailEditText == null) {
        break missingId;
      }

      id = R.id.shimmerEmailTitle;
      TextView shimmerEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEmailTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // the TextViews, would compile but assign the wrong views.
      return new ShimmerDateFilterBinding((ConstraintLayout) rootView, dataLayoutContainer,
          shimmerCardBackground, shimmerCardBottomSpace, shimmerCardSecondBackground,
          shimmerCardThirdBackground, shimmerCardTitle, shimmerDateLimitLeft, shimmerDateLimitRight,
          shimmerDateSeekbar, shimmerDateSeekbarOverLay, shimmerDateSelectSeekbar,
          shimmerEditTextBottomSpace, shimmerEmailEditText, shimmerEmailTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the thrown message names the
    // view in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
