/*
 * Binds a layout with one view whose id is line. The layout is inflated straight into a caller's
 * parent, and that parent becomes the binding's root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class StepLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View line;

  private StepLineBinding(@NonNull View rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StepLineBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails with a NullPointerException named parent before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so bind searches parent itself. If
    // parent already holds another view with id line, whichever view its children yield first is
    // bound.
    inflater.inflate(R.layout.view_step_line, parent);
    return bind(parent);
  }

  @NonNull
  public static StepLineBinding bind(@NonNull View rootView) {
    // With only one required view, there is no labeled block: a missing line throws right here,
    // with its resource name.
    View line = ViewBindings.findChildViewById(rootView, R.id.line);
    if (line == null) {
      String missingId = rootView.getResources().getResourceName(R.id.line);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new StepLineBinding(rootView, line);
  }
}
