/*
 * Binds a welcome chat item with an icon and a message text under a ConstraintLayout root. inflate
 * creates the views from tobi_item_message_type_welcome and bind resolves agent_icon and then
 * chatMessageText_textView, building the holder when both exist. It reuses ids also used by
 * AgentMessageBinding and DateHeaderBinding, but each lookup stays below the root it is given.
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
public final class WelcomeMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView agentIcon;

    /**
     * Found under chatMessageText_textView; the field name and the id differ.
     */
    @NonNull
    public final TextView chatMessageText;

    private WelcomeMessageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView agentIcon, @NonNull TextView chatMessageText) {
        this.rootView = rootView;
        this.agentIcon = agentIcon;
        this.chatMessageText = chatMessageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; parent only informs layout params.
        View root = inflater.inflate(R.layout.tobi_item_message_type_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeMessageBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with that view's id.
        int id;
        missingId:
        {
            // agent_icon is checked first, so with both children gone it is the id named in the
            // exception.
            AppCompatImageView agentIcon = ViewBindings.findChildViewById(rootView, ViewIds.agent_icon);
            if (agentIcon == null) {
                id = ViewIds.agent_icon;
                break missingId;
            }
            TextView chatMessageText = ViewBindings.findChildViewById(rootView, ViewIds.chatMessageText_textView);
            if (chatMessageText == null) {
                id = ViewIds.chatMessageText_textView;
                break missingId;
            }
            return new WelcomeMessageBinding((ConstraintLayout) rootView, agentIcon, chatMessageText);
        }
        // Only reached after a break has set id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
