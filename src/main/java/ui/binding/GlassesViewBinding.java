/*
 * Binds a ConstraintLayout root that must contain one LiquidGlassesCustomView child. The tree
 * comes either from inflate or from an existing view passed to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.dashboard.LiquidGlassesCustomView;

/**
 * A view binding class for the layout {@code R.layout.custom_liquid_usage_glasses}.
 */
public final class GlassesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiquidGlassesCustomView glassesView;

  private GlassesViewBinding(@NonNull ConstraintLayout rootView,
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
  public static GlassesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so parent only provides layout parameters. When
    // attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_liquid_usage_glasses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlassesViewBinding bind(@NonNull View rootView) {
    // With a single required child no labelled block is needed. The id constant is checked
    // directly, and when the lookup returns null, its resource name is placed in the thrown
    // NullPointerException's message.
    LiquidGlassesCustomView glassesView = (LiquidGlassesCustomView) ViewBindings.findChildViewById(rootView, R.id.glassesView);
    if (glassesView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.glassesView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new GlassesViewBinding((ConstraintLayout) rootView, glassesView);
  }
}
