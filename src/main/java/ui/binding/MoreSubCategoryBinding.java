/*
 * Wraps the burger menu sub-category row layout, a LinearLayout root with one AppCompatTextView.
 * inflate builds the row and hands it to bind, which throws naming the text view's id if that view
 * is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class MoreSubCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView subCategoryTextView;

  private MoreSubCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView subCategoryTextView) {
    this.rootView = rootView;
    this.subCategoryTextView = subCategoryTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps bind working on the row itself; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_burger_menu_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the sole path to the throw below carries R.id.moreSubCategoryTextView.
    missingId: {
      id = R.id.moreSubCategoryTextView;
      AppCompatTextView subCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryTextView == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the row's root is not a LinearLayout.
      return new MoreSubCategoryBinding((LinearLayout) rootView, subCategoryTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
