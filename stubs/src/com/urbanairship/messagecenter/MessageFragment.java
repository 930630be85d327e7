// Stand-in for the Airship SDK's MessageFragment: shows one inbox message's title and marks it read.
package com.urbanairship.messagecenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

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
        TextView text = new TextView(inflater.getContext());
        Message message = MessageCenter.shared().getInbox().getMessage(getMessageId());
        if (message != null) {
            text.setText(message.getTitle());
            MessageCenter.shared().getInbox().markMessagesRead(message.getMessageId());
        }
        return text;
    }
}
