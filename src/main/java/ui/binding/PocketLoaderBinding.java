/*
 * Wraps a loader layout: a ConstraintLayout root, exposed both through getRoot and as content, and
 * one Lottie animation child. Only bind is provided, so the caller supplies a view that is already
 * inflated.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;

public final class PocketLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LottieAnimationView pocketLoaderLottie;

  private PocketLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull LottieAnimationView pocketLoaderLottie) {
    this.rootView = rootView;
    this.content = content;
    this.pocketLoaderLottie = pocketLoaderLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PocketLoaderBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a wrong root type fails with ClassCastException before
    // the missing-view check.
    ConstraintLayout content = (ConstraintLayout) rootView;

    int id = R.id.pocketLoaderLottie;
    LottieAnimationView pocketLoaderLottie = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup, no labelled block is needed; the error is thrown inline, naming
    // pocketLoaderLottie's id.
    if (pocketLoaderLottie == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PocketLoaderBinding((ConstraintLayout) rootView, content, pocketLoaderLottie);
  }
}
