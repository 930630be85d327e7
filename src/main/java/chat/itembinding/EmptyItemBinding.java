/*
 * Wraps a layout whose root is a FrameLayout; inflate never attaches while inflating but adds the
 * root itself when asked, and bind only casts the view.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.fenvomex.vodafone.R;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the empty row shown while the agent is typing; it has no child views.
 */
public final class EmptyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EmptyItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding below avoids attaching twice; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.tobi_item_message_type_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyItemBinding bind(@NonNull View rootView) {
    return new EmptyItemBinding((FrameLayout) rootView);
  }
}
