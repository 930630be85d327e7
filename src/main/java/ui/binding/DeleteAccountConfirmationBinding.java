/*
 * Binds the fragment_delete_account_confirmation_layout view tree to seven typed child fields
 * under a ConstraintLayout root. inflate creates the tree without attaching it, optionally adds it
 * to the parent, then calls bind. bind resolves each child id in field order and builds an
 * instance only once all seven are found. A missing child stops the sequence at that id and
 * becomes a NullPointerException carrying its resource name, so bind never returns a partly filled
 * binding. The constructor is private, so every instance comes from bind and each field is set
 * exactly once.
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

public final class DeleteAccountConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView confirmationLoader;

  @NonNull
  public final AppCompatButton deleteAccountButton;

  @NonNull
  public final ImageView deleteAccountExitImageView;

  @NonNull
  public final ImageView deleteAccountImageView;

  @NonNull
  public final TextView deleteAccountMsisdnTextView;

  @NonNull
  public final TextView deleteAccountSubtitleTextView;

  @NonNull
  public final TextView deleteAccountTitleTextView;

  /**
   * Called only from bind, after each argument has passed its null check; that check is what backs
   * the NonNull markers on the public fields.
   */
  private DeleteAccountConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView confirmationLoader, @NonNull AppCompatButton deleteAccountButton,
      @NonNull ImageView deleteAccountExitImageView, @NonNull ImageView deleteAccountImageView,
      @NonNull TextView deleteAccountMsisdnTextView,
      @NonNull TextView deleteAccountSubtitleTextView,
      @NonNull TextView deleteAccountTitleTextView) {
    this.rootView = rootView;
    this.confirmationLoader = confirmationLoader;
    this.deleteAccountButton = deleteAccountButton;
    this.deleteAccountExitImageView = deleteAccountExitImageView;
    this.deleteAccountImageView = deleteAccountImageView;
    this.deleteAccountMsisdnTextView = deleteAccountMsisdnTextView;
    this.deleteAccountSubtitleTextView = deleteAccountSubtitleTextView;
    this.deleteAccountTitleTextView = deleteAccountTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. When attachToParent is true the view is
    // added to the parent directly, so the parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_delete_account_confirmation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both the button and the
      // title view are missing, the error names deleteAccountButton, and the later ids are never
      // checked.
      id = R.id.confirmationLoader;
      LottieAnimationView confirmationLoader = ViewBindings.findChildViewById(rootView, id);
      if (confirmationLoader == null) {
        break missingId;
      }

      id = R.id.deleteAccountButton;
      AppCompatButton deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountExitImageView;
      ImageView deleteAccountExitImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountExitImageView == null) {
        break missingId;
      }

      id = R.id.deleteAccountImageView;
      ImageView deleteAccountImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountImageView == null) {
        break missingId;
      }

      id = R.id.deleteAccountMsisdnTextView;
      TextView deleteAccountMsisdnTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountMsisdnTextView == null) {
        break missingId;
      }

      id = R.id.deleteAccountSubtitleTextView;
      TextView deleteAccountSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.deleteAccountTitleTextView;
      TextView deleteAccountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTitleTextView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root of the wrong type
      // therefore shows up as ClassCastException only when all seven children were found.
      return new DeleteAccountConfirmationBinding((ConstraintLayout) rootView, confirmationLoader,
          deleteAccountButton, deleteAccountExitImageView, deleteAccountImageView,
          deleteAccountMsisdnTextView, deleteAccountSubtitleTextView, deleteAccountTitleTextView);
    }
    // Converts the numeric id into its resource name, so the message says which child is absent
    // instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
