/*
 * Gives typed access to the nine required child views of the fragment_gdpr_success layout, whose
 * root is a RelativeLayout. inflate creates the tree and forwards its root to bind. bind finds
 * each child by id in declaration order, stops at the first one absent and throws with its
 * resource name, or else builds the binding through the private constructor. Fields are final and
 * set once per view tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.generic.AnimateHorizontalProgressBar;

public final class GdprSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Named without the View suffix of its id, arrowBackImageView, so searching the layout for this
   * field name finds nothing.
   */
  @NonNull
  public final AppCompatImageView arrowBackImage;

  /**
   * Custom progress bar from the app's generic views; the view under buttonProgressBar must be of
   * that class or a subclass.
   */
  @NonNull
  public final AnimateHorizontalProgressBar buttonProgressBar;

  /**
   * Typed as FrameLayout rather than a button, so the view with this id must be a FrameLayout or a
   * subclass.
   */
  @NonNull
  public final FrameLayout goToDashBoardButton;

  @NonNull
  public final AppCompatTextView successTextSubtitleView;

  @NonNull
  public final AppCompatTextView successTextView;

  @NonNull
  public final AppCompatTextView successTitleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  private GdprSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView arrowBackImage,
      @NonNull AnimateHorizontalProgressBar buttonProgressBar,
      @NonNull FrameLayout goToDashBoardButton,
      @NonNull AppCompatTextView successTextSubtitleView,
      @NonNull AppCompatTextView successTextView,
      @NonNull AppCompatTextView successTitleTextView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.arrowBackImage = arrowBackImage;
    this.buttonProgressBar = buttonProgressBar;
    this.goToDashBoardButton = goToDashBoardButton;
    this.successTextSubtitleView = successTextSubtitleView;
    this.successTextView = successTextView;
    this.successTitleTextView = successTitleTextView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated unattached so parent only lends layout parameters, then it is added by
   * hand when requested; the binding always wraps the inflated root.
   */
  @NonNull
  public static GdprSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gdpr_success, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdprSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A null from any lookup jumps past the return to the error code, with id still holding that
    // lookup's value; later views are not searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.arrowBackImageView;
      AppCompatImageView arrowBackImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackImage == null) {
        break missingId;
      }

      id = R.id.buttonProgressBar;
      AnimateHorizontalProgressBar buttonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonProgressBar == null) {
        break missingId;
      }

      id = R.id.goToDashBoardButton;
      FrameLayout goToDashBoardButton = ViewBindings.findChildViewById(rootView, id);
      if (goToDashBoardButton == null) {
        break missingId;
      }

      id = R.id.successTextSubtitleView;
      AppCompatTextView successTextSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (successTextSubtitleView == null) {
        break missingId;
      }

      id = R.id.successTextView;
      AppCompatTextView successTextView = ViewBindings.findChildViewById(rootView, id);
      if (successTextView == null) {
        break missingId;
      }

      id = R.id.successTitleTextView;
      AppCompatTextView successTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (successTitleTextView == null) {
        break missingId;
      }

      // The toolbar and its title view are both searched from the root, so the title view only has
      // to sit somewhere below the root, not inside the toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout root is a RelativeLayout.
      return new GdprSuccessBinding((RelativeLayout) rootView, appBarLayout, arrowBackImage,
          buttonProgressBar, goToDashBoardButton, successTextSubtitleView, successTextView,
          successTitleTextView, toolbar, toolbarTitleTextView);
    }
    // If goToDashBoardButton is absent, id still holds R.id.goToDashBoardButton at the break, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
