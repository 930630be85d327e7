/*
 * Binds one row of an expandable selector list: a label, a separator line and a tick icon inside a
 * ConstraintLayout root. inflate inflates view_expandable_selector_item_list and delegates to
 * bind. bind resolves the three children in order and throws on the first one absent, so a
 * returned binding has every field set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class ExpandableSelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final AppCompatImageView tickIcon;

  private ExpandableSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView labelTextView, @NonNull View lineSeparator,
      @NonNull AppCompatImageView tickIcon) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.lineSeparator = lineSeparator;
    this.tickIcon = tickIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the row root. When
    // attachToParent is true, addView is called on parent only after inflation has finished.
    View root = inflater.inflate(R.layout.view_expandable_selector_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableSelectorItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.expandableSelectorItemLabel;
      AppCompatTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // The field names differ from the ids: lineSeparator and tickIcon come from ids with the
      // expandableSelectorItem prefix, so renaming an id in the layout must be matched here.
      id = R.id.expandableSelectorItemLineSeparator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.expandableSelectorItemTickIcon;
      AppCompatImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type would
      // be.
      return new ExpandableSelectorItemBinding((ConstraintLayout) rootView, labelTextView,
          lineSeparator, tickIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
