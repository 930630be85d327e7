/*
 * Binds the image message layout to a holder of its root and four children: an icon, a time label,
 * an image and that image's container. inflate creates the tree and hands it to bind. bind
 * resolves the children in order and builds the holder only if all four exist. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.fenvomex.vodafone.R;
import app.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView agentIcon;

  @NonNull
  public final TextView chatMessageTime;

  @NonNull
  public final AppCompatImageView tobiImage;

  @NonNull
  public final ConstraintLayout tobiImageContainer;

  /**
   * agentIcon and tobiImage are both AppCompatImageView, so their positions here are all that
   * keeps them from being swapped.
   */
  private ImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView agentIcon, @NonNull TextView chatMessageTime,
      @NonNull AppCompatImageView tobiImage, @NonNull ConstraintLayout tobiImageContainer) {
    this.rootView = rootView;
    this.agentIcon = agentIcon;
    this.chatMessageTime = chatMessageTime;
    this.tobiImage = tobiImage;
    this.tobiImageContainer = tobiImageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the inflater use parent only for layout params, so attaching stays
    // under this method's control.
    View root = inflater.inflate(R.layout.tobi_item_message_type_image, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    missingId: {
      // For example, a layout with an icon and a time label but no tobi_image would pass the first
      // two lookups, and the error would name tobi_image.
      id = ViewIds.agent_icon;
      AppCompatImageView agentIcon = ViewBindings.findChildViewById(rootView, id);
      if (agentIcon == null) {
        break missingId;
      }

      id = ViewIds.chatMessageTime_textView;
      TextView chatMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageTime == null) {
        break missingId;
      }

      id = ViewIds.tobi_image;
      AppCompatImageView tobiImage = ViewBindings.findChildViewById(rootView, id);
      if (tobiImage == null) {
        break missingId;
      }

      id = ViewIds.tobi_image_container;
      ConstraintLayout tobiImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (tobiImageContainer == null) {
        break missingId;
      }

      // Positional arguments must match the constructor order, and the root must be a
      // ConstraintLayout.
      return new ImageItemBinding((ConstraintLayout) rootView, agentIcon, chatMessageTime,
          tobiImage, tobiImageContainer);
    }
    // id was set before the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
