/*
 * Binds the fragment_liquid_intro layout: plain views, three LiquidSectionTitleView sections, a
 * ComposeView and three included sub-layouts, each wrapped in its own binding
 * (GenericErrorCardBinding2, LiquidGlassesBinding2, OffersShimmerBinding). inflate builds the tree
 * and passes it to bind. bind finds each id in order and binds each include only after confirming
 * it exists. It returns only when everything was found, otherwise it throws naming the first
 * missing id. The root is exposed both by getRoot and as rootContentLayout.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.liquid.ui.LiquidSectionTitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PelriBexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView amountsComposeView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * A nested binding: bind finds R.id.errorLayout as a plain View and passes it to
   * GenericErrorCardBinding2.bind.
   */
  @NonNull
  public final GenericErrorCardBinding2 errorLayout;

  @NonNull
  public final ImageView exitImageView;

  @NonNull
  public final LiquidSectionTitleView firstSection;

  @NonNull
  public final TextView headerTitle;

  /**
   * Nested binding over the R.id.includedView subtree, built by LiquidGlassesBinding2.bind.
   */
  @NonNull
  public final LiquidGlassesBinding2 includedView;

  /**
   * Nested binding over the R.id.loading subtree, built by OffersShimmerBinding.bind.
   */
  @NonNull
  public final OffersShimmerBinding loading;

  @NonNull
  public final ImageView logo;

  /**
   * The root itself, cast rather than looked up, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContentLayout;

  @NonNull
  public final LiquidSectionTitleView secondSection;

  @NonNull
  public final AppCompatButton subscriptionButton;

  @NonNull
  public final TextView tellMeMoreText;

  @NonNull
  public final LiquidSectionTitleView thirdSection;

  /**
   * Parameters repeat types (ConstraintLayout three times, LiquidSectionTitleView three times,
   * ImageView and TextView twice each), so bind must keep this exact order; a swap would compile
   * and bind the wrong views.
   */
  private PelriBexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView amountsComposeView, @NonNull ConstraintLayout content,
      @NonNull GenericErrorCardBinding2 errorLayout, @NonNull ImageView exitImageView,
      @NonNull LiquidSectionTitleView firstSection, @NonNull TextView headerTitle,
      @NonNull LiquidGlassesBinding2 includedView, @NonNull OffersShimmerBinding loading,
      @NonNull ImageView logo, @NonNull ConstraintLayout rootContentLayout,
      @NonNull LiquidSectionTitleView secondSection,
      @NonNull AppCompatButton subscriptionButton, @NonNull TextView tellMeMoreText,
      @NonNull LiquidSectionTitleView thirdSection) {
    this.rootView = rootView;
    this.amountsComposeView = amountsComposeView;
    this.content = content;
    this.errorLayout = errorLayout;
    this.exitImageView = exitImageView;
    this.firstSection = firstSection;
    this.headerTitle = headerTitle;
    this.includedView = includedView;
    this.loading = loading;
    this.logo = logo;
    this.rootContentLayout = rootContentLayout;
    this.secondSection = secondSection;
    this.subscriptionButton = subscriptionButton;
    this.tellMeMoreText = tellMeMoreText;
    this.thirdSection = thirdSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PelriBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the parent supply layout params without attaching; the root is added below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_liquid_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PelriBexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amountsComposeView;
      ComposeView amountsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (amountsComposeView == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // This local holds only the raw include root; the binding is errorLayout2, and that is what
      // the constructor receives.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      GenericErrorCardBinding2 errorLayout2 = GenericErrorCardBinding2.bind(errorLayout);

      id = R.id.exitImageView;
      ImageView exitImageView = ViewBindings.findChildViewById(rootView, id);
      if (exitImageView == null) {
        break missingId;
      }

      id = R.id.firstSection;
      LiquidSectionTitleView firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.includedView;
      View includedView = ViewBindings.findChildViewById(rootView, id);
      if (includedView == null) {
        break missingId;
      }
      // As with errorLayout, the null check above keeps the nested bind from ever being called
      // with a missing view.
      LiquidGlassesBinding2 includedView2 = LiquidGlassesBinding2.bind(includedView);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      OffersShimmerBinding loading2 = OffersShimmerBinding.bind(loading);

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast comes after nine lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than at the start.
      ConstraintLayout rootContentLayout = (ConstraintLayout) rootView;

      id = R.id.secondSection;
      LiquidSectionTitleView secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = R.id.subscriptionButton;
      AppCompatButton subscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButton == null) {
        break missingId;
      }

      id = R.id.tellMeMoreText;
      TextView tellMeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tellMeMoreText == null) {
        break missingId;
      }

      id = R.id.thirdSection;
      LiquidSectionTitleView thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }

      return new PelriBexBinding((ConstraintLayout) rootView, amountsComposeView, content,
          errorLayout2, exitImageView, firstSection, headerTitle, includedView2, loading2, logo,
          rootContentLayout, secondSection, subscriptionButton, tellMeMoreText, thirdSection);
    }
    // Example: if secondSection is absent, id is R.id.secondSection when the block is left, so the
    // message names that resource even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
