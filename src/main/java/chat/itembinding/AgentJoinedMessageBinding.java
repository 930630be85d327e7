/*
 * Binds the agent joined layout. inflate creates the LinearLayout root, and bind finds the message
 * text and join time views under it before building a holder that is exposed through getRoot and
 * two public fields. Binding fails with a NullPointerException that names the first id it cannot
 * find.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import gr.fenvomex.vodafone.R;
import app.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout tobi_item_message_type_agent_joined.xml
 */
public final class AgentJoinedMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView chatMessageText;

  public final TextView agentJoinTime;

  private AgentJoinedMessageBinding(LinearLayout rootView,
      TextView chatMessageText, TextView agentJoinTime) {
    this.rootView = rootView;
    this.chatMessageText = chatMessageText;
    this.agentJoinTime = agentJoinTime;
  }

  @
  Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AgentJoinedMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root comes back instead of the parent; the attach below
    // happens only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.tobi_item_message_type_agent_joined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AgentJoinedMessageBinding bind(View rootView) {
    int id;
    missingId:
    {
      // The message text is checked before the join time, so if both are absent the error names
      // chatMessageText_textView.
      id = ViewIds.chatMessageText_textView;
      TextView chatMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageText == null) {
        break missingId;
      }

      id = ViewIds.tobi_agent_join_time;
      TextView agentJoinTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agentJoinTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AgentJoinedMessageBinding((LinearLayout) rootView, chatMessageText,
          agentJoinTime);
    }
    // Reached only through a break; id still holds the id of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
