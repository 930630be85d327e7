/*
 * Binds the login error layout to typed fields for its button, image and three text views, with
 * the root itself also serving as the error layout. Instances come only from bind, so the caller
 * supplies an already inflated root. bind searches below that root by id in a fixed order and
 * throws, naming the first view it cannot find; otherwise it returns an instance holding them all.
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

public final class LoginErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton errorButton;

  /**
   * Same object as the view returned by getRoot, since bind sets both from rootView.
   */
  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ImageView errorImageView;

  /**
   * Looked up by the loginErrorLogoutButton id but typed as TextView, so a Button under that id
   * also fits, because Button extends TextView.
   */
  @NonNull
  public final TextView logoutTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private LoginErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton errorButton, @NonNull ConstraintLayout errorLayout,
      @NonNull ImageView errorImageView, @NonNull TextView logoutTextView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.errorLayout = errorLayout;
    this.errorImageView = errorImageView;
    this.logoutTextView = logoutTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loginErrorButton;
      AppCompatButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because findChildViewById looks only
      // below the root view; the cast fails if the root is not a ConstraintLayout.
      ConstraintLayout errorLayout = (ConstraintLayout) rootView;

      id = R.id.loginErrorImageView;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.loginErrorLogoutButton;
      TextView logoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (logoutTextView == null) {
        break missingId;
      }

      id = R.id.loginErrorSubtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.loginErrorTitleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LoginErrorBinding((ConstraintLayout) rootView, errorButton, errorLayout,
          errorImageView, logoutTextView, subtitleTextView, titleTextView);
    }
    // Reached only by a break; getResourceName turns the recorded id into a name of the form
    // package:id/entry, for example ending in id/loginErrorImageView, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
