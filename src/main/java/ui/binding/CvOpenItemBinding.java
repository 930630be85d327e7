/*
 * Wraps an already inflated view and exposes its cvOpenImageView and open_space children as typed
 * final fields. The only way to get an instance is bind, which finds both children under the given
 * root. It returns the wrapper, or throws naming the first id it could not find. No inflate method
 * exists here, so the caller must supply a view built from a layout that holds both ids.
 */
package ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class CvOpenItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView cvOpenImageView;

  @NonNull
  public final Space openSpace;

  private CvOpenItemBinding(@NonNull View rootView,
      @NonNull AppCompatImageView cvOpenImageView, @NonNull Space openSpace) {
    this.rootView = rootView;
    this.cvOpenImageView = cvOpenImageView;
    this.openSpace = openSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvOpenItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cvOpenImageView;
      AppCompatImageView cvOpenImageView = ViewBindings.findChildViewById(rootView, id);
      if (cvOpenImageView == null) {
        break missingId;
      }

      id = R.id.open_space;
      Space openSpace = ViewBindings.findChildViewById(rootView, id);
      if (openSpace == null) {
        break missingId;
      }

      return new CvOpenItemBinding(rootView, cvOpenImageView, openSpace);
    }
    // Reached only through a break, so id still holds the id whose lookup failed: with the image
    // view present but open_space absent, the message names open_space's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
