/*
 * Wraps one inflated chat-item layout so callers reach its icon, time text and message text
 * through typed final fields instead of repeated lookups. inflate builds the view tree and hands
 * it to bind, which looks up each required child in a fixed order. bind then either builds the
 * holder or throws naming the first child it could not find; the private constructor leaves bind
 * as the only way to get an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import app.ids.ViewIds;

@SuppressWarnings("ALL")
public final class AgentMessageBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind casts the view it is given to
     * ConstraintLayout, so a root of another type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView agentIcon;

    @NonNull
    public final TextView chatMessageTimeTextView;

    @NonNull
    public final TextView tobiAgentMsg;

    private AgentMessageBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatImageView agentIcon,
                                @NonNull TextView chatMessageTimeTextView,
                                @NonNull TextView tobiAgentMsg) {
        this.rootView = rootView;
        this.agentIcon = agentIcon;
        this.chatMessageTimeTextView = chatMessageTimeTextView;
        this.tobiAgentMsg = tobiAgentMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgentMessageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params that fit it, while false keeps the
        // view detached so the next line alone decides attachment.
        View root = inflater.inflate(R.layout.tobi_item_message_type_agent, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgentMessageBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with that view's id.
        int id;
        missingId:
        {
            // Children are looked up below rootView in this order; the first one absent sets id
            // and skips the rest, so only one missing view is ever reported.
            AppCompatImageView agentIcon = ViewBindings.findChildViewById(rootView, ViewIds.agent_icon);
            if (agentIcon == null) {
                id = ViewIds.agent_icon;
                break missingId;
            }
            TextView chatMessageTimeTextView = ViewBindings.findChildViewById(rootView, ViewIds.chatMessageTime_textView);
            if (chatMessageTimeTextView == null) {
                id = ViewIds.chatMessageTime_textView;
                break missingId;
            }
            TextView tobiAgentMsg = ViewBindings.findChildViewById(rootView, ViewIds.tobi_agent_msg);
            if (tobiAgentMsg == null) {
                id = ViewIds.tobi_agent_msg;
                break missingId;
            }
            return new AgentMessageBinding((ConstraintLayout) rootView, agentIcon, chatMessageTimeTextView,
                    tobiAgentMsg);
        }
        // getResourceName turns the int id back into its resource name for the message; it throws
        // Resources.NotFoundException if the id is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
