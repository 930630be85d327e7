/*
 * Binds a ConstraintLayout row whose only required child is the rowFiveDigitsNumberTextView
 * TextView. The row comes either from inflating R.layout.row_five_digits_search or from an
 * existing root passed to bind.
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

public final class RowFiveDigitsSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rowFiveDigitsNumberTextView;

  private RowFiveDigitsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rowFiveDigitsNumberTextView) {
    this.rootView = rootView;
    this.rowFiveDigitsNumberTextView = rowFiveDigitsNumberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFiveDigitsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, with parent used only for layout parameters. addView runs only
    // when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.row_five_digits_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFiveDigitsSearchBinding bind(@NonNull View rootView) {
    // The single lookup needs no labelled block. A null result turns the id into its resource name
    // for the NullPointerException message, and a child that is not a TextView fails at this cast
    // instead.
    TextView rowFiveDigitsNumberTextView =
        (TextView) ViewBindings.findChildViewById(rootView, R.id.rowFiveDigitsNumberTextView);
    if (rowFiveDigitsNumberTextView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rowFiveDigitsNumberTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RowFiveDigitsSearchBinding((ConstraintLayout) rootView, rowFiveDigitsNumberTextView);
  }
}
