/*
 * Binds the screen shown when a GDPR step fails, whose root is a RelativeLayout holding an app bar
 * with a toolbar, a back arrow, an image, title and body text, and a retry view. inflate builds
 * the layout and passes its root to bind. bind looks up eight children in a fixed order and builds
 * the immutable holder only when all are present. When a child is missing, bind throws an
 * exception naming that child's resource ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class GdprFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final AppCompatImageView failImage;

  @NonNull
  public final AppCompatTextView failText;

  @NonNull
  public final AppCompatTextView failTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tryAgainButton;

  private GdprFailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView arrowBack, @NonNull AppCompatImageView failImage,
      @NonNull AppCompatTextView failText, @NonNull AppCompatTextView failTitle,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull AppCompatTextView tryAgainButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.arrowBack = arrowBack;
    this.failImage = failImage;
    this.failText = failText;
    this.failTitle = failTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GdprFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not the parent, is returned for bind, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_gdpr_fail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdprFailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block to the throw at the end; id keeps the ID of the
    // view that was not found.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById checks only the views below the root, so each of these IDs must belong
      // to a descendant, not to the root itself.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.arrowBackImageView;
      AppCompatImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.failImageView;
      AppCompatImageView failImage = ViewBindings.findChildViewById(rootView, id);
      if (failImage == null) {
        break missingId;
      }

      id = R.id.failTextView;
      AppCompatTextView failText = ViewBindings.findChildViewById(rootView, id);
      if (failText == null) {
        break missingId;
      }

      id = R.id.failTitleTextView;
      AppCompatTextView failTitle = ViewBindings.findChildViewById(rootView, id);
      if (failTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      AppCompatTextView tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a root other than a RelativeLayout
      // then fails with ClassCastException.
      return new GdprFailBinding((RelativeLayout) rootView, appBar, arrowBack, failImage, failText,
          failTitle, toolbar, toolbarTitle, tryAgainButton);
    }
    // If the retry view is absent, for example, the message ends with ":id/tryAgainButton", in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
