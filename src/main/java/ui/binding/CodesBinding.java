/*
 * Binds an already inflated tree whose root is a Toolbar, looking up four required children and
 * keeping them in final fields. There is no inflate, so the caller supplies the view. bind either
 * returns a binding with every field set or throws, naming the first id it could not find.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import gr.fenvomex.vodafone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CodesBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout codesImageRelativeLayout;

  @NonNull
  public final AppCompatImageView codesImageView;

  @NonNull
  public final AppCompatTextView velvoVioTitleTextView;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  /**
   * The two AppCompatTextView parameters share a type, so swapping their arguments in bind would
   * compile and mix up the title views.
   */
  private CodesBinding(@NonNull Toolbar rootView,
      @NonNull RelativeLayout codesImageRelativeLayout, @NonNull AppCompatImageView codesImageView,
      @NonNull AppCompatTextView velvoVioTitleTextView,
      @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.codesImageRelativeLayout = codesImageRelativeLayout;
    this.codesImageView = codesImageView;
    this.velvoVioTitleTextView = velvoVioTitleTextView;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CodesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; a null result breaks to the throw with id left at the
    // missing view.
    missingId: {
      id = R.id.codesImageRelativeLayout;
      RelativeLayout codesImageRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codesImageRelativeLayout == null) {
        break missingId;
      }

      id = R.id.codesImageView;
      AppCompatImageView codesImageView = ViewBindings.findChildViewById(rootView, id);
      if (codesImageView == null) {
        break missingId;
      }

      id = R.id.velvoVioTitleTextView;
      AppCompatTextView velvoVioTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (velvoVioTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a Toolbar throws ClassCastException
      // after all four children were found.
      return new CodesBinding((Toolbar) rootView, codesImageRelativeLayout, codesImageView,
          velvoVioTitleTextView, toolbarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
