/*
 * Binds the agent left layout to a holder of its LinearLayout root, the message text and the time
 * the agent left. inflate builds the tree and hands it to bind, which must find both text views
 * under the root or throw a NullPointerException with the resource name of the absent id.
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
 * A view binding class for the layout tobi_item_message_type_agent_left.xml
 */
public final class AgentLeftMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView chatMessageText;

  public final TextView agentLeftTime;

  private AgentLeftMessageBinding(LinearLayout rootView,
      TextView chatMessageText, TextView agentLeftTime) {
    this.rootView = rootView;
    this.chatMessageText = chatMessageText;
    this.agentLeftTime = agentLeftTime;
  }

  @
  Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AgentLeftMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent from receiving the view here, so the layout's own root is
    // returned; the condition below adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.tobi_item_message_type_agent_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AgentLeftMessageBinding bind(View rootView) {
    int id;
    missingId:
    {
      // Lookups stop at the first miss; id is assigned before each one so the message after the
      // block reports that view.
      id = ViewIds.chatMessageText_textView;
      TextView chatMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageText == null) {
        break missingId;
      }

      id = ViewIds.tobi_agent_left_time;
      TextView agentLeftTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agentLeftTime == null) {
        break missingId;
      }

      // Reached only when both text views were found; the cast requires the root to be a
      // LinearLayout.
      return new AgentLeftMessageBinding((LinearLayout) rootView, chatMessageText, agentLeftTime);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
