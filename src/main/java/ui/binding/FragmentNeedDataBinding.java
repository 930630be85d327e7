/*
 * Binds the need-data layout, whose single required child is a RecyclerView under a
 * ConstraintLayout root. inflate builds the tree detached and adds it to the parent only on
 * request. bind then finds the list or throws with the name of its ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class FragmentNeedDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView needDataRecycler;

  private FragmentNeedDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView needDataRecycler) {
    this.rootView = rootView;
    this.needDataRecycler = needDataRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a null parent is allowed unless attachToParent is
    // true, in which case addView throws.
    View root = inflater.inflate(R.layout.fragment_need_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeedDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so on failure id always holds the recycler's ID and the message
      // names it.
      id = R.id.need_data_recycler_id;
      RecyclerView needDataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (needDataRecycler == null) {
        break missingId;
      }

      // The root cast runs after the lookup succeeds; a root of another type throws
      // ClassCastException here.
      return new FragmentNeedDataBinding((ConstraintLayout) rootView, needDataRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
