/*
 * Binds one tutorial page row, row_liquid_tutorial_page, holding a title, a description, an image,
 * a PlayerView, a CardView and a NestedScrollView under a root ConstraintLayout. inflate builds
 * the row detached and hands it to bind, adding it to parent only on request. bind resolves six
 * children by id and returns a binding only when each is present, otherwise it throws naming the
 * first absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import gr.fenvomex.vodafone.R;

public final class LiquidTutorialPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView mediaView;

  @NonNull
  public final TextView pageDescription;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final PlayerView pageVideo;

  @NonNull
  public final NestedScrollView scrollView;

  private LiquidTutorialPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView mediaView, @NonNull TextView pageDescription,
      @NonNull ImageView pageImage, @NonNull TextView pageTitle, @NonNull PlayerView pageVideo,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.mediaView = mediaView;
    this.pageDescription = pageDescription;
    this.pageImage = pageImage;
    this.pageTitle = pageTitle;
    this.pageVideo = pageVideo;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiquidTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params from that
    // parent, so its width and height resolve against it.
    View root = inflater.inflate(R.layout.row_liquid_tutorial_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiquidTutorialPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Here the root is cast only at construction, so a non-ConstraintLayout root passes every
      // lookup and then throws ClassCastException at the return.
      id = R.id.mediaView;
      CardView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.pageDescription;
      TextView pageDescription = ViewBindings.findChildViewById(rootView, id);
      if (pageDescription == null) {
        break missingId;
      }

      id = R.id.pageImage;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.pageVideo;
      // pageImage and pageVideo are both required, so the layout must contain both the image and
      // the player view.
      PlayerView pageVideo = ViewBindings.findChildViewById(rootView, id);
      if (pageVideo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new LiquidTutorialPageBinding((ConstraintLayout) rootView, mediaView, pageDescription,
          pageImage, pageTitle, pageVideo, scrollView);
    }
    // If pageTitle and scrollView are both missing, id stops at pageTitle, the earlier lookup, and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
