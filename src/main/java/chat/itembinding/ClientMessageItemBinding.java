/*
 * Binds the client text-message layout to a holder of its root and two text views. inflate builds
 * the tree and defers to bind. bind looks up the message text first and the time second, and
 * creates the holder only when both exist.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.fenvomex.vodafone.R;
import app.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClientMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatMessageText;

  @NonNull
  public final TextView chatMessageTime;

  /**
   * The two TextView parameters share a type, so their order here is the only thing that keeps
   * text and time from being swapped.
   */
  private ClientMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatMessageText, @NonNull TextView chatMessageTime) {
    this.rootView = rootView;
    this.chatMessageText = chatMessageText;
    this.chatMessageTime = chatMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater use parent only for layout params, leaving any attach
    // to the explicit step below.
    View root = inflater.inflate(R.layout.tobi_item_message_type_client, parent, false);
    if (attachToParent) {
      // This runs only for attachToParent true, and a null parent would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientMessageItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    missingId: {
      id = ViewIds.chatMessageText_textView;
      TextView chatMessageText = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageText == null) {
        break missingId;
      }

      // If chatMessageText was found but chatMessageTime is missing, id has just been reassigned
      // to this constant, so the error names chatMessageTime_textView.
      id = ViewIds.chatMessageTime_textView;
      TextView chatMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ClientMessageItemBinding((ConstraintLayout) rootView, chatMessageText,
          chatMessageTime);
    }
    // The resource name comes from the id of the failed lookup, so the message points to the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
