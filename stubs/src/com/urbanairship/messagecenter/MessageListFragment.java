// Stand-in for the Airship SDK's MessageListFragment: lists the inbox's messages in the layout's android:id/list.
package com.urbanairship.messagecenter;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import androidx.fragment.app.Fragment;

/**
 * The rows here are plain text from Message.toString, which is only the title, with no read state
 * or date as the SDK's own message list adapter shows.
 */
public class MessageListFragment extends Fragment {
    private AbsListView listView;
    private ArrayAdapter<Message> adapter;
    private final InboxListener refresh = this::refresh;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = view.findViewById(android.R.id.list);
        adapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        MessageCenter.shared().getInbox().addListener(refresh);
        refresh();
    }

    @Override
    public void onDestroyView() {
        MessageCenter.shared().getInbox().removeListener(refresh);
        super.onDestroyView();
    }

    private void refresh() {
        if (adapter == null) return;
        adapter.clear();
        adapter.addAll(MessageCenter.shared().getInbox().getMessages());
    }

    public AbsListView getAbsListView() { return listView; }
    public Message getMessage(int position) { return adapter.getItem(position); }
}
