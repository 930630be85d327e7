/*
 * Binds the full chat screen: a LinearLayout root holding font-size controls, a message input with
 * character counters, send and attach buttons, a start button with its container, a transcript
 * list and an embedded header. inflate creates the tree from tobi_layout_chat and bind resolves
 * each required child in a fixed order, nesting a ChatHeaderBinding for the header so its own
 * children are checked too. Any absent id ends binding with a NullPointerException naming it;
 * otherwise all sixteen fields are non-null and fixed for the life of the holder.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.tobi.asyncChat.front.transcript.ChatTranscriptLayout;
import com.ixvoza.tobi.ui.customview.ChatTranscriptEditTextAlt;
import gr.fenvomex.vodafone.R;
import app.ids.ViewIds;

@SuppressWarnings("ALL")
public final class ChatLayoutBinding implements ViewBinding {
    /**
     * Top LinearLayout returned by getRoot; rootLayout below points at the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView changeFontImageView;

    @NonNull
    public final AppCompatImageView decreaseFontImageView;

    @NonNull
    public final AppCompatImageView fileAttachButton;

    @NonNull
    public final LinearLayout fontLayout;

    @NonNull
    public final AppCompatImageView increaseFontImageView;

    /**
     * Project-specific edit text type; bind fails with ClassCastException if the view under
     * messageText_EditText is of another class.
     */
    @NonNull
    public final ChatTranscriptEditTextAlt messageEditText;

    @NonNull
    public final LinearLayout msgEdtContainer;

    @NonNull
    public final LinearLayout msgStartTobiContainer;

    @NonNull
    public final TextView remainingCharacters;

    @NonNull
    public final AppCompatImageView sendMessageImageView;

    @NonNull
    public final Button startTobiInnerButton;

    /**
     * Not a view but a nested holder built by ChatHeaderBinding.bind over the included header
     * view; its getRoot() is that header view.
     */
    @NonNull
    public final ChatHeaderBinding tobiLayoutHeader;

    @NonNull
    public final ChatTranscriptLayout tobiListView;

    /**
     * Second reference to rootView made by a cast, not a looked-up child.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Text view from tobi_max_characters; the field name and the id differ, so search the layout
     * by id.
     */
    @NonNull
    public final TextView maxCharacters;

    private ChatLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView changeFontImageView,
                              @NonNull AppCompatImageView decreaseFontImageView, @NonNull AppCompatImageView fileAttachButton,
                              @NonNull LinearLayout fontLayout, @NonNull AppCompatImageView increaseFontImageView,
                              @NonNull ChatTranscriptEditTextAlt messageEditText, @NonNull LinearLayout msgEdtContainer,
                              @NonNull LinearLayout msgStartTobiContainer, @NonNull TextView remainingCharacters,
                              @NonNull AppCompatImageView sendMessageImageView, @NonNull Button startTobiInnerButton,
                              @NonNull ChatHeaderBinding tobiLayoutHeader, @NonNull ChatTranscriptLayout tobiListView,
                              @NonNull LinearLayout rootLayout, @NonNull TextView maxCharacters) {
        this.rootView = rootView;
        this.changeFontImageView = changeFontImageView;
        this.decreaseFontImageView = decreaseFontImageView;
        this.fileAttachButton = fileAttachButton;
        this.fontLayout = fontLayout;
        this.increaseFontImageView = increaseFontImageView;
        this.messageEditText = messageEditText;
        this.msgEdtContainer = msgEdtContainer;
        this.msgStartTobiContainer = msgStartTobiContainer;
        this.remainingCharacters = remainingCharacters;
        this.sendMessageImageView = sendMessageImageView;
        this.startTobiInnerButton = startTobiInnerButton;
        this.tobiLayoutHeader = tobiLayoutHeader;
        this.tobiListView = tobiListView;
        this.rootLayout = rootLayout;
        this.maxCharacters = maxCharacters;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent: the inflater has no container to build layout params against and
     * the returned tree is not attached anywhere.
     */
    @NonNull
    public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Given a parent, the inflater uses it only for layout params; attachment is left to the
        // check below, which needs parent non-null when the flag is true.
        View root = inflater.inflate(R.layout.tobi_layout_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with that view's id.
        int id;
        missingId:
        {
            // Lookups run in constructor order; the first null ends the block, so later children
            // are never searched.
            AppCompatImageView changeFontImageView = ViewBindings.findChildViewById(rootView, ViewIds.changeFont_imageView);
            if (changeFontImageView == null) {
                id = ViewIds.changeFont_imageView;
                break missingId;
            }
            AppCompatImageView decreaseFontImageView = ViewBindings.findChildViewById(rootView, ViewIds.decreaseFont_imageView);
            if (decreaseFontImageView == null) {
                id = ViewIds.decreaseFont_imageView;
                break missingId;
            }
            AppCompatImageView fileAttachButton = ViewBindings.findChildViewById(rootView, ViewIds.file_attach_btn);
            if (fileAttachButton == null) {
                id = ViewIds.file_attach_btn;
                break missingId;
            }
            LinearLayout fontLayout = ViewBindings.findChildViewById(rootView, ViewIds.font_layout);
            if (fontLayout == null) {
                id = ViewIds.font_layout;
                break missingId;
            }
            AppCompatImageView increaseFontImageView = ViewBindings.findChildViewById(rootView, ViewIds.increaseFont_imageView);
            if (increaseFontImageView == null) {
                id = ViewIds.increaseFont_imageView;
                break missingId;
            }
            ChatTranscriptEditTextAlt messageEditText = ViewBindings.findChildViewById(rootView, ViewIds.messageText_EditText);
            if (messageEditText == null) {
                id = ViewIds.messageText_EditText;
                break missingId;
            }
            LinearLayout msgEdtContainer = ViewBindings.findChildViewById(rootView, ViewIds.msg_edt_container);
            if (msgEdtContainer == null) {
                id = ViewIds.msg_edt_container;
                break missingId;
            }
            LinearLayout msgStartTobiContainer = ViewBindings.findChildViewById(rootView, ViewIds.msg_start_tobi_container);
            if (msgStartTobiContainer == null) {
                id = ViewIds.msg_start_tobi_container;
                break missingId;
            }
            TextView remainingCharacters = ViewBindings.findChildViewById(rootView, ViewIds.remaining_characters);
            if (remainingCharacters == null) {
                id = ViewIds.remaining_characters;
                break missingId;
            }
            AppCompatImageView sendMessageImageView = ViewBindings.findChildViewById(rootView, ViewIds.sendMessage_imageView);
            if (sendMessageImageView == null) {
                id = ViewIds.sendMessage_imageView;
                break missingId;
            }
            Button startTobiInnerButton = ViewBindings.findChildViewById(rootView, ViewIds.start_tobi_inner_btn);
            if (startTobiInnerButton == null) {
                id = ViewIds.start_tobi_inner_btn;
                break missingId;
            }
            // The header is found as a plain View and then wrapped, since it is a layout of its
            // own with its own required children.
            View tobiLayoutHeader = ViewBindings.findChildViewById(rootView, ViewIds.tobi_layout_header);
            if (tobiLayoutHeader == null) {
                id = ViewIds.tobi_layout_header;
                break missingId;
            }
            // Runs before tobi_listView is checked; a header missing one of its five children
            // throws here with that child's name, even if the transcript list is also absent.
            ChatHeaderBinding binding_tobiLayoutHeader = ChatHeaderBinding.bind(tobiLayoutHeader);
            ChatTranscriptLayout tobiListView = ViewBindings.findChildViewById(rootView, ViewIds.tobi_listView);
            if (tobiListView == null) {
                id = ViewIds.tobi_listView;
                break missingId;
            }
            // Cast, not lookup: the same root doubles as rootLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // Checked last, after the header and list, so it is named only when every earlier
            // child exists.
            TextView maxCharacters = ViewBindings.findChildViewById(rootView, ViewIds.tobi_max_characters);
            if (maxCharacters == null) {
                id = ViewIds.tobi_max_characters;
                break missingId;
            }
            return new ChatLayoutBinding((LinearLayout) rootView, changeFontImageView, decreaseFontImageView,
                    fileAttachButton, fontLayout, increaseFontImageView, messageEditText, msgEdtContainer,
                    msgStartTobiContainer, remainingCharacters, sendMessageImageView,
                    startTobiInnerButton, binding_tobiLayoutHeader, tobiListView, rootLayout, maxCharacters);
        }
        // The int id becomes its resource name for the exception message; an id unknown to these
        // resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
