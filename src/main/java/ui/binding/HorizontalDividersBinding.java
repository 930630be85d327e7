/*
 * Binds a small tree with a ConstraintLayout root holding one TextView and two plain Views found
 * by id; bind either returns all three or throws naming the first missing id.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.fenvomex.vodafone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HorizontalDividersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView horizontalDividerCenterView;

  /**
   * Typed as plain View, so the lookup accepts any view class placed under this id; the same holds
   * for the right view.
   */
  @NonNull
  public final View horizontalDividerLeftView;

  @NonNull
  public final View horizontalDividerRightView;

  private HorizontalDividersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView horizontalDividerCenterView, @NonNull View horizontalDividerLeftView,
      @NonNull View horizontalDividerRightView) {
    this.rootView = rootView;
    this.horizontalDividerCenterView = horizontalDividerCenterView;
    this.horizontalDividerLeftView = horizontalDividerLeftView;
    this.horizontalDividerRightView = horizontalDividerRightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalDividersBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order center, left, right; the first null breaks to the throw with id set to that
    // view.
    missingId: {
      id = R.id.horizontalDividerCenterView;
      TextView horizontalDividerCenterView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDividerCenterView == null) {
        break missingId;
      }

      id = R.id.horizontalDividerLeftView;
      View horizontalDividerLeftView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDividerLeftView == null) {
        break missingId;
      }

      id = R.id.horizontalDividerRightView;
      View horizontalDividerRightView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDividerRightView == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after every lookup succeeded.
      return new HorizontalDividersBinding((ConstraintLayout) rootView,
          horizontalDividerCenterView, horizontalDividerLeftView, horizontalDividerRightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
