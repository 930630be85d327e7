/*
 * Wraps a view that is itself a RelativeLayout and exposes it through both getRoot and the public
 * layout field; bind checks for null and casts, with no child lookups.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeRootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  private RelativeRootBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeRootBinding bind(@NonNull View rootView) {
    // A null root would pass the cast, so this check is what keeps null out of both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout layout = (RelativeLayout) rootView;

    return new RelativeRootBinding((RelativeLayout) rootView, layout);
  }
}
