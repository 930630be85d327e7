/*
 * Holds typed references to the views the fragment_liquid_activation layout needs, so callers use
 * fields instead of repeated lookups. inflate builds the layout and hands the new view to bind.
 * bind resolves twenty required children in a fixed order, wraps three of them in their own
 * binding types, and passes everything to the private constructor. The references are final and
 * set once, so a binding stays tied to the tree it was made from. The root must be a
 * ConstraintLayout or the final cast throws ClassCastException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.topup.LockableScrollView;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private.
 */
public final class LiquidActivationBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the root to that type before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activationCost;

  @NonNull
  public final ConstraintLayout activationCostContainer;

  @NonNull
  public final AppCompatTextView activationCostDuration;

  @NonNull
  public final AppCompatTextView activationDescriptionText;

  @NonNull
  public final AppCompatTextView activationOfferText;

  @NonNull
  public final AppCompatTextView activationSubtitle;

  /**
   * Holds a nested binding, not a view: bind finds the view under this id and passes it to
   * CardFormBinding.bind, so that section's children are reached through this object.
   */
  @NonNull
  public final CardFormBinding contentSubscriptionLayout;

  @NonNull
  public final ConstraintLayout dataLayoutContainer;

  @NonNull
  public final ConstraintLayout dateHeaderContainer;

  @NonNull
  public final AppCompatImageView dateTickIcon;

  @NonNull
  public final AppCompatTextView dateTitle;

  @NonNull
  public final GenericErrorCardBinding2 errorLayout;

  @NonNull
  public final AppCompatTextView euroSign;

  @NonNull
  public final AppCompatImageView exitButton;

  /**
   * Also a nested binding, built by GenericLoaderBinding.bind from the view found under
   * genericLoader.
   */
  @NonNull
  public final GenericLoaderBinding genericLoader;

  @NonNull
  public final AppCompatButton liquidActivationButton;

  @NonNull
  public final LottieAnimationView liquidActivationLottieLoader;

  @NonNull
  public final AppCompatImageView liquidBanner;

  @NonNull
  public final AppCompatTextView liquidTellMeMore;

  @NonNull
  public final LockableScrollView scrollView;

  /**
   * Only stores the references; every null check has already run in bind, so each argument arrives
   * non-null.
   */
  private LiquidActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activationCost,
      @NonNull ConstraintLayout activationCostContainer,
      @NonNull AppCompatTextView activationCostDuration,
      @NonNull AppCompatTextView activationDescriptionText,
      @NonNull AppCompatTextView activationOfferText,
      @NonNull AppCompatTextView activationSubtitle,
      @NonNull CardFormBinding contentSubscriptionLayout,
      @NonNull ConstraintLayout dataLayoutContainer,
      @NonNull ConstraintLayout dateHeaderContainer,
      @NonNull AppCompatImageView dateTickIcon, @NonNull AppCompatTextView dateTitle,
      @NonNull GenericErrorCardBinding2 errorLayout,
      @NonNull AppCompatTextView euroSign, @NonNull AppCompatImageView exitButton,
      @NonNull GenericLoaderBinding genericLoader,
      @NonNull AppCompatButton liquidActivationButton,
      @NonNull LottieAnimationView liquidActivationLottieLoader,
      @NonNull AppCompatImageView liquidBanner, @NonNull AppCompatTextView liquidTellMeMore,
      @NonNull LockableScrollView scrollView) {
    this.rootView = rootView;
    this.activationCost = activationCost;
    this.activationCostContainer = activationCostContainer;
    this.activationCostDuration = activationCostDuration;
    this.activationDescriptionText = activationDescriptionText;
    this.activationOfferText = activationOfferText;
    this.activationSubtitle = activationSubtitle;
    this.contentSubscriptionLayout = contentSubscriptionLayout;
    this.dataLayoutContainer = dataLayoutContainer;
    this.dateHeaderContainer = dateHeaderContainer;
    this.dateTickIcon = dateTickIcon;
    this.dateTitle = dateTitle;
    this.errorLayout = errorLayout;
    this.euroSign = euroSign;
    this.exitButton = exitButton;
    this.genericLoader = genericLoader;
    this.liquidActivationButton = liquidActivationButton;
    this.liquidActivationLottieLoader = liquidActivationLottieLoader;
    this.liquidBanner = liquidBanner;
    this.liquidTellMeMore = liquidTellMeMore;
    this.scrollView = scrollView;
  }

  /**
   * Narrows the interface's return type to ConstraintLayout; this is the same object bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true the new view is added to parent here, so that path needs a
   * non-null parent; either way bind checks the tree at once, so a layout missing an id fails now
   * rather than on first use.
   */
  @NonNull
  public static LiquidActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated view itself, which bind needs;
    // with true it would return parent instead, and parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_liquid_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiquidActivationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in field order and the first absent id stops the search, so later ids are not
    // checked and adding one missing view can reveal the next.
    missingId: {
      id = R.id.activationCost;
      // The declared type is only checked when the result is assigned: a view of another class
      // under this id throws ClassCastException instead of taking the missing-id path.
      AppCompatTextView activationCost = ViewBindings.findChildViewById(rootView, id);
      if (activationCost == null) {
        break missingId;
      }

      id = R.id.activationCostContainer;
      ConstraintLayout activationCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (activationCostContainer == null) {
        break missingId;
      }

      id = R.id.activationCostDuration;
      AppCompatTextView activationCostDuration = ViewBindings.findChildViewById(rootView, id);
      if (activationCostDuration == null) {
        break missingId;
      }

      id = R.id.activationDescriptionText;
      AppCompatTextView activationDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (activationDescriptionText == null) {
        break missingId;
      }

      id = R.id.activationOfferText;
      AppCompatTextView activationOfferText = ViewBindings.findChildViewById(rootView, id);
      if (activationOfferText == null) {
        break missingId;
      }

      id = R.id.activationSubtitle;
      AppCompatTextView activationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (activationSubtitle == null) {
        break missingId;
      }

      id = R.id.contentSubscriptionLayout;
      // Fetched as a plain View because only the nested binding class needs its exact type.
      View contentSubscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentSubscriptionLayout == null) {
        break missingId;
      }
      CardFormBinding binding_contentSubscriptionLayout = CardFormBinding.bind(contentSubscriptionLayout);

      id = R.id.dataLayoutContainer;
      ConstraintLayout dataLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataLayoutContainer == null) {
        break missingId;
      }

      id = R.id.dateHeaderContainer;
      ConstraintLayout dateHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateHeaderContainer == null) {
        break missingId;
      }

      id = R.id.dateTickIcon;
      AppCompatImageView dateTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateTickIcon == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      AppCompatTextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Wrapped like contentSubscriptionLayout; the field holds the GenericErrorCardBinding2.
      GenericErrorCardBinding2 binding_errorLayout = GenericErrorCardBinding2.bind(errorLayout);

      id = R.id.euroSign;
      AppCompatTextView euroSign = ViewBindings.findChildViewById(rootView, id);
      if (euroSign == null) {
        break missingId;
      }

      id = R.id.exitButton;
      AppCompatImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.genericLoader;
      View genericLoader = ViewBindings.findChildViewById(rootView, id);
      if (genericLoader == null) {
        break missingId;
      }
      GenericLoaderBinding binding_genericLoader = GenericLoaderBinding.bind(genericLoader);

      id = R.id.liquidActivationButton;
      AppCompatButton liquidActivationButton = ViewBindings.findChildViewById(rootView, id);
      if (liquidActivationButton == null) {
        break missingId;
      }

      id = R.id.liquidActivationLottieLoader;
      LottieAnimationView liquidActivationLottieLoader = ViewBindings.findChildViewById(rootView, id);
      if (liquidActivationLottieLoader == null) {
        break missingId;
      }

      id = R.id.liquidBanner;
      AppCompatImageView liquidBanner = ViewBindings.findChildViewById(rootView, id);
      if (liquidBanner == null) {
        break missingId;
      }

      id = R.id.liquidTellMeMore;
      AppCompatTextView liquidTellMeMore = ViewBindings.findChildViewById(rootView, id);
      if (liquidTellMeMore == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LockableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root's own type is checked only here, after all twenty children were found, so a wrong
      // root surfaces as ClassCastException rather than a missing-id message.
      return new LiquidActivationBinding((ConstraintLayout) rootView, activationCost,
          activationCostContainer, activationCostDuration, activationDescriptionText,
          activationOfferText, activationSubtitle, binding_contentSubscriptionLayout,
          dataLayoutContainer, dateHeaderContainer, dateTickIcon, dateTitle, binding_errorLayout,
          euroSign, exitButton, binding_genericLoader, liquidActivationButton,
          liquidActivationLottieLoader, liquidBanner, liquidTellMeMore, scrollView);
    }
    // Only reached by a break, so id names the failing lookup; if every view up to euroSign exists
    // but exitButton does not, the message names exitButton's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
