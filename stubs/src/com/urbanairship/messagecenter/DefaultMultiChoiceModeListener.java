// Stand-in for the Airship SDK's DefaultMultiChoiceModeListener: selecting messages marks the checked ones read.
package com.urbanairship.messagecenter;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;

public class DefaultMultiChoiceModeListener implements AbsListView.MultiChoiceModeListener {
    private final MessageListFragment fragment;

    public DefaultMultiChoiceModeListener(MessageListFragment fragment) { this.fragment = fragment; }

    @Override public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        // Checking a row marks it read at once; the SDK's listener instead offers mark-read and
        // delete items in the action mode menu.
        if (checked) MessageCenter.shared().getInbox().markMessagesRead(fragment.getMessage(position).getMessageId());
    }
    @Override public boolean onCreateActionMode(ActionMode mode, Menu menu) { return true; }
    @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) { return false; }
    @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) { return false; }
    @Override public void onDestroyActionMode(ActionMode mode) { }
}
