/*
 * Binds the scratch card fragment layout: a header, an exit image, a text input with its button,
 * info, msisdn, title, subtitle and error texts, and a loader layout with a Lottie animation.
 * inflate builds the tree without attaching it, optionally adds it to the parent, then calls bind.
 * bind looks up all eleven children by id in a fixed order and throws on the first absent one,
 * naming it. Every field is final and set once in the constructor, so an instance always holds all
 * eleven views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ScratchCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by genericLoaderConstraintLayout, an id without the scratchCard prefix the other ids
   * carry; it may sit at any depth below the root, since findChildViewById searches each child's
   * subtree.
   */
  @NonNull
  public final ConstraintLayout loaderLayout;

  /**
   * Lottie animation view looked up by genericLoaderLottie; bind looks for it after loaderLayout,
   * so if both are absent the error names the loader layout.
   */
  @NonNull
  public final LottieAnimationView loaderLottie;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageView exitImageView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView msisdnTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ScratchCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loaderLayout, @NonNull LottieAnimationView loaderLottie,
      @NonNull AppCompatButton button, @NonNull EditText editText,
      @NonNull TextView errorTextView, @NonNull ImageView exitImageView,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView infoTextView,
      @NonNull TextView msisdnTextView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.loaderLayout = loaderLayout;
    this.loaderLottie = loaderLottie;
    this.button = button;
    this.editText = editText;
    this.errorTextView = errorTextView;
    this.exitImageView = exitImageView;
    this.headerLayout = headerLayout;
    this.infoTextView = infoTextView;
    this.msisdnTextView = msisdnTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false applies its layout parameters and leaves the add to the
    // branch below; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scratch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScratchCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The search order decides which id is reported; for example, with both the edit text and
      // the title absent, the break happens at scratchCardEditText and the title lookup never
      // runs.
      id = R.id.genericLoaderConstraintLayout;
      ConstraintLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.genericLoaderLottie;
      LottieAnimationView loaderLottie = ViewBindings.findChildViewById(rootView, id);
      if (loaderLottie == null) {
        break missingId;
      }

      id = R.id.scratchCardButton;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.scratchCardEditText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.scratchCardErrorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.scratchCardExitImageView;
      ImageView exitImageView = ViewBindings.findChildViewById(rootView, id);
      if (exitImageView == null) {
        break missingId;
      }

      id = R.id.scratchCardHeaderConstraintLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.scratchCardInfoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.scratchCardMsisdnTextView;
      TextView msisdnTextView = ViewBindings.findChildViewById(rootView, id);
      if (msisdnTextView == null) {
        break missingId;
      }

      id = R.id.scratchCardSubtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.scratchCardTitleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast fails if the layout's root
      // is not a ConstraintLayout.
      return new ScratchCardBinding((ConstraintLayout) rootView, loaderLayout, loaderLottie, button,
          editText, errorTextView, exitImageView, headerLayout, infoTextView, msisdnTextView,
          subtitleTextView, titleTextView);
    }
    // id holds the last id assigned before the break, which is the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
