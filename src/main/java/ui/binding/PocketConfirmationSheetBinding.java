/*
 * Binds fragment_sheet_pocket_confirmation: eight children (three text views, a button, two image
 * views, an inner ConstraintLayout and a Lottie loader) under a ConstraintLayout root. inflate
 * builds the tree and delegates to bind. bind resolves the ids in field order and creates the
 * instance only after all eight are found. The first missing id ends the sequence with a
 * NullPointerException naming that id. The private constructor means every instance has passed
 * those checks, so each public field is non-null and fixed for the binding's lifetime.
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

public final class PocketConfirmationSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pocketConfirmationBottomTextView;

  @NonNull
  public final AppCompatButton pocketConfirmationButton;

  @NonNull
  public final ImageView pocketConfirmationCollapseImageView;

  @NonNull
  public final ConstraintLayout pocketConfirmationConstraintLayout;

  @NonNull
  public final ImageView pocketConfirmationImageView;

  @NonNull
  public final LottieAnimationView pocketConfirmationLoader;

  @NonNull
  public final TextView pocketConfirmationSubtitleTextView;

  @NonNull
  public final TextView pocketConfirmationTitleTextView;

  /**
   * Only bind calls this, after checking each argument for null, so the NonNull markers on the
   * fields hold for every instance.
   */
  private PocketConfirmationSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pocketConfirmationBottomTextView,
      @NonNull AppCompatButton pocketConfirmationButton,
      @NonNull ImageView pocketConfirmationCollapseImageView,
      @NonNull ConstraintLayout pocketConfirmationConstraintLayout,
      @NonNull ImageView pocketConfirmationImageView,
      @NonNull LottieAnimationView pocketConfirmationLoader,
      @NonNull TextView pocketConfirmationSubtitleTextView,
      @NonNull TextView pocketConfirmationTitleTextView) {
    this.rootView = rootView;
    this.pocketConfirmationBottomTextView = pocketConfirmationBottomTextView;
    this.pocketConfirmationButton = pocketConfirmationButton;
    this.pocketConfirmationCollapseImageView = pocketConfirmationCollapseImageView;
    this.pocketConfirmationConstraintLayout = pocketConfirmationConstraintLayout;
    this.pocketConfirmationImageView = pocketConfirmationImageView;
    this.pocketConfirmationLoader = pocketConfirmationLoader;
    this.pocketConfirmationSubtitleTextView = pocketConfirmationSubtitleTextView;
    this.pocketConfirmationTitleTextView = pocketConfirmationTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PocketConfirmationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. When attachToParent is
    // true the view is added right after, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_sheet_pocket_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PocketConfirmationSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss in this order. For example, if the loader and the title are
      // both absent, the message names pocketConfirmationLoader, because it is checked before the
      // title.
      id = R.id.pocketConfirmationBottomTextView;
      TextView pocketConfirmationBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketConfirmationBottomTextView == null) {
        break missingId;
      }

      id = R.id.pocketConfirmationButton;
      AppCompatButton pocketConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (pocketConfirmationButton == null) {
        break missingId;
      }

      id = R.id.pocketConfirmationCollapseImageView;
      ImageView pocketConfirmationCollapseImageView = ViewBindings.findChildViewById(rootView, id);
      if (pocketConfirmationCollapseImageView == null) {
        break missingId;
      }

      id = R.id.pocketConfirmationConstraintLayout;
      // This inner ConstraintLayout is looked up by id like the other children, whereas the root
      // is taken from the argument and cast.
      ConstraintLayout pocketConfirmationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (pocketConfirmationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pocketConfirmationImageView;
      ImageView pocketConfirmationImageView = ViewBindings.findChildViewById(rootView, id);
      if (pocketConfirmationImageView == null) {
        break missingId;
      }

      id = R.id.pocketConfirmationLoader;
      // The Lottie view is found like any other child; bind does not start or configure its
      // animation.
      LottieAnimationView pocketConfirmationLoader = ViewBindings.findChildViewById(rootView, id);
      if (pocketConfirmationLoader == null) {
        break missingId;
      }

      id = R.id.pocketConfirmationSubtitleTextView;
      TextView pocketConfirmationSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketConfirmationSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.pocketConfirmationTitleTextView;
      TextView pocketConfirmationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pocketConfirmationTitleTextView == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a root of the wrong type is
      // reported as ClassCastException only when every child exists.
      return new PocketConfirmationSheetBinding((ConstraintLayout) rootView,
          pocketConfirmationBottomTextView, pocketConfirmationButton,
          pocketConfirmationCollapseImageView, pocketConfirmationConstraintLayout,
          pocketConfirmationImageView, pocketConfirmationLoader, pocketConfirmationSubtitleTextView,
          pocketConfirmationTitleTextView);
    }
    // For example, a missing collapse image gives id R.id.pocketConfirmationCollapseImageView, and
    // the message ends with that resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
