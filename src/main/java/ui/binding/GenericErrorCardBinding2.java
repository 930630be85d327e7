/*
 * Gives typed references to the views of an error card layout, given the card's root view. There
 * is no inflate: other bindings here find the card as an included child and pass it to bind. bind
 * checks six children in a fixed order and builds the holder, or throws a NullPointerException
 * naming the first absent one.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.fenvomex.vodafone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GenericErrorCardBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind applies no cast to it.
   */
  @NonNull
  public final View backgroundView;

  /**
   * Same object as rootView, because the root itself is the ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView genericErrorCardExitImageView;

  @NonNull
  public final ImageView genericErrorCardImageView;

  @NonNull
  public final AppCompatButton genericErrorCardReloadButton;

  @NonNull
  public final TextView genericErrorCardSubtitleTextView;

  @NonNull
  public final TextView genericErrorCardTitleTextView;

  private GenericErrorCardBinding2(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView genericErrorCardExitImageView, @NonNull ImageView genericErrorCardImageView,
      @NonNull AppCompatButton genericErrorCardReloadButton,
      @NonNull TextView genericErrorCardSubtitleTextView,
      @NonNull TextView genericErrorCardTitleTextView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.constraintLayout = constraintLayout;
    this.genericErrorCardExitImageView = genericErrorCardExitImageView;
    this.genericErrorCardImageView = genericErrorCardImageView;
    this.genericErrorCardReloadButton = genericErrorCardReloadButton;
    this.genericErrorCardSubtitleTextView = genericErrorCardSubtitleTextView;
    this.genericErrorCardTitleTextView = genericErrorCardTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericErrorCardBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out skips the return with id still set to the failed lookup, so the message names
    // the first missing child.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, after backgroundView is checked. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the later ids are tried.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.genericErrorCardExitImageView;
      ImageView genericErrorCardExitImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (genericErrorCardExitImageView == null) {
        break missingId;
      }

      id = R.id.genericErrorCardImageView;
      ImageView genericErrorCardImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (genericErrorCardImageView == null) {
        break missingId;
      }

      id = R.id.genericErrorCardReloadButton;
      // Unchecked cast: a view with this id but of another type throws ClassCastException instead
      // of the missing-view error.
      AppCompatButton genericErrorCardReloadButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (genericErrorCardReloadButton == null) {
        break missingId;
      }

      id = R.id.genericErrorCardSubtitleTextView;
      TextView genericErrorCardSubtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericErrorCardSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.genericErrorCardTitleTextView;
      TextView genericErrorCardTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericErrorCardTitleTextView == null) {
        break missingId;
      }

      // constraintLayout is passed twice, once as the root and once for the public field.
      return new GenericErrorCardBinding2(constraintLayout, backgroundView,
          constraintLayout, genericErrorCardExitImageView, genericErrorCardImageView,
          genericErrorCardReloadButton, genericErrorCardSubtitleTextView,
          genericErrorCardTitleTextView);
    }
    // The calling bindings do not catch this exception, so it propagates through their bind with a
    // message naming this card's child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
