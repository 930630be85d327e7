/*
 * Binds an already existing Toolbar root to its two image children. There is no inflate method, so
 * callers must pass a view that was inflated elsewhere. bind looks up both ids, returns a binding
 * when both are found, and otherwise throws, naming the first missing one.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class ToolbarBinding2 implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView backArrowImageView;

  @NonNull
  public final AppCompatImageView cuLogoImageView;

  private ToolbarBinding2(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView backArrowImageView,
      @NonNull AppCompatImageView cuLogoImageView) {
    this.rootView = rootView;
    this.backArrowImageView = backArrowImageView;
    this.cuLogoImageView = cuLogoImageView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding2 bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so with both images missing the message names backArrowImageView.
      id = R.id.backArrowImageView;
      AppCompatImageView backArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.cuLogoImageView;
      AppCompatImageView cuLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (cuLogoImageView == null) {
        break missingId;
      }

      // The cast needs the androidx Toolbar; any other root type fails here with
      // ClassCastException once both children are found.
      return new ToolbarBinding2((Toolbar) rootView, backArrowImageView, cuLogoImageView);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
