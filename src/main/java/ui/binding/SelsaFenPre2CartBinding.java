/*
 * Keeps typed references to the views of the layout_cu_offers_pre2cart layout. inflate creates the
 * view from that layout and hands it to bind, and bind also accepts any root that is already
 * inflated. bind resolves twenty-six children in a fixed order and wraps three of them,
 * errorLayout, loadingLayout and toolbarLayout, in their own binding classes. It throws with the
 * name of the first id it cannot find. The finished holder exposes the root as a ConstraintLayout
 * through getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.allowances.AllowancesContainerView;

public final class SelsaFenPre2CartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AllowancesContainerView found under R.id.allowanceContainer. It is separate from
   * allowancesContainer below, a ConstraintLayout under the plural id; the two names differ by one
   * letter.
   */
  @NonNull
  public final AllowancesContainerView allowanceContainer;

  @NonNull
  public final ConstraintLayout allowancesContainer;

  @NonNull
  public final AppCompatButton alternativeCallMeButton;

  /**
   * Bound from R.id.backgroundImageView.
   */
  @NonNull
  public final AppCompatImageView backgroundImage;

  /**
   * Uses the same AllowancesContainerView class as allowanceContainer, under its own id
   * R.id.bonusAllowanceContainer.
   */
  @NonNull
  public final AllowancesContainerView bonusAllowanceContainer;

  @NonNull
  public final ConstraintLayout bonusOfferContainer;

  @NonNull
  public final AppCompatTextView bonusOfferTitle;

  /**
   * Typed as AppCompatTextView, so the view under R.id.divider must be one, or the lookup's cast
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView divider;

  /**
   * A nested binding built from the view under R.id.errorLayout. It holds the wrapper, not the raw
   * view.
   */
  @NonNull
  public final GenericErrorCardBinding2 errorLayout;

  /**
   * Likewise a nested GenericLoaderBinding, built from the view under R.id.loadingLayout.
   */
  @NonNull
  public final GenericLoaderBinding loadingLayout;

  @NonNull
  public final ImageView m13DialogIcon;

  @NonNull
  public final AppCompatButton mainCta;

  @NonNull
  public final ConstraintLayout monthlyCostContainer;

  @NonNull
  public final AppCompatTextView offerDescriptionLabel;

  /**
   * Typed only as View, so any view class under R.id.offerDiscountBaseline is accepted.
   */
  @NonNull
  public final View offerDiscountBaseline;

  @NonNull
  public final AppCompatTextView offerDiscountLabel;

  @NonNull
  public final AppCompatTextView offerExpirationCountdown;

  @NonNull
  public final ConstraintLayout offerInitialPriceContainer;

  @NonNull
  public final AppCompatTextView offerPrice;

  @NonNull
  public final AppCompatTextView offerPriceLabel;

  @NonNull
  public final AppCompatTextView offerSubtitle;

  @NonNull
  public final AppCompatTextView offerTitle;

  @NonNull
  public final AppCompatTextView startPrice;

  @NonNull
  public final AppCompatTextView startPriceLabel;

  @NonNull
  public final AppCompatImageView stopwatchIcon;

  /**
   * A nested OffersToolbarBinding built from the view under R.id.toolbarLayout. It is the last
   * thing bind resolves.
   */
  @NonNull
  public final OffersToolbarBinding toolbarLayout;

  /**
   * Receives only views and nested bindings that bind has already resolved, and stores each one
   * unchanged.
   */
  private SelsaFenPre2CartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AllowancesContainerView allowanceContainer,
      @NonNull ConstraintLayout allowancesContainer, @NonNull AppCompatButton alternativeCallMeButton,
      @NonNull AppCompatImageView backgroundImage,
      @NonNull AllowancesContainerView bonusAllowanceContainer,
      @NonNull ConstraintLayout bonusOfferContainer, @NonNull AppCompatTextView bonusOfferTitle,
      @NonNull AppCompatTextView divider, @NonNull GenericErrorCardBinding2 errorLayout,
      @NonNull GenericLoaderBinding loadingLayout, @NonNull ImageView m13DialogIcon,
      @NonNull AppCompatButton mainCta, @NonNull ConstraintLayout monthlyCostContainer,
      @NonNull AppCompatTextView offerDescriptionLabel, @NonNull View offerDiscountBaseline,
      @NonNull AppCompatTextView offerDiscountLabel,
      @NonNull AppCompatTextView offerExpirationCountdown,
      @NonNull ConstraintLayout offerInitialPriceContainer, @NonNull AppCompatTextView offerPrice,
      @NonNull AppCompatTextView offerPriceLabel, @NonNull AppCompatTextView offerSubtitle,
      @NonNull AppCompatTextView offerTitle, @NonNull AppCompatTextView startPrice,
      @NonNull AppCompatTextView startPriceLabel, @NonNull AppCompatImageView stopwatchIcon,
      @NonNull OffersToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.allowanceContainer = allowanceContainer;
    this.allowancesContainer = allowancesContainer;
    this.alternativeCallMeButton = alternativeCallMeButton;
    this.backgroundImage = backgroundImage;
    this.bonusAllowanceContainer = bonusAllowanceContainer;
    this.bonusOfferContainer = bonusOfferContainer;
    this.bonusOfferTitle = bonusOfferTitle;
    this.divider = divider;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.m13DialogIcon = m13DialogIcon;
    this.mainCta = mainCta;
    this.monthlyCostContainer = monthlyCostContainer;
    this.offerDescriptionLabel = offerDescriptionLabel;
    this.offerDiscountBaseline = offerDiscountBaseline;
    this.offerDiscountLabel = offerDiscountLabel;
    this.offerExpirationCountdown = offerExpirationCountdown;
    this.offerInitialPriceContainer = offerInitialPriceContainer;
    this.offerPrice = offerPrice;
    this.offerPriceLabel = offerPriceLabel;
    this.offerSubtitle = offerSubtitle;
    this.offerTitle = offerTitle;
    this.startPrice = startPrice;
    this.startPriceLabel = startPriceLabel;
    this.stopwatchIcon = stopwatchIcon;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelsaFenPre2CartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must not be
    // null, because addView is called on it below.
    View root = inflater.inflate(R.layout.layout_cu_offers_pre2cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new view goes through the same checks as a root passed in from outside, so a layout
    // without any of the ids fails inside bind.
    return bind(root);
  }

  @NonNull
  public static SelsaFenPre2CartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups follow the order of the code below. For example, if divider is present and
    // errorLayout is absent, id equals R.id.errorLayout at the break, the message names it, and
    // m13DialogIcon and every later id are never searched.
    missingId: {
      id = R.id.allowanceContainer;
      // The generic result is cast to the declared type. A view under this id that is not an
      // AllowancesContainerView throws ClassCastException instead of reaching the null check.
      AllowancesContainerView allowanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (allowanceContainer == null) {
        break missingId;
      }

      id = R.id.allowancesContainer;
      ConstraintLayout allowancesContainer = ViewBindings.findChildViewById(rootView, id);
      if (allowancesContainer == null) {
        break missingId;
      }

      id = R.id.alternativeCallMeButton;
      AppCompatButton alternativeCallMeButton = ViewBindings.findChildViewById(rootView, id);
      if (alternativeCallMeButton == null) {
        break missingId;
      }

      id = R.id.backgroundImageView;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bonusAllowanceContainer;
      AllowancesContainerView bonusAllowanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusAllowanceContainer == null) {
        break missingId;
      }

      id = R.id.bonusOfferContainer;
      ConstraintLayout bonusOfferContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusOfferContainer == null) {
        break missingId;
      }

      id = R.id.bonusOfferTitle;
      AppCompatTextView bonusOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusOfferTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // The include is found as a plain View and then handed to GenericErrorCardBinding2.bind. If that
      // call fails for a view inside the include, its own exception propagates, and none of the
      // lookups after it run.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      GenericErrorCardBinding2 binding_errorLayout = GenericErrorCardBinding2.bind(errorLayout);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // This nested bind starts only after the errorLayout wrapper has been built, so the three
      // includes are wrapped in the order error, loader, toolbar.
      GenericLoaderBinding binding_loadingLayout = GenericLoaderBinding.bind(loadingLayout);

      id = R.id.m13DialogIcon;
      ImageView m13DialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (m13DialogIcon == null) {
        break missingId;
      }

      id = R.id.mainCta;
      AppCompatButton mainCta = ViewBindings.findChildViewById(rootView, id);
      if (mainCta == null) {
        break missingId;
      }

      id = R.id.monthlyCostContainer;
      ConstraintLayout monthlyCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCostContainer == null) {
        break missingId;
      }

      id = R.id.offerDescriptionLabel;
      AppCompatTextView offerDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerDescriptionLabel == null) {
        break missingId;
      }

      // A View-typed lookup, so it checks presence only and never the class.
      id = R.id.offerDiscountBaseline;
      View offerDiscountBaseline = ViewBindings.findChildViewById(rootView, id);
      if (offerDiscountBaseline == null) {
        break missingId;
      }

      id = R.id.offerDiscountLabel;
      AppCompatTextView offerDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerDiscountLabel == null) {
        break missingId;
      }

      id = R.id.offerExpirationCountdown;
      AppCompatTextView offerExpirationCountdown = ViewBindings.findChildViewById(rootView, id);
      if (offerExpirationCountdown == null) {
        break missingId;
      }

      id = R.id.offerInitialPriceContainer;
      ConstraintLayout offerInitialPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerInitialPriceContainer == null) {
        break missingId;
      }

      id = R.id.offerPrice;
      AppCompatTextView offerPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.offerPriceLabel;
      AppCompatTextView offerPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceLabel == null) {
        break missingId;
      }

      id = R.id.offerSubtitle;
      AppCompatTextView offerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (offerSubtitle == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      AppCompatTextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.startPrice;
      AppCompatTextView startPrice = ViewBindings.findChildViewById(rootView, id);
      if (startPrice == null) {
        break missingId;
      }

      id = R.id.startPriceLabel;
      AppCompatTextView startPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (startPriceLabel == null) {
        break missingId;
      }

      id = R.id.stopwatchIcon;
      AppCompatImageView stopwatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopwatchIcon == null) {
        break missingId;
      }

      // id is set before the null check, so a missing toolbar still produces the usual message
      // naming R.id.toolbarLayout.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      OffersToolbarBinding binding_toolbarLayout = OffersToolbarBinding.bind(toolbarLayout);

      // The root is cast to ConstraintLayout only here, after every lookup and nested bind has
      // succeeded. A root of another type throws ClassCastException instead of returning.
      return new SelsaFenPre2CartBinding((ConstraintLayout) rootView, allowanceContainer,
          allowancesContainer, alternativeCallMeButton, backgroundImage, bonusAllowanceContainer,
          bonusOfferContainer, bonusOfferTitle, divider, binding_errorLayout, binding_loadingLayout,
          m13DialogIcon, mainCta, monthlyCostContainer, offerDescriptionLabel,
          offerDiscountBaseline, offerDiscountLabel, offerExpirationCountdown,
          offerInitialPriceContainer, offerPrice, offerPriceLabel, offerSubtitle, offerTitle,
          startPrice, startPriceLabel, stopwatchIcon, binding_toolbarLayout);
    }
    // Reached only through a break, with id on the failed lookup; getResourceName expands it to
    // its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
