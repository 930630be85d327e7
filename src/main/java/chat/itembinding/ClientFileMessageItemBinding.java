/*
 * Wraps the client file-message layout in a holder of nine typed child views plus the root.
 * inflate creates the view tree and hands it to bind. bind resolves every child in a fixed order
 * and builds the holder only when all nine are found. A missing view stops the lookups at once and
 * raises a NullPointerException carrying that view's resource name. The holder keeps no state
 * beyond these final references, so it can be reused for as long as the view tree lives.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.fenvomex.vodafone.R;
import app.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClientFileMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatMessageText;

  @NonNull
  public final TextView chatMessageTime;

  @NonNull
  public final AppCompatImageView fileThumbnail;

  @NonNull
  public final CardView fileThumbnailContainer;

  @NonNull
  public final FrameLayout msgContainer;

  @NonNull
  public final ConstraintLayout tobiTextContainer;

  @NonNull
  public final AppCompatImageView uploadFailedImg;

  @NonNull
  public final TextView uploadFailedMsg;

  /**
   * uploadFailedImg, uploadFailedMsg and uploadProgressSpinner are bound like every other child,
   * so the layout must contain all three even if only some are shown at a time.
   */
  @NonNull
  public final ProgressBar uploadProgressSpinner;

  /**
   * Private, so instances come only from bind, which has already checked each view for null. Final
   * fields mean the references cannot be swapped after construction.
   */
  private ClientFileMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatMessageText, @NonNull TextView chatMessageTime,
      @NonNull AppCompatImageView fileThumbnail, @NonNull CardView fileThumbnailContainer,
      @NonNull FrameLayout msgContainer, @NonNull ConstraintLayout tobiTextContainer,
      @NonNull AppCompatImageView uploadFailedImg, @NonNull TextView uploadFailedMsg,
      @NonNull ProgressBar uploadProgressSpinner) {
    this.rootView = rootView;
    this.chatMessageText = chatMessageText;
    this.chatMessageTime = chatMessageTime;
    this.fileThumbnail = fileThumbnail;
    this.fileThumbnailContainer = fileThumbnailContainer;
    this.msgContainer = msgContainer;
    this.tobiTextContainer = tobiTextContainer;
    this.uploadFailedImg = uploadFailedImg;
    this.uploadFailedMsg = uploadFailedMsg;
    this.uploadProgressSpinner = uploadProgressSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientFileMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with attachToRoot false, so the inflater uses it only to create layout
    // params. The real attach is the explicit addView below.
    View root = inflater.inflate(R.layout.tobi_item_message_type_client_file, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientFileMessageItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    missingId: {
      // Lookups run in the listed order and stop at the first miss. For example, if a layout
      // lacked both file_thumbnail and upload_failed_msg, only file_thumbnail would be reported,
      // because it is checked third and upload_failed_msg eighth.
      id = ViewIds.chatMessageText_textView;
      TextView chatMessageText = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageText == null) {
        break missingId;
      }

      id = ViewIds.chatMessageTime_textView;
      TextView chatMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageTime == null) {
        break missingId;
      }

      id = ViewIds.file_thumbnail;
      AppCompatImageView fileThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (fileThumbnail == null) {
        break missingId;
      }

      id = ViewIds.file_thumbnail_container;
      // The generic lookup returns whatever type the assignment asks for, so a view with this id
      // that is not a CardView fails with ClassCastException here, not with the missing-view
      // error.
      CardView fileThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileThumbnailContainer == null) {
        break missingId;
      }

      id = ViewIds.msg_container;
      FrameLayout msgContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgContainer == null) {
        break missingId;
      }

      id = ViewIds.tobi_text_container;
      ConstraintLayout tobiTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (tobiTextContainer == null) {
        break missingId;
      }

      id = ViewIds.upload_failed_img;
      AppCompatImageView uploadFailedImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadFailedImg == null) {
        break missingId;
      }

      id = ViewIds.upload_failed_msg;
      TextView uploadFailedMsg = ViewBindings.findChildViewById(rootView, id);
      if (uploadFailedMsg == null) {
        break missingId;
      }

      id = ViewIds.upload_progress_spinner;
      ProgressBar uploadProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressSpinner == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order. Swapping two
      // views of the same type, such as the two TextViews, would compile but bind the wrong views.
      // The root cast also requires a ConstraintLayout.
      return new ClientFileMessageItemBinding((ConstraintLayout) rootView, chatMessageText,
          chatMessageTime, fileThumbnail, fileThumbnailContainer, msgContainer, tobiTextContainer,
          uploadFailedImg, uploadFailedMsg, uploadProgressSpinner);
    }
    // id was reassigned before each lookup, so it names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
