/*
 * Binds the custom_view_dashboard_shake layout, whose ConstraintLayout root is exposed both by
 * getRoot and as cvShakeContainer, together with seven children found by id: a card, a Lottie
 * animation, three images, a title and a Space. inflate builds the tree and calls bind. bind
 * checks the ids in order and builds the binding only when every one is found; otherwise it throws
 * naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShakeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvShakeCardView;

  /**
   * The root itself, so it is identical to getRoot() and needs no id of its own in the layout.
   */
  @NonNull
  public final ConstraintLayout cvShakeContainer;

  @NonNull
  public final LottieAnimationView cvShakeLottie;

  @NonNull
  public final ImageView cvShakeShadowImageView;

  @NonNull
  public final AppCompatTextView cvShakeTitleTextView;

  /**
   * Looked up by R.id.module_bb_open_image_view, and openSpace by R.id.open_space, so these layout
   * ids use underscores unlike the field names.
   */
  @NonNull
  public final AppCompatImageView moduleBbOpenImageView;

  @NonNull
  public final Space openSpace;

  @NonNull
  public final AppCompatImageView shakeBackground;

  /**
   * Two AppCompatImageView and two ConstraintLayout parameters share types; bind must keep this
   * order or views are swapped with no compile error.
   */
  private ShakeCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvShakeCardView,
      @NonNull ConstraintLayout cvShakeContainer, @NonNull LottieAnimationView cvShakeLottie,
      @NonNull ImageView cvShakeShadowImageView, @NonNull AppCompatTextView cvShakeTitleTextView,
      @NonNull AppCompatImageView moduleBbOpenImageView, @NonNull Space openSpace,
      @NonNull AppCompatImageView shakeBackground) {
    this.rootView = rootView;
    this.cvShakeCardView = cvShakeCardView;
    this.cvShakeContainer = cvShakeContainer;
    this.cvShakeLottie = cvShakeLottie;
    this.cvShakeShadowImageView = cvShakeShadowImageView;
    this.cvShakeTitleTextView = cvShakeTitleTextView;
    this.moduleBbOpenImageView = moduleBbOpenImageView;
    this.openSpace = openSpace;
    this.shakeBackground = shakeBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShakeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching, with the parent only lending layout params; with attachToParent true
    // the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.custom_view_dashboard_shake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvShakeCardView;
      CardView cvShakeCardView = ViewBindings.findChildViewById(rootView, id);
      if (cvShakeCardView == null) {
        break missingId;
      }

      // Cast after the first lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here before the other six children are searched.
      ConstraintLayout cvShakeContainer = (ConstraintLayout) rootView;

      id = R.id.cvShakeLottie;
      LottieAnimationView cvShakeLottie = ViewBindings.findChildViewById(rootView, id);
      if (cvShakeLottie == null) {
        break missingId;
      }

      id = R.id.cvShakeShadowImageView;
      ImageView cvShakeShadowImageView = ViewBindings.findChildViewById(rootView, id);
      if (cvShakeShadowImageView == null) {
        break missingId;
      }

      id = R.id.cvShakeTitleTextView;
      AppCompatTextView cvShakeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cvShakeTitleTextView == null) {
        break missingId;
      }

      id = R.id.module_bb_open_image_view;
      AppCompatImageView moduleBbOpenImageView = ViewBindings.findChildViewById(rootView, id);
      if (moduleBbOpenImageView == null) {
        break missingId;
      }

      id = R.id.open_space;
      Space openSpace = ViewBindings.findChildViewById(rootView, id);
      if (openSpace == null) {
        break missingId;
      }

      id = R.id.shakeBackground;
      AppCompatImageView shakeBackground = ViewBindings.findChildViewById(rootView, id);
      if (shakeBackground == null) {
        break missingId;
      }

      return new ShakeCardBinding((ConstraintLayout) rootView, cvShakeCardView, cvShakeContainer,
          cvShakeLottie, cvShakeShadowImageView, cvShakeTitleTextView, moduleBbOpenImageView,
          openSpace, shakeBackground);
    }
    // Resolves whichever id was assigned last before the break, e.g. R.id.open_space when only the
    // Space is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
