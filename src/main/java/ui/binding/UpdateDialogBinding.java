/*
 * Binds the fragment_dialog_update layout to typed fields: a ConstraintLayout holding an update
 * button, a cancel text, an exit image, a Lottie animation, and title and subtitle texts. inflate
 * inflates the layout and calls bind. bind casts the root first, then looks up the six children
 * and throws with the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatButton updateButton;

  @NonNull
  public final TextView updateCancelButton;

  @NonNull
  public final ImageView updateExitImageView;

  /**
   * Typed as the Lottie library's LottieAnimationView; the binding only holds it and starts no
   * animation.
   */
  @NonNull
  public final LottieAnimationView updateLottie;

  @NonNull
  public final TextView updateSubtitleTextView;

  @NonNull
  public final TextView updateTitleTextView;

  private UpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatButton updateButton,
      @NonNull TextView updateCancelButton, @NonNull ImageView updateExitImageView,
      @NonNull LottieAnimationView updateLottie, @NonNull TextView updateSubtitleTextView,
      @NonNull TextView updateTitleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.updateButton = updateButton;
    this.updateCancelButton = updateCancelButton;
    this.updateExitImageView = updateExitImageView;
    this.updateLottie = updateLottie;
    this.updateSubtitleTextView = updateSubtitleTextView;
    this.updateTitleTextView = updateTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView then attaches it when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // container is taken first by casting the root, before id is ever assigned. The error path
      // never reads id from this step, because a failed cast throws ClassCastException rather than
      // breaking out.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.updateButton;
      // Lookups follow field order from updateButton to updateTitleTextView. For example, with
      // both updateLottie and updateTitleTextView missing, updateLottie is reported.
      AppCompatButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.updateCancelButton;
      TextView updateCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (updateCancelButton == null) {
        break missingId;
      }

      id = R.id.updateExitImageView;
      ImageView updateExitImageView = ViewBindings.findChildViewById(rootView, id);
      if (updateExitImageView == null) {
        break missingId;
      }

      id = R.id.updateLottie;
      LottieAnimationView updateLottie = ViewBindings.findChildViewById(rootView, id);
      if (updateLottie == null) {
        break missingId;
      }

      id = R.id.updateSubtitleTextView;
      TextView updateSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.updateTitleTextView;
      TextView updateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateTitleTextView == null) {
        break missingId;
      }

      // The root is cast again here and passed as both rootView and container.
      return new UpdateDialogBinding((ConstraintLayout) rootView, container, updateButton,
          updateCancelButton, updateExitImageView, updateLottie, updateSubtitleTextView,
          updateTitleTextView);
    }
    // id is definitely assigned on every path into this line, since each break follows an
    // assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
