/*
 * Holds typed references to the views of the generic web view fragment layout: a web view, an exit
 * image, a progress bar, a space and a title text. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each child by id, stops at the first one
 * that is absent and throws naming it, or otherwise wraps all of them with the ConstraintLayout
 * root in a new instance. A caller that already holds an inflated root can call bind directly.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class GenericWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView genericWebView;

  @NonNull
  public final ImageView exitImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleTextView;

  private GenericWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull WebView genericWebView,
      @NonNull ImageView exitImageView, @NonNull ProgressBar progressBar,
      @NonNull Space space, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.genericWebView = genericWebView;
    this.exitImageView = exitImageView;
    this.progressBar = progressBar;
    this.space = space;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets the parent's layout
    // parameters without being added yet; the add happens below, so bind always receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_generic_web_view, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id still holding that view's id; for
    // example, if the progress bar is absent, id is R.id.genericWebViewProgressBar and the title
    // lookup never runs.
    missingId: {
      id = R.id.genericWebView;
      WebView genericWebView = ViewBindings.findChildViewById(rootView, id);
      if (genericWebView == null) {
        break missingId;
      }

      id = R.id.genericWebViewExitImageView;
      ImageView exitImageView = ViewBindings.findChildViewById(rootView, id);
      if (exitImageView == null) {
        break missingId;
      }

      id = R.id.genericWebViewProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.genericWebViewSpace;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.genericWebViewTitleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, after all five children were found.
      return new GenericWebViewBinding((ConstraintLayout) rootView, genericWebView, exitImageView,
          progressBar, space, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
