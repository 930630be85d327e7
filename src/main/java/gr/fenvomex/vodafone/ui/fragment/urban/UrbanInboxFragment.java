/*
 * Shows the Urban Airship message inbox as a list inside UrbanContainerFragment. On view creation
 * it binds the views, configures the list and asks the shared inbox to fetch messages. The message
 * id of a tapped row travels through forwardToParent and showMessageInContainer to the parent's
 * showMessage, which swaps this list for the message.
 */
package gr.fenvomex.vodafone.ui.fragment.urban;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.urbanairship.messagecenter.MessageCenter;
import com.urbanairship.messagecenter.MessageListFragment;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;

public class UrbanInboxFragment extends MessageListFragment {
    private static final String TAG = "UrbanInboxFragment";

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(android.R.id.empty)
    View emptyView;

    @Override
    public void onStart() {
        super.onStart();

        // The application is cast to CuApplication for screen logging. The step is skipped when
        // there is no activity or application.
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication())
                .logScreenView(getResources().getString(R.string.screen_name_burger_menu_inbox));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // setupList needs emptyView, so binding must come first.
        setupList();

        // A failed fetch is logged, and view creation continues.
        try {
            MessageCenter.shared().getInbox()
                .fetchMessages();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_inbox, container, false);
    }

    public static UrbanInboxFragment newInstance() {
        return new UrbanInboxFragment();
    }

    private static void logUpdated() {
        Log.i("DEVLOG!", "UPDATED");
    }

    public void setupList() {
        MessageCenter.shared().getInbox().addListener(UrbanInboxFragment::logUpdated);

        // Shown in place of the list while the list has no rows.
        getAbsListView().setEmptyView(emptyView);

        getAbsListView().setMultiChoiceModeListener(new com.urbanairship.messagecenter.DefaultMultiChoiceModeListener(this));
        // CHOICE_MODE_MULTIPLE_MODAL starts the multi-choice listener's action mode when a row is
        // long-pressed.
        getAbsListView().setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);

        getAbsListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Log.i("DEVLOG!", "UrbanHelper -> takeOff -> register -> InAppMessage -> onMessageFinished --> " + getMessage(position).getMessageId());

                // The message at the tapped position supplies the id that is passed up to the
                // container.
                forwardToParent(UrbanInboxFragment.this, getMessage(position).getMessageId());
            }
        });
    }

    static void forwardToParent(UrbanInboxFragment inboxFragment, String id) {
        inboxFragment.showMessageInContainer(id);
    }

    private void showMessageInContainer(String messageId) {
        Fragment parent = getParentFragment();
        // Taps do nothing unless the parent is an UrbanContainerFragment, for example when this
        // list is not hosted inside a fragment at all.
        if (parent != null && parent instanceof UrbanContainerFragment) {
            ((UrbanContainerFragment) parent).showMessage(messageId);
        }
    }
}
