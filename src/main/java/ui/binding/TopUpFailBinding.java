/*
 * Binds the top-up failure fragment layout: a button, an exit image, an error image, and msisdn,
 * title and subtitle texts, all under a ConstraintLayout root. inflate builds the tree from the
 * layout, optionally adds it to the parent, and passes the root to bind. bind finds the six
 * children by id in a fixed order and throws naming the first one absent; otherwise it returns an
 * instance holding them all.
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

import gr.fenvomex.vodafone.R;

public final class TopUpFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton errorButton;

  /**
   * exitImageView and errorImageView are both ImageView, so swapping their constructor arguments
   * would still compile; bind passes them in the order exit, then error.
   */
  @NonNull
  public final ImageView exitImageView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView msisdnTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private TopUpFailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton errorButton,
      @NonNull ImageView exitImageView, @NonNull ImageView errorImageView,
      @NonNull TextView msisdnTextView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.exitImageView = exitImageView;
    this.errorImageView = errorImageView;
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
  public static TopUpFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent set to true requires a non-null
    // parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_top_up_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopUpFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order matches the constructor's parameter order; for example, with the msisdn and
      // title views both absent, the error names topUpErrorMsisdnTextView.
      id = R.id.topUpErrorButton;
      AppCompatButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.topUpErrorExitImageView;
      ImageView exitImageView = ViewBindings.findChildViewById(rootView, id);
      if (exitImageView == null) {
        break missingId;
      }

      id = R.id.topUpErrorImageView;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.topUpErrorMsisdnTextView;
      TextView msisdnTextView = ViewBindings.findChildViewById(rootView, id);
      if (msisdnTextView == null) {
        break missingId;
      }

      id = R.id.topUpErrorSubtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.topUpErrorTitleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails if the root is not a
      // ConstraintLayout.
      return new TopUpFailBinding((ConstraintLayout) rootView, errorButton, exitImageView,
          errorImageView, msisdnTextView, subtitleTextView, titleTextView);
    }
    // getResourceName turns the recorded id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
