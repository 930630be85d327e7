// Stand-in for the Airship SDK's MessageFragment: shows one inbox message's page (its title and the link its actions open) and marks it read;
// tapping the link runs the message's actions as the page's web view does.
package com.urbanairship.messagecenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.urbanairship.actions.ActionArguments;
import com.urbanairship.actions.ActionRunRequest;
import com.urbanairship.actions.ActionValue;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unlike the Airship SDK's MessageFragment, which loads the message's page in a web view, this
 * stub builds a plain vertical list: the title, then one text row per action that runs that action
 * when tapped.
 */
public class MessageFragment extends Fragment {
    private static final String MESSAGE_ID = "messageId";

    public static MessageFragment newInstance(String messageId) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString(MESSAGE_ID, messageId);
        fragment.setArguments(args);
        return fragment;
    }

    public String getMessageId() { return requireArguments().getString(MESSAGE_ID); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        Message message = MessageCenter.shared().getInbox().getMessage(getMessageId());
        if (message == null) return page;
        TextView text = new TextView(inflater.getContext());
        text.setText(message.getTitle());
        page.addView(text);
        Bundle metadata = new Bundle();
        metadata.putString("com.urbanairship.RICH_PUSH_ID_METADATA", message.getMessageId());
        try {
            JSONObject actions = new JSONObject(message.getActionsPayload() == null ? "{}" : message.getActionsPayload());
            for (Iterator<String> names = actions.keys(); names.hasNext(); ) {
                String name = names.next();
                TextView link = new TextView(inflater.getContext());
                link.setText(String.valueOf(actions.opt(name)));
                link.setOnClickListener(v -> ActionRunRequest.createRequest(name).setValue(new ActionValue(actions.opt(name)))
                        .setSituation(ActionArguments.SITUATION_WEB_VIEW_INVOCATION).setMetadata(metadata).run());
                page.addView(link);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid actions payload: " + message.getActionsPayload(), e);
        }
        MessageCenter.shared().getInbox().markMessagesRead(message.getMessageId());
        return page;
    }
}
