/*
 * Exposes the four child views of a chat-head layout, two images, a counter text and a frame
 * container, as final fields on one holder whose root is a ConstraintLayout. inflate turns the
 * layout resource into views and passes the root to bind. bind resolves the children one by one
 * and stops at the first absent id, turning it into a NullPointerException that names the
 * resource, so a holder exists only with every field non-null.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
public final class ChatHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView chatheadActiveBump;

    @NonNull
    public final AppCompatImageView chatheadImageView;

    @NonNull
    public final TextView notificationCounterTextView;

    /**
     * The lookup in bind is generic, so a view of another type under tobi_bump_container fails
     * with ClassCastException when assigned to this FrameLayout.
     */
    @NonNull
    public final FrameLayout tobiBumpContainer;

    private ChatHeadBinding(@NonNull ConstraintLayout rootView,
                            @NonNull AppCompatImageView chatheadActiveBump,
                            @NonNull AppCompatImageView chatheadImageView,
                            @NonNull TextView notificationCounterTextView,
                            @NonNull FrameLayout tobiBumpContainer) {
        this.rootView = rootView;
        this.chatheadActiveBump = chatheadActiveBump;
        this.chatheadImageView = chatheadImageView;
        this.notificationCounterTextView = notificationCounterTextView;
        this.tobiBumpContainer = tobiBumpContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatHeadBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, and only when
        // asked.
        View root = inflater.inflate(R.layout.tobi_layout_chathead, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatHeadBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with that view's id.
        int id;
        missingId:
        {
            // The order of lookups fixes which id is reported when several are absent: with both
            // chathead_imageView and tobi_bump_container missing, the message names
            // chathead_imageView.
            AppCompatImageView chatheadActiveBump = ViewBindings.findChildViewById(rootView, ViewIds.chathead_active_bump);
            if (chatheadActiveBump == null) {
                id = ViewIds.chathead_active_bump;
                break missingId;
            }
            AppCompatImageView chatheadImageView = ViewBindings.findChildViewById(rootView, ViewIds.chathead_imageView);
            if (chatheadImageView == null) {
                id = ViewIds.chathead_imageView;
                break missingId;
            }
            TextView notificationCounterTextView = ViewBindings.findChildViewById(rootView, ViewIds.notificationCounter_textView);
            if (notificationCounterTextView == null) {
                id = ViewIds.notificationCounter_textView;
                break missingId;
            }
            FrameLayout tobiBumpContainer = ViewBindings.findChildViewById(rootView, ViewIds.tobi_bump_container);
            if (tobiBumpContainer == null) {
                id = ViewIds.tobi_bump_container;
                break missingId;
            }
            return new ChatHeadBinding((ConstraintLayout) rootView, chatheadActiveBump, chatheadImageView,
                    notificationCounterTextView, tobiBumpContainer);
        }
        // Resolving the name can itself throw Resources.NotFoundException for an id unknown to
        // these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
