/*
 * Binds a layout made of five sections (amount, bundle, card, date and email), each with a parent
 * ConstraintLayout and a header, plus option, banner, background, icon, date limit, seekbar, email
 * field and button views. bind is the only way to build an instance. It looks up each child of the
 * given root by id in a fixed order and wraps each header view in its own ShimmerSectionBinding
 * through that class's bind. It throws naming the first id that is absent. The root serves both as
 * getRoot and as contentLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class ShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four amount options, like several other fields here, are typed as plain View, so only View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View amountOption1;

  @NonNull
  public final View amountOption2;

  @NonNull
  public final View amountOption3;

  @NonNull
  public final View amountOption4;

  /**
   * Not a view but a nested binding built from the view found by shimmerAmountSectionHeader; the
   * bundle, card, date and email headers are held the same way.
   */
  @NonNull
  public final ShimmerSectionBinding amountSectionHeader;

  @NonNull
  public final ConstraintLayout amountSectionParent;

  @NonNull
  public final ShimmerSectionBinding bundleSectionHeader;

  @NonNull
  public final ConstraintLayout bundleSectionParent;

  @NonNull
  public final View bundleSmartBanner;

  /**
   * Same object as rootView, set from the root by bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View cardBackground;

  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final ShimmerSectionBinding cardSectionHeader;

  @NonNull
  public final ConstraintLayout cardSectionParent;

  /**
   * dateLimitLeft and dateLimitRight are the only fields typed TextView; the seekbar and email
   * field next to them are plain View.
   */
  @NonNull
  public final TextView dateLimitLeft;

  @NonNull
  public final TextView dateLimitRight;

  @NonNull
  public final ShimmerSectionBinding dateSectionHeader;

  @NonNull
  public final ConstraintLayout dateSectionParent;

  @NonNull
  public final View dateSelectSeekbar;

  /**
   * Typed as View, so text methods need a cast to the actual class used in the layout.
   */
  @NonNull
  public final View emailEditText;

  @NonNull
  public final ShimmerSectionBinding emailSectionHeader;

  @NonNull
  public final ConstraintLayout emailSectionParent;

  /**
   * Found by shimmerMelsaVikButton, the last of the lookups in bind.
   */
  @NonNull
  public final AppCompatButton melsaVikButton;

  /**
   * This constructor takes contentLayout last, after melsaVikButton, which is not the field
   * order. The call in bind must follow this parameter order. Many parameters share the type
   * ConstraintLayout or View, so swapped arguments still compile and bind the wrong view.
   */
  private ShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View amountOption1,
      @NonNull View amountOption2, @NonNull View amountOption3, @NonNull View amountOption4,
      @NonNull ShimmerSectionBinding amountSectionHeader,
      @NonNull ConstraintLayout amountSectionParent,
      @NonNull ShimmerSectionBinding bundleSectionHeader,
      @NonNull ConstraintLayout bundleSectionParent, @NonNull View bundleSmartBanner,
      @NonNull View cardBackground, @NonNull AppCompatImageView cardIcon,
      @NonNull ShimmerSectionBinding cardSectionHeader,
      @NonNull ConstraintLayout cardSectionParent, @NonNull TextView dateLimitLeft,
      @NonNull TextView dateLimitRight, @NonNull ShimmerSectionBinding dateSectionHeader,
      @NonNull ConstraintLayout dateSectionParent, @NonNull View dateSelectSeekbar,
      @NonNull View emailEditText, @NonNull ShimmerSectionBinding emailSectionHeader,
      @NonNull ConstraintLayout emailSectionParent,
      @NonNull AppCompatButton melsaVikButton, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.amountOption1 = amountOption1;
    this.amountOption2 = amountOption2;
    this.amountOption3 = amountOption3;
    this.amountOption4 = amountOption4;
    this.amountSectionHeader = amountSectionHeader;
    this.amountSectionParent = amountSectionParent;
    this.bundleSectionHeader = bundleSectionHeader;
    this.bundleSectionParent = bundleSectionParent;
    this.bundleSmartBanner = bundleSmartBanner;
    this.cardBackground = cardBackground;
    this.cardIcon = cardIcon;
    this.cardSectionHeader = cardSectionHeader;
    this.cardSectionParent = cardSectionParent;
    this.dateLimitLeft = dateLimitLeft;
    this.dateLimitRight = dateLimitRight;
    this.dateSectionHeader = dateSectionHeader;
    this.dateSectionParent = dateSectionParent;
    this.dateSelectSeekbar = dateSelectSeekbar;
    this.emailEditText = emailEditText;
    this.emailSectionHeader = emailSectionHeader;
    this.emailSectionParent = emailSectionParent;
    this.melsaVikButton = melsaVikButton;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs an already inflated root; this class builds nothing from a layout resource itself.
   */
  @NonNull
  public static ShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so with both shimmerAmountOption3 and shimmerCardIcon absent,
      // only shimmerAmountOption3 is reported.
      id = R.id.shimmerAmountOption1;
      View amountOption1 = ViewBindings.findChildViewById(rootView, id);
      if (amountOption1 == null) {
        break missingId;
      }

      id = R.id.shimmerAmountOption2;
      View amountOption2 = ViewBindings.findChildViewById(rootView, id);
      if (amountOption2 == null) {
        break missingId;
      }

      id = R.id.shimmerAmountOption3;
      View amountOption3 = ViewBindings.findChildViewById(rootView, id);
      if (amountOption3 == null) {
        break missingId;
      }

      id = R.id.shimmerAmountOption4;
      View amountOption4 = ViewBindings.findChildViewById(rootView, id);
      if (amountOption4 == null) {
        break missingId;
      }

      id = R.id.shimmerAmountSectionHeader;
      // The header is first found as a plain View and checked for null, so
      // ShimmerSectionBinding.bind below is never handed null, and a missing header is reported
      // with the shimmerAmountSectionHeader id.
      View amountSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (amountSectionHeader == null) {
        break missingId;
      }
      // The constructor stores this nested binding, not the header view itself, in
      // amountSectionHeader.
      ShimmerSectionBinding binding_amountSectionHeader = ShimmerSectionBinding.bind(amountSectionHeader);

      id = R.id.shimmerAmountSectionParent;
      ConstraintLayout amountSectionParent = ViewBindings.findChildViewById(rootView, id);
      if (amountSectionParent == null) {
        break missingId;
      }

      id = R.id.shimmerBundleSectionHeader;
      View bundleSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (bundleSectionHeader == null) {
        break missingId;
      }
      ShimmerSectionBinding binding_bundleSectionHeader = ShimmerSectionBinding.bind(bundleSectionHeader);

      id = R.id.shimmerBundleSectionParent;
      ConstraintLayout bundleSectionParent = ViewBindings.findChildViewById(rootView, id);
      if (bundleSectionParent == null) {
        break missingId;
      }

      id = R.id.shimmerBundleSmartBanner;
      View bundleSmartBanner = ViewBindings.findChildViewById(rootView, id);
      if (bundleSmartBanner == null) {
        break missingId;
      }

      id = R.id.shimmerCardBackground;
      View cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.shimmerCardIcon;
      AppCompatImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      // The card header repeats the amount header's steps: find, null check, then wrap with
      // ShimmerSectionBinding.bind; the date and email headers do the same.
      id = R.id.shimmerCardSectionHeader;
      View cardSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardSectionHeader == null) {
        break missingId;
      }
      ShimmerSectionBinding binding_cardSectionHeader = ShimmerSectionBinding.bind(cardSectionHeader);

      id = R.id.shimmerCardSectionParent;
      ConstraintLayout cardSectionParent = ViewBindings.findChildViewById(rootView, id);
      if (cardSectionParent == null) {
        break missingId;
      }

      id = R.id.shimmerDateLimitLeft;
      TextView dateLimitLeft = ViewBindings.findChildViewById(rootView, id);
      if (dateLimitLeft == null) {
        break missingId;
      }

      id = R.id.shimmerDateLimitRight;
      TextView dateLimitRight = ViewBindings.findChildViewById(rootView, id);
      if (dateLimitRight == null) {
        break missingId;
      }

      id = R.id.shimmerDateSectionHeader;
      View dateSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateSectionHeader == null) {
        break missingId;
      }
      ShimmerSectionBinding binding_dateSectionHeader = ShimmerSectionBinding.bind(dateSectionHeader);

      id = R.id.shimmerDateSectionParent;
      ConstraintLayout dateSectionParent = ViewBindings.findChildViewById(rootView, id);
      if (dateSectionParent == null) {
        break missingId;
      }

      id = R.id.shimmerDateSelectSeekbar;
      View dateSelectSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectSeekbar == null) {
        break missingId;
      }

      id = R.id.shimmerEmailEditText;
      View emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.shimmerEmailSectionHeader;
      View emailSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (emailSectionHeader == null) {
        break missingId;
      }
      ShimmerSectionBinding binding_emailSectionHeader = ShimmerSectionBinding.bind(emailSectionHeader);

      id = R.id.shimmerEmailSectionParent;
      ConstraintLayout emailSectionParent = ViewBindings.findChildViewById(rootView, id);
      if (emailSectionParent == null) {
        break missingId;
      }

      id = R.id.shimmerMelsaVikButton;
      AppCompatButton melsaVikButton = ViewBindings.findChildViewById(rootView, id);
      if (melsaVikButton == null) {
        break missingId;
      }

      // Taken from the root without a lookup, because findChildViewById only searches below the
      // root; the cast fails with a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The root appears twice here, first cast as rootView and last as contentLayout, so both
      // fields reference the same object.
      return new ShimmerBinding((ConstraintLayout) rootView, amountOption1, amountOption2,
          amountOption3, amountOption4, binding_amountSectionHeader, amountSectionParent,
          binding_bundleSectionHeader, bundleSectionParent, bundleSmartBanner, cardBackground,
          cardIcon, binding_cardSectionHeader, cardSectionParent, dateLimitLeft, dateLimitRight,
          binding_dateSectionHeader, dateSectionParent, dateSelectSeekbar, emailEditText,
          binding_emailSectionHeader, emailSectionParent, melsaVikButton, contentLayout);
    }
    // Reached only by a break from one of the twenty-two lookups; id then holds the absent view's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
