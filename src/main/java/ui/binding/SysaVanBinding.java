/*
 * Binds the fragment_liquid_result layout to eleven typed child fields under a ConstraintLayout
 * root: image views, text views, a button, and a Lottie animation view. inflate creates the tree
 * without attaching it, optionally adds it to the parent, then calls bind. bind checks the ids one
 * after another in field order and returns an instance only when all eleven resolve. Otherwise it
 * throws with the resource name of the first missing id. The class name and the layout name
 * differ, so search for the layout by the name passed to inflate.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;

public final class SysaVanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final AppCompatImageView liquidBanner;

  @NonNull
  public final TextView pendingHeaderTitle;

  @NonNull
  public final AppCompatButton resultButton;

  @NonNull
  public final TextView resultDescription;

  @NonNull
  public final TextView resultMessage;

  @NonNull
  public final TextView resultSubMessage;

  @NonNull
  public final ImageView semiSuccessWarningIcon;

  @NonNull
  public final LottieAnimationView successLottie;

  @NonNull
  public final AppCompatTextView tellMeMore;

  /**
   * Private and called only after bind has null-checked each argument, so every public field of a
   * constructed binding is non-null and never reassigned.
   */
  private SysaVanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorImage,
      @NonNull ImageView exitIcon, @NonNull AppCompatImageView liquidBanner,
      @NonNull TextView pendingHeaderTitle, @NonNull AppCompatButton resultButton,
      @NonNull TextView resultDescription, @NonNull TextView resultMessage,
      @NonNull TextView resultSubMessage, @NonNull ImageView semiSuccessWarningIcon,
      @NonNull LottieAnimationView successLottie, @NonNull AppCompatTextView tellMeMore) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.exitIcon = exitIcon;
    this.liquidBanner = liquidBanner;
    this.pendingHeaderTitle = pendingHeaderTitle;
    this.resultButton = resultButton;
    this.resultDescription = resultDescription;
    this.resultMessage = resultMessage;
    this.resultSubMessage = resultSubMessage;
    this.semiSuccessWarningIcon = semiSuccessWarningIcon;
    this.successLottie = successLottie;
    this.tellMeMore = tellMeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysaVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. With attachToParent true the
    // root is added to it, so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_liquid_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysaVanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The fixed order decides which id appears in the error. With errorImage and tellMeMore both
      // missing, only errorImage is reported, and the later lookups never run.
      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.exitIcon;
      ImageView exitIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitIcon == null) {
        break missingId;
      }

      id = R.id.liquidBanner;
      AppCompatImageView liquidBanner = ViewBindings.findChildViewById(rootView, id);
      if (liquidBanner == null) {
        break missingId;
      }

      id = R.id.pendingHeaderTitle;
      TextView pendingHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingHeaderTitle == null) {
        break missingId;
      }

      id = R.id.resultButton;
      AppCompatButton resultButton = ViewBindings.findChildViewById(rootView, id);
      if (resultButton == null) {
        break missingId;
      }

      id = R.id.resultDescription;
      TextView resultDescription = ViewBindings.findChildViewById(rootView, id);
      if (resultDescription == null) {
        break missingId;
      }

      id = R.id.resultMessage;
      TextView resultMessage = ViewBindings.findChildViewById(rootView, id);
      if (resultMessage == null) {
        break missingId;
      }

      id = R.id.resultSubMessage;
      TextView resultSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (resultSubMessage == null) {
        break missingId;
      }

      id = R.id.semiSuccessWarningIcon;
      ImageView semiSuccessWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (semiSuccessWarningIcon == null) {
        break missingId;
      }

      id = R.id.successLottie;
      // Found like any other child; bind does not start, stop or configure the animation.
      LottieAnimationView successLottie = ViewBindings.findChildViewById(rootView, id);
      if (successLottie == null) {
        break missingId;
      }

      id = R.id.tellMeMore;
      AppCompatTextView tellMeMore = ViewBindings.findChildViewById(rootView, id);
      if (tellMeMore == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so ClassCastException for a
      // wrong root type appears only when all children are present.
      return new SysaVanBinding((ConstraintLayout) rootView, errorImage, exitIcon,
          liquidBanner, pendingHeaderTitle, resultButton, resultDescription, resultMessage,
          resultSubMessage, semiSuccessWarningIcon, successLottie, tellMeMore);
    }
    // For example, if only resultSubMessage is absent, id is R.id.resultSubMessage and the message
    // ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
