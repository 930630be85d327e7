/*
 * Binds an offer screen made of titles, prices, labels, buttons, allowance containers, images and
 * three nested sections (error card, loader and toolbar). inflate builds that layout and hands the
 * root to bind. bind resolves twenty-four children in a fixed order and, for the three nested
 * sections, delegates to their own bind methods. An instance is returned only when every lookup
 * succeeds and every nested bind completes; the first absence throws a NullPointerException naming
 * that id.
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

public final class QualeVoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from allowancesContainer below: this one is an AllowancesContainerView found under
   * allowanceContainer, while the other is a ConstraintLayout found under allowancesContainer.
   */
  @NonNull
  public final AllowancesContainerView allowanceContainer;

  @NonNull
  public final ConstraintLayout allowancesContainer;

  @NonNull
  public final AppCompatButton alternativeCallMeButton;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final AllowancesContainerView bonusAllowanceContainer;

  @NonNull
  public final AppCompatTextView bonusAllowanceTitle;

  @NonNull
  public final AppCompatTextView comboDoubleDataTitle;

  /**
   * Although named divider, it is typed as AppCompatTextView, so the view with this id must be a
   * text view or the lookup fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView divider;

  /**
   * The type is a nested binding, not a view. Its own fields and root give access to the error
   * card's contents.
   */
  @NonNull
  public final GenericErrorCardBinding2 errorLayout;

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
   * This field is typed as plain View, so it works with any view class carrying this id.
   */
  @NonNull
  public final View offerDiscountBaseline;

  @NonNull
  public final AppCompatTextView offerDiscountLabel;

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

  /**
   * This nested binding is built from the view found under toolbarLayout. Its bind may throw on
   * its own for ids inside the toolbar.
   */
  @NonNull
  public final OffersToolbarBinding toolbarLayout;

  /**
   * The constructor is private, so every instance comes from bind with all twenty-four children
   * resolved and all three nested bindings completed.
   */
  private QualeVoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AllowancesContainerView allowanceContainer,
      @NonNull ConstraintLayout allowancesContainer,
      @NonNull AppCompatButton alternativeCallMeButton,
      @NonNull AppCompatImageView backgroundImageView,
      @NonNull AllowancesContainerView bonusAllowanceContainer,
      @NonNull AppCompatTextView bonusAllowanceTitle,
      @NonNull AppCompatTextView comboDoubleDataTitle, @NonNull AppCompatTextView divider,
      @NonNull GenericErrorCardBinding2 errorLayout, @NonNull GenericLoaderBinding loadingLayout,
      @NonNull ImageView m13DialogIcon, @NonNull AppCompatButton mainCta,
      @NonNull ConstraintLayout monthlyCostContainer,
      @NonNull AppCompatTextView offerDescriptionLabel, @NonNull View offerDiscountBaseline,
      @NonNull AppCompatTextView offerDiscountLabel,
      @NonNull ConstraintLayout offerInitialPriceContainer, @NonNull AppCompatTextView offerPrice,
      @NonNull AppCompatTextView offerPriceLabel, @NonNull AppCompatTextView offerSubtitle,
      @NonNull AppCompatTextView offerTitle, @NonNull AppCompatTextView startPrice,
      @NonNull AppCompatTextView startPriceLabel, @NonNull OffersToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.allowanceContainer = allowanceContainer;
    this.allowancesContainer = allowancesContainer;
    this.alternativeCallMeButton = alternativeCallMeButton;
    this.backgroundImageView = backgroundImageView;
    this.bonusAllowanceContainer = bonusAllowanceContainer;
    this.bonusAllowanceTitle = bonusAllowanceTitle;
    this.comboDoubleDataTitle = comboDoubleDataTitle;
    this.divider = divider;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.m13DialogIcon = m13DialogIcon;
    this.mainCta = mainCta;
    this.monthlyCostContainer = monthlyCostContainer;
    this.offerDescriptionLabel = offerDescriptionLabel;
    this.offerDiscountBaseline = offerDiscountBaseline;
    this.offerDiscountLabel = offerDiscountLabel;
    this.offerInitialPriceContainer = offerInitialPriceContainer;
    this.offerPrice = offerPrice;
    this.offerPriceLabel = offerPriceLabel;
    this.offerSubtitle = offerSubtitle;
    this.offerTitle = offerTitle;
    this.startPrice = startPrice;
    this.startPriceLabel = startPriceLabel;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null, because the inflated root is added to it
   * with addView.
   */
  @NonNull
  public static QualeVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so layout params match its type, but attachment is
    // always deferred to the check below.
    View root = inflater.inflate(R.layout.fragment_ec2_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualeVoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of the fields. If several views are absent, only the
    // alphabetically first one is named, so fixing one may reveal the next on the following run.
    missingId: {
      id = R.id.allowanceContainer;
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
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.bonusAllowanceContainer;
      AllowancesContainerView bonusAllowanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusAllowanceContainer == null) {
        break missingId;
      }

      id = R.id.bonusAllowanceTitle;
      AppCompatTextView bonusAllowanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusAllowanceTitle == null) {
        break missingId;
      }

      id = R.id.comboDoubleDataTitle;
      AppCompatTextView comboDoubleDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (comboDoubleDataTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // findChildViewById infers AppCompatTextView from the assignment, so a view under this id of
      // another class throws ClassCastException rather than the missing-view exception.
      AppCompatTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The error section is bound immediately, before later lookups run, so an absent view inside
      // it throws from the nested class before any later absent view here is reported.
      GenericErrorCardBinding2 binding_errorLayout = GenericErrorCardBinding2.bind(errorLayout);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Like the error section, the loader is bound as soon as it is found, and its own absent
      // views throw from its bind.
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

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // This is the last nested bind; after it returns, every reference needed by the constructor
      // is available.
      OffersToolbarBinding binding_toolbarLayout = OffersToolbarBinding.bind(toolbarLayout);

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException only at this final step.
      return new QualeVoBinding((ConstraintLayout) rootView, allowanceContainer, allowancesContainer,
          alternativeCallMeButton, backgroundImageView, bonusAllowanceContainer, bonusAllowanceTitle,
          comboDoubleDataTitle, divider, binding_errorLayout, binding_loadingLayout, m13DialogIcon,
          mainCta, monthlyCostContainer, offerDescriptionLabel, offerDiscountBaseline,
          offerDiscountLabel, offerInitialPriceContainer, offerPrice, offerPriceLabel,
          offerSubtitle, offerTitle, startPrice, startPriceLabel, binding_toolbarLayout);
    }
    // This line is reached only through a break, after a top-level lookup returned null. id is
    // then that lookup's id and is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
