/*
 * Holds typed references to the views of one agent file message layout and builds them in two
 * steps. inflate creates the view tree from the layout resource, then bind finds each required
 * child by its id and passes them, with the root, to the private constructor. The object keeps
 * only final references and no other state, so callers use the public fields to set text, images,
 * the progress spinner and the failure views. If any required child cannot be found, binding stops
 * with a NullPointerException that names that view's resource id.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.fenvomex.vodafone.R;
import app.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout tobi_item_message_type_agent_file.xml
 */
public final class AgentFileMessageBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is the view handed to bind, not one
   * found by id.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView agentIcon;

  public final TextView chatMessageText;

  public final TextView chatMessageTime;

  public final TextView downloadFailedMessage;

  public final AppCompatImageView downloadFailedImage;

  public final AppCompatImageView fileImage;

  public final CardView imageContainer;

  public final ConstraintLayout messageContainer;

  public final ProgressBar uploadProgressSpinner;

  private AgentFileMessageBinding(ConstraintLayout rootView,
      AppCompatImageView agentIcon, TextView chatMessageText,
      TextView chatMessageTime, TextView downloadFailedMessage,
      AppCompatImageView downloadFailedImage, AppCompatImageView fileImage,
      CardView imageContainer, ConstraintLayout messageContainer,
      ProgressBar uploadProgressSpinner) {
    this.rootView = rootView;
    this.agentIcon = agentIcon;
    this.chatMessageText = chatMessageText;
    this.chatMessageTime = chatMessageTime;
    this.downloadFailedMessage = downloadFailedMessage;
    this.downloadFailedImage = downloadFailedImage;
    this.fileImage = fileImage;
    this.imageContainer = imageContainer;
    this.messageContainer = messageContainer;
    this.uploadProgressSpinner = uploadProgressSpinner;
  }

  @
  Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AgentFileMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, so the layout's own root comes back
    // rather than the parent; the parent is still passed so the root's layout parameters can be
    // generated from it.
    View root = inflater.inflate(R.layout.tobi_item_message_type_agent_file, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly; the root is added after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same views that now sit
    // in parent.
    return bind(root);
  }

  public static AgentFileMessageBinding bind(View rootView) {
    // id is set just before each lookup, so after a break it still holds the id of the view that
    // was not found, and the message below names exactly that view.
    int id;
    // Lookups run in a fixed order and the first missing view ends the block; if several views are
    // absent, only the earliest in this order is reported.
    missingId:
    {
      id = ViewIds.agent_icon;
      AppCompatImageView agentIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (agentIcon == null) {
        break missingId;
      }

      id = ViewIds.chatMessageText_textView;
      TextView chatMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageText == null) {
        break missingId;
      }

      id = ViewIds.chatMessageTime_textView;
      TextView chatMessageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageTime == null) {
        break missingId;
      }

      // The lookup uses the resource name doanload_failed_msg as spelled, while the field is named
      // downloadFailedMessage.
      id = ViewIds.doanload_failed_msg;
      TextView downloadFailedMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadFailedMessage == null) {
        break missingId;
      }

      id = ViewIds.download_failed_img;
      AppCompatImageView downloadFailedImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadFailedImage == null) {
        break missingId;
      }

      id = ViewIds.file_image;
      AppCompatImageView fileImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileImage == null) {
        break missingId;
      }

      id = ViewIds.image_container;
      CardView imageContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = ViewIds.message_container;
      ConstraintLayout messageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = ViewIds.upload_progress_spinner;
      ProgressBar uploadProgressSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressSpinner == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new AgentFileMessageBinding((ConstraintLayout) rootView, agentIcon, chatMessageText,
          chatMessageTime, downloadFailedMessage, downloadFailedImage, fileImage, imageContainer,
          messageContainer, uploadProgressSpinner);
    }
    // For example, if the time text view is absent, id still holds
    // ViewIds.chatMessageTime_textView, and getResourceName turns it into its full name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the constructor never receives null for any view, so callers can use
    // every public field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
