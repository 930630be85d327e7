/*
 * Hosts a message-center screen: a toolbar with a back arrow above a container that shows either
 * the Urban Airship inbox list or a single MessageFragment. The arguments decide the starting
 * state: a MESSAGE_ID opens that message, and reveal coordinates start a circular reveal on
 * layout. onCreateView reads the reveal position. onViewCreated binds the views, reads the message
 * id and fills the container. The inbox calls showMessage when a row is tapped. Back handling pops
 * the child back stack first and only defers to this fragment's own handling when one entry or
 * fewer remains.
 */
package gr.fenvomex.vodafone.ui.fragment.urban;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.urbanairship.messagecenter.MessageFragment;

import gr.fenvomex.vodafone.R;

import app.binding.BaseFragment;

import app.reveal.CircularReveal;

import app.push.UrbanHelper;

import app.ui.base.BaseActivity;

import kotlin.Unit;

import util.HtmlHelper;

import localization.LocalizationKeys;

public class UrbanContainerFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbarTitleTextView)
    AppCompatTextView toolbarTitleTextView;

    @BindView(R.id.urbanContainer)
    FrameLayout urbanContainer;

    UrbanHelper presenter;

    private View rootView;

    /**
     * Null when the fragment was created without a MESSAGE_ID argument. It is set in loadMessageId
     * before the container is filled.
     */
    private String messageId;
    private int revealX = 0;
    private int revealY = 0;

    public static UrbanContainerFragment newInstance() {
        return new UrbanContainerFragment();
    }

    public static UrbanContainerFragment newInstanceWithMessageId(String messageId) {
        Bundle bundle = new Bundle();
        UrbanContainerFragment urbanContainerFragment = new UrbanContainerFragment();
        bundle.putString("MESSAGE_ID", messageId);

        urbanContainerFragment.setArguments(bundle);

        return urbanContainerFragment;
    }

    public static UrbanContainerFragment newInstanceWithReveal(Context context, int posX, int posY) {
        final Bundle revealValues = new Bundle();
        final UrbanContainerFragment urbanContainerFragment = new UrbanContainerFragment();

        // The keys come from string resources so that they match what loadRevealPosition reads.
        // With a null context, the literal names are used instead.
        final String bundle_reveal_posX = context != null ? context.getResources().getString(R.string.bundle_reveal_posX) : "bundle_reveal_posX";
        final String bundle_reveal_posY = context != null ? context.getResources().getString(R.string.bundle_reveal_posY) : "bundle_reveal_posY";

        revealValues.putInt(bundle_reveal_posX, posX);
        revealValues.putInt(bundle_reveal_posY, posY);

        urbanContainerFragment.setArguments(revealValues);

        return urbanContainerFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_urban_container, container, false);

        loadRevealPosition();

        // A reveal needs both coordinates non-zero. For example, posX 120 and posY 300 runs it,
        // while posX 0 with posY 300 skips it, as does a fragment made by newInstance, where both
        // stay 0.
        if (revealX != 0 && revealY != 0) {
            CircularReveal.revealOnLayout(700L, view, revealX, revealY, UrbanContainerFragment::createRevealListener);
        }

        rootView = view;

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be bound before setupToolbarAndContent writes the toolbar title.
        ButterKnife.bind(this, view);

        // messageId has to be loaded first, because setupToolbarAndContent uses it to choose
        // between the inbox and the message.
        loadMessageId();
        setupToolbarAndContent();
    }

    @Override
    protected void initViews() {
    }

    @Override
    public int getLayoutResId() {
        return View.NO_ID;
    }

    @Override
    protected void observeData() {
    }

    private void loadMessageId() {
        messageId = null;

        Bundle bundle = getArguments();
        if (bundle != null) {
            messageId = bundle.getString("MESSAGE_ID");
        }
    }

    public void showMessage(String messageId) {
        // getChildFragmentManager throws on a fragment that is not attached, so late calls, such
        // as a tap relayed from the inbox, stop here.
        if (getActivity() == null || !isAdded()) return;
        MessageFragment fragment = MessageFragment.newInstance(messageId);
        // replace plus addToBackStack adds one entry per call. Inbox followed by a message gives
        // two entries, so back returns to the inbox.
        getChildFragmentManager()
            .beginTransaction()
            .replace(R.id.urbanContainer, fragment)
            .addToBackStack("GENERIC_BACK_STACK")
            .commit();
    }

    private void loadRevealPosition() {
        revealX = 0;
        revealY = 0;

        // A fragment made by newInstance has no arguments, so the null dereference is caught and
        // both values stay 0. A missing key also yields 0 from getInt.
        try {
            revealX = getArguments().getInt(getContext().getString(R.string.bundle_reveal_posX));
            revealY = getArguments().getInt(getContext().getString(R.string.bundle_reveal_posY));

        } catch (Exception ignore) {
        }
    }

    private boolean popChildBackStack() {
        // More than one entry is needed. With only the first child on the stack (count 1), nothing
        // is popped and false lets the caller handle back.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
            return true;
        }

        return false;
    }

    private void showInbox() {
        getChildFragmentManager()
            .beginTransaction()
            .replace(R.id.urbanContainer, UrbanInboxFragment.newInstance())
            .addToBackStack("GENERIC_BACK_STACK")
            .commit();
    }

    public void setupToolbarAndContent() {
        toolbarTitleTextView.setText(LocalizationKeys.getTranslation("PushNotifications_MessageCenter_Title", getString(R.string.urban_container_title_text_view)));

        // Restored child fragments already fill the container.
        if (getChildFragmentManager().findFragmentById(R.id.urbanContainer) != null) return;

        // An empty messageId shows the inbox. Otherwise that message opens directly as the only
        // back stack entry.
        if (HtmlHelper.INSTANCE.isEmptyContent(messageId)) {
            showInbox();
        } else {
            showMessage(messageId);
        }
    }

    @OnClick(R.id.backArrowImageView)
    void onBackArrowClicked() {
        if (!popChildBackStack()) {
            popBackStackIfNeeded();
        }
    }

    @Override
    public boolean onBackPressed(BaseActivity baseActivity) {
        // Returns true only when a child entry was popped; false tells the caller that back was
        // not handled here.
        return popChildBackStack();
    }

    private static Unit createRevealListener() {
        return Unit.INSTANCE;
    }
}
