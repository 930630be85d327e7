/*
 * Binds the twenty-three required child views of the fragment_pocket_intro layout, including ten
 * partner image slots, to typed, non-null fields. inflate builds the tree and passes it to bind,
 * and bind may also be called on a tree inflated elsewhere. bind looks up each child by id in a
 * fixed order and returns a binding only when every one is found. Otherwise it throws, naming the
 * first missing id. The root must be a ConstraintLayout, which getRoot returns.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class PocketIntroBinding implements ViewBinding {
  /**
   * Root of the inflated tree, distinct from partnersLayout, and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton activateButton;

  @NonNull
  public final TextView activateErrorTextView;

  @NonNull
  public final TextView activateSubtitleTextView;

  /**
   * A LottieAnimationView from the Lottie library; bind finds it by id like the platform views.
   */
  @NonNull
  public final LottieAnimationView loaderLottie;

  @NonNull
  public final TextView logoTextView;

  @NonNull
  public final ImageView miniLogoImageView;

  /**
   * SimpleDraweeView comes from the Fresco library. All ten partner slots share this type and are
   * bound one by one, not as a list.
   */
  @NonNull
  public final SimpleDraweeView partner1ImageView;

  /**
   * Declared right after partner1ImageView, following string order of the names, and the
   * constructor and bind use the same order.
   */
  @NonNull
  public final SimpleDraweeView partner10ImageView;

  @NonNull
  public final SimpleDraweeView partner2ImageView;

  @NonNull
  public final SimpleDraweeView partner3ImageView;

  @NonNull
  public final SimpleDraweeView partner4ImageView;

  @NonNull
  public final SimpleDraweeView partner5ImageView;

  @NonNull
  public final SimpleDraweeView partner6ImageView;

  @NonNull
  public final SimpleDraweeView partner7ImageView;

  @NonNull
  public final SimpleDraweeView partner8ImageView;

  @NonNull
  public final SimpleDraweeView partner9ImageView;

  /**
   * A second ConstraintLayout under the root. It is found by id and is not the root, so it and
   * rootView are different objects.
   */
  @NonNull
  public final ConstraintLayout partnersLayout;

  @NonNull
  public final Flow partnersFlow;

  @NonNull
  public final TextView partnersTitleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView tellMeMoreTextView;

  @NonNull
  public final ImageView titleImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only stores references; it is private, so every instance comes from bind after all
   * twenty-three views were found. Arguments must keep this exact order, since several neighbours
   * share a type and a swap would still compile.
   */
  private PocketIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton activateButton, @NonNull TextView activateErrorTextView,
      @NonNull TextView activateSubtitleTextView, @NonNull LottieAnimationView loaderLottie,
      @NonNull TextView logoTextView, @NonNull ImageView miniLogoImageView,
      @NonNull SimpleDraweeView partner1ImageView, @NonNull SimpleDraweeView partner10ImageView,
      @NonNull SimpleDraweeView partner2ImageView, @NonNull SimpleDraweeView partner3ImageView,
      @NonNull SimpleDraweeView partner4ImageView, @NonNull SimpleDraweeView partner5ImageView,
      @NonNull SimpleDraweeView partner6ImageView, @NonNull SimpleDraweeView partner7ImageView,
      @NonNull SimpleDraweeView partner8ImageView, @NonNull SimpleDraweeView partner9ImageView,
      @NonNull ConstraintLayout partnersLayout, @NonNull Flow partnersFlow,
      @NonNull TextView partnersTitleTextView, @NonNull TextView subtitleTextView,
      @NonNull TextView tellMeMoreTextView, @NonNull ImageView titleImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.activateErrorTextView = activateErrorTextView;
    this.activateSubtitleTextView = activateSubtitleTextView;
    this.loaderLottie = loaderLottie;
    this.logoTextView = logoTextView;
    this.miniLogoImageView = miniLogoImageView;
    this.partner1ImageView = partner1ImageView;
    this.partner10ImageView = partner10ImageView;
    this.partner2ImageView = partner2ImageView;
    this.partner3ImageView = partner3ImageView;
    this.partner4ImageView = partner4ImageView;
    this.partner5ImageView = partner5ImageView;
    this.partner6ImageView = partner6ImageView;
    this.partner7ImageView = partner7ImageView;
    this.partner8ImageView = partner8ImageView;
    this.partner9ImageView = partner9ImageView;
    this.partnersLayout = partnersLayout;
    this.partnersFlow = partnersFlow;
    this.partnersTitleTextView = partnersTitleTextView;
    this.subtitleTextView = subtitleTextView;
    this.tellMeMoreTextView = tellMeMoreTextView;
    this.titleImageView = titleImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_pocket_intro with attachToRoot false so parent supplies only layout params,
   * then adds the root itself when attachToParent is true, which needs a non-null parent. The
   * result always goes through bind.
   */
  @NonNull
  public static PocketIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pocket_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id in the order below. The partner ids are checked as 1, 10, 2
   * through 9, so if partner 10 and partner 2 are both missing, partner 10 is reported. A view of
   * an unexpected class under one of these ids throws ClassCastException on assignment instead of
   * being reported.
   */
  @NonNull
  public static PocketIntroBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the id that failed.
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      // The ids carry a pocketIntro prefix that the field names drop; for example, activateButton
      // is bound from pocketIntroActivateButton.
      id = R.id.pocketIntroActivateButton;
      AppCompatButton activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.pocketIntroActivateErrorTextView;
      TextView activateErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (activateErrorTextView == null) {
        break missingId;
      }

      id = R.id.pocketIntroActivateSubtitleTextView;
      TextView activateSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activateSubtitleTextView == null) {
        break missingId;
      }

      // Looked up and checked like the other views, so a layout without this animation view fails
      // the whole bind.
      id = R.id.pocketIntroLoaderLottie;
      LottieAnimationView loaderLottie = ViewBindings.findChildViewById(rootView, id);
      if (loaderLottie == null) {
        break missingId;
      }

      id = R.id.pocketIntroLogoTextView;
      TextView logoTextView = ViewBindings.findChildViewById(rootView, id);
      if (logoTextView == null) {
        break missingId;
      }

      id = R.id.pocketIntroMiniLogoImageView;
      ImageView miniLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (miniLogoImageView == null) {
        break missingId;
      }

      id = R.id.pocketIntroPartner1;
      SimpleDraweeView partner1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (partner1ImageView == null) {
        break missingId;
      }

      id = R.id.pocketIntroPartner10;
      SimpleDraweeView partner10ImageView = ViewBindings.findChildViewById(rootView, id);
      if (partner10ImageView == null) {
        break missingId;
      }

      id = R.id.pocketIntroPartner2;
      SimpleDraweeView partner2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (partner2ImageView == null) {
        break missingId;
      }

      id = R.id.pocketIntroPartner3;
      SimpleDraweeView partner3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (partner3ImageView == null) {
        break missingId;
      }

      id = R.id.pocketIntroPartner4;
      SimpleDraweeView partner4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (partner4ImageView == null) {
        break missingId;
      }

      id = R.id.pocketIntroPartner5;
      SimpleDraweeView partner5ImageView = ViewBindings.findChildViewById(rootView, id);
      if (partner5ImageView == null) {
        break missingId;
      }

      id = R.id.pocketIntroPartner6;
      SimpleDraweeView partner6ImageView = ViewBindings.findChildViewById(rootView, id);
      if (partner6ImageView == null) {
        break missingId;
      }

      id = R.id.pocketIntroPartner7;
      SimpleDraweeView partner7ImageView = ViewBindings.findChildViewById(rootView, id);
      if (partner7ImageView == null) {
        break missingId;
      }

      id = R.id.pocketIntroPartner8;
      SimpleDraweeView partner8ImageView = ViewBindings.findChildViewById(rootView, id);
      if (partner8ImageView == null) {
        break missingId;
      }

      id = R.id.pocketIntroPartner9;
      SimpleDraweeView partner9ImageView = ViewBindings.findChildViewById(rootView, id);
      if (partner9ImageView == null) {
        break missingId;
      }

      // findChildViewById calls findViewById on each child, which searches that child's whole
      // subtree, so views nested at any depth below the root are found.
      id = R.id.pocketIntroPartnersConstraintLayout;
      ConstraintLayout partnersLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnersLayout == null) {
        break missingId;
      }

      id = R.id.pocketIntroPartnersFlow;
      Flow partnersFlow = ViewBindings.findChildViewById(rootView, id);
      if (partnersFlow == null) {
        break missingId;
      }

      id = R.id.pocketIntroPartnersTitleTextView;
      TextView partnersTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (partnersTitleTextView == null) {
        break missingId;
      }

      id = R.id.pocketIntroSubtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.pocketIntroTellMeMoreTextView;
      TextView tellMeMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (tellMeMoreTextView == null) {
        break missingId;
      }

      id = R.id.pocketIntroTitleImageView;
      ImageView titleImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleImageView == null) {
        break missingId;
      }

      id = R.id.pocketIntroTitleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Runs only after all twenty-three lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new PocketIntroBinding((ConstraintLayout) rootView, activateButton,
          activateErrorTextView, activateSubtitleTextView, loaderLottie, logoTextView,
          miniLogoImageView, partner1ImageView, partner10ImageView, partner2ImageView,
          partner3ImageView, partner4ImageView, partner5ImageView, partner6ImageView,
          partner7ImageView, partner8ImageView, partner9ImageView, partnersLayout, partnersFlow,
          partnersTitleTextView, subtitleTextView, tellMeMoreTextView, titleImageView,
          titleTextView);
    }
    // Turns the failing id into its package:type/entry resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, the same type used by the other bindings, so callers can
    // handle every missing-view failure the same way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
