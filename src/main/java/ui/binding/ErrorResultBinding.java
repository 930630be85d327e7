/*
 * Holds typed references to the children of an error result screen: two images, title and message
 * texts and a button, under a root ConstraintLayout. Only bind is offered, so it works on a view
 * inflated elsewhere. It checks each child in turn, returns a binding only when every one is
 * found, and otherwise throws naming the first absent id.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class ErrorResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatButton resultButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  private ErrorResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorImage,
      @NonNull ImageView exitIcon, @NonNull TextView messageText,
      @NonNull AppCompatButton resultButton, @NonNull ConstraintLayout container,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.exitIcon = exitIcon;
    this.messageText = messageText;
    this.resultButton = resultButton;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      // exitIcon and errorImage share the ImageView type, so the id, not the type, decides which
      // field receives which view.
      id = R.id.exitIcon;
      ImageView exitIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitIcon == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.resultButton;
      AppCompatButton resultButton = ViewBindings.findChildViewById(rootView, id);
      if (resultButton == null) {
        break missingId;
      }

      // The cast follows four lookups, so a wrong root type surfaces only when all of them
      // succeed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ErrorResultBinding((ConstraintLayout) rootView, errorImage, exitIcon, messageText,
          resultButton, container, titleText);
    }
    // If messageTextView and resultButton are both absent, the block exits at messageTextView and
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
