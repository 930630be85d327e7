/*
 * Binds a layout whose root is a ConstraintLayout holding one required Flow helper. The root is
 * exposed both through getRoot and as rootLayout, and bind throws, naming the id, if the Flow is
 * absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

/**
 * A view binding for the {@code layout_cu_offers_pre2cart_allowances.xml} layout.
 */
public final class LayoutSelsaFenPre2cartAllowancesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the one cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Flow allowancesFlow;

  private LayoutSelsaFenPre2cartAllowancesBinding(
          @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull Flow allowancesFlow) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.allowancesFlow = allowancesFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelsaFenPre2cartAllowancesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource used here is layout_cu_offers_pre2cart_allowances, which does not match
    // the class name.
    View root = inflater.inflate(R.layout.layout_cu_offers_pre2cart_allowances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelsaFenPre2cartAllowancesBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when allowancesFlow is present.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    // Breaks out with the id of the missing view.
    missingId: {
      id = R.id.allowancesFlow;
      // Flow is a ConstraintHelper, which is a View, so it is found by id under the root like any
      // other child.
      Flow allowancesFlow = ViewBindings.findChildViewById(rootView, id);
      if (allowancesFlow == null) {
        break missingId;
      }

      return new LayoutSelsaFenPre2cartAllowancesBinding(rootLayout, rootLayout,
          allowancesFlow);
    }
    // Reached only when allowancesFlow is absent; the id becomes its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
