/*
 * Gives typed access to a header section of five children: close and minimize images, a container,
 * and two text views. Unlike the other holders here it has no inflate method, so it is only built
 * by bind over a view that already exists, such as the header found inside ChatLayoutBinding. bind
 * checks each child in turn and throws NullPointerException naming the first one absent.
 */
package chat.itembinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

@SuppressWarnings("ALL")
public final class ChatHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeChatButton;

    /**
     * A child looked up by the container id, distinct from rootView even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView liveChatTextView;

    @NonNull
    public final AppCompatImageView minimizeChatButton;

    @NonNull
    public final TextView welcomeHeaderTextView;

    private ChatHeaderBinding(@NonNull ConstraintLayout rootView,
                              @NonNull AppCompatImageView closeChatButton,
                              @NonNull ConstraintLayout container,
                              @NonNull TextView liveChatTextView,
                              @NonNull AppCompatImageView minimizeChatButton,
                              @NonNull TextView welcomeHeaderTextView) {
        this.rootView = rootView;
        this.closeChatButton = closeChatButton;
        this.container = container;
        this.liveChatTextView = liveChatTextView;
        this.minimizeChatButton = minimizeChatButton;
        this.welcomeHeaderTextView = welcomeHeaderTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The view passed in must be a ConstraintLayout root holding all five ids; when called from
     * ChatLayoutBinding.bind, an exception here escapes through that method too.
     */
    @NonNull
    public static ChatHeaderBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with that view's id.
        int id;
        missingId:
        {
            // Field names differ from the ids: closeChatButton comes from close_chat_btn and
            // liveChatTextView from live_chat, so search by id when tracing the layout.
            AppCompatImageView closeChatButton = ViewBindings.findChildViewById(rootView, ViewIds.close_chat_btn);
            if (closeChatButton == null) {
                id = ViewIds.close_chat_btn;
                break missingId;
            }
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, ViewIds.container);
            if (container == null) {
                id = ViewIds.container;
                break missingId;
            }
            TextView liveChatTextView = ViewBindings.findChildViewById(rootView, ViewIds.live_chat);
            if (liveChatTextView == null) {
                id = ViewIds.live_chat;
                break missingId;
            }
            AppCompatImageView minimizeChatButton = ViewBindings.findChildViewById(rootView, ViewIds.minimize_chat_btn);
            if (minimizeChatButton == null) {
                id = ViewIds.minimize_chat_btn;
                break missingId;
            }
            TextView welcomeHeaderTextView = ViewBindings.findChildViewById(rootView, ViewIds.welcomeHeaderTextView);
            if (welcomeHeaderTextView == null) {
                id = ViewIds.welcomeHeaderTextView;
                break missingId;
            }
            return new ChatHeaderBinding((ConstraintLayout) rootView, closeChatButton, container,
                    liveChatTextView, minimizeChatButton, welcomeHeaderTextView);
        }
        // Every break that leads here sets id first, which satisfies Java's definite-assignment
        // rule.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
