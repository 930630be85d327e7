/*
 * Binds a toolbar layout holding a back arrow image, a close image button, a title and a subtitle.
 * Only bind exists. It resolves the four children in order and returns a binding whose root keeps
 * the plain View type it was given.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class ToolbarBinding3 implements ViewBinding {
  /**
   * Typed as View, not as a layout class, so bind casts nothing and accepts any root type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView backArrowImageView;

  /**
   * An AppCompatImageButton, not an image view. The layout view under R.id.closeImageView must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatImageButton closeImageView;

  @NonNull
  public final AppCompatTextView toolbarSubtitle;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ToolbarBinding3(@NonNull View rootView,
      @NonNull AppCompatImageView backArrowImageView,
      @NonNull AppCompatImageButton closeImageView,
      @NonNull AppCompatTextView toolbarSubtitle, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.backArrowImageView = backArrowImageView;
    this.closeImageView = closeImageView;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding3 bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    // id tracks the current lookup. For example, if backArrowImageView and closeImageView are
    // found but toolbarSubtitle is not, id is R.id.toolbarSubtitle at the break, the message names
    // it, and toolbarTitle is never looked up.
    missingId: {
      id = R.id.backArrowImageView;
      AppCompatImageView backArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageButton closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      AppCompatTextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // No cast is applied to the root, so unlike the other bindings here, no ClassCastException
      // can come from the root type.
      return new ToolbarBinding3(rootView, backArrowImageView, closeImageView, toolbarSubtitle,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
