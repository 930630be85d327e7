/*
 * Binds the fragment_info_dark layout: title and content texts, an exit image, a SimpleDraweeView
 * and a Space under a root ConstraintLayout. inflate creates the view detached, attaches it on
 * request and calls bind. bind casts the root first, then resolves five children by id and throws
 * with the resource name of the first one it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import gr.fenvomex.vodafone.R;

public final class InfoDarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final ImageView exitImage;

  @NonNull
  public final SimpleDraweeView fresco;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleText;

  private InfoDarkBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView contentText, @NonNull ImageView exitImage,
      @NonNull SimpleDraweeView fresco, @NonNull Space space, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.contentText = contentText;
    this.exitImage = exitImage;
    this.fresco = fresco;
    this.space = space;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params for the root; attaching is deferred to addView so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_info_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDarkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails here with ClassCastException
      // before any missing-view check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.moreInfoContentTextView;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.moreInfoExitImageView;
      ImageView exitImage = ViewBindings.findChildViewById(rootView, id);
      if (exitImage == null) {
        break missingId;
      }

      id = R.id.moreInfoFresco;
      // The assignment casts to SimpleDraweeView, so a view under this id of any other class
      // throws ClassCastException.
      SimpleDraweeView fresco = ViewBindings.findChildViewById(rootView, id);
      if (fresco == null) {
        break missingId;
      }

      id = R.id.moreInfoSpace;
      // The Space is required as well; bind fails if it is absent even though a Space draws
      // nothing.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.moreInfoTitleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new InfoDarkBinding((ConstraintLayout) rootView, container, contentText, exitImage,
          fresco, space, titleText);
    }
    // If moreInfoSpace is the only absent child, the three earlier lookups succeed and the message
    // ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
