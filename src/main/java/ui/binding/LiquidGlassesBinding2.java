/*
 * Wraps an existing view tree whose root is a ConstraintLayout containing a
 * LiquidGlassesCustomView with id glassesView. Unlike GlassesViewBinding it offers no inflate, so
 * callers must inflate the tree themselves and pass its root to bind.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.dashboard.LiquidGlassesCustomView;

public final class LiquidGlassesBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiquidGlassesCustomView glassesView;

  private LiquidGlassesBinding2(@NonNull ConstraintLayout rootView,
      @NonNull LiquidGlassesCustomView glassesView) {
    this.rootView = rootView;
    this.glassesView = glassesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiquidGlassesBinding2 bind(@NonNull View rootView) {
    // A missing glassesView child aborts with a NullPointerException naming the id. A root that is
    // not a ConstraintLayout fails at the cast below.
    LiquidGlassesCustomView glassesView = (LiquidGlassesCustomView) ViewBindings.findChildViewById(rootView, R.id.glassesView);
    if (glassesView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.glassesView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LiquidGlassesBinding2((ConstraintLayout) rootView, glassesView);
  }
}
