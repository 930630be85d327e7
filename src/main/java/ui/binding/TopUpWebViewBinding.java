/*
 * Gives typed access to a ConstraintLayout screen holding a WebView, an exit ImageView, a
 * ProgressBar, a Space and a title TextView. inflate builds it from
 * R.layout.fragment_top_up_web_view and passes the root to bind. bind looks up the five children
 * in declaration order and returns a binding only when every one is present.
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

public final class TopUpWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView topUpWebView;

  @NonNull
  public final ImageView topUpWebViewExitImageView;

  @NonNull
  public final ProgressBar topUpWebViewProgressBar;

  /**
   * The Space is a required child, so a layout without it fails to bind even though a Space draws
   * nothing.
   */
  @NonNull
  public final Space topUpWebViewSpace;

  @NonNull
  public final TextView topUpWebViewTitleTextView;

  private TopUpWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull WebView topUpWebView,
      @NonNull ImageView topUpWebViewExitImageView, @NonNull ProgressBar topUpWebViewProgressBar,
      @NonNull Space topUpWebViewSpace, @NonNull TextView topUpWebViewTitleTextView) {
    this.rootView = rootView;
    this.topUpWebView = topUpWebView;
    this.topUpWebViewExitImageView = topUpWebViewExitImageView;
    this.topUpWebViewProgressBar = topUpWebViewProgressBar;
    this.topUpWebViewSpace = topUpWebViewSpace;
    this.topUpWebViewTitleTextView = topUpWebViewTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopUpWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false applies the parent's layout parameters without
    // attaching. The explicit addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_up_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopUpWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so the throw after the block names the first missing
    // child. With both the progress bar and the title absent, only topUpWebViewProgressBar is
    // reported and the later lookups do not run.
    missingId: {
      id = R.id.topUpWebView;
      WebView topUpWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (topUpWebView == null) {
        break missingId;
      }

      id = R.id.topUpWebViewExitImageView;
      ImageView topUpWebViewExitImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topUpWebViewExitImageView == null) {
        break missingId;
      }

      id = R.id.topUpWebViewProgressBar;
      ProgressBar topUpWebViewProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (topUpWebViewProgressBar == null) {
        break missingId;
      }

      id = R.id.topUpWebViewSpace;
      Space topUpWebViewSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (topUpWebViewSpace == null) {
        break missingId;
      }

      id = R.id.topUpWebViewTitleTextView;
      TextView topUpWebViewTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topUpWebViewTitleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is cast to ConstraintLayout here,
      // so a different root type throws ClassCastException even if all children exist.
      return new TopUpWebViewBinding((ConstraintLayout) rootView, topUpWebView,
          topUpWebViewExitImageView, topUpWebViewProgressBar, topUpWebViewSpace,
          topUpWebViewTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
