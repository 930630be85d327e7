/*
 * Binds the row_shake_divider layout: a centre TextView between left and right views, all three
 * required under a ConstraintLayout root. inflate creates the row and delegates to bind. bind
 * resolves the three children in order and builds the binding, or throws naming the first id it
 * did not find. The references are final, so one binding stays tied to the row it was made from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class ShakeDividerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView horizontalDividerCenterView;

  /**
   * Left and right are kept as plain View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View horizontalDividerLeftView;

  @NonNull
  public final View horizontalDividerRightView;

  private ShakeDividerRowBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * The parent is given to the inflater only for layout params; when attachToParent is true the
   * row is added here instead, so a null parent with true fails at addView.
   */
  @NonNull
  public static ShakeDividerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_shake_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakeDividerRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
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

      return new ShakeDividerRowBinding((ConstraintLayout) rootView, horizontalDividerCenterView,
          horizontalDividerLeftView, horizontalDividerRightView);
    }
    // id holds the last id assigned before the break; if only horizontalDividerRightView is
    // absent, that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
