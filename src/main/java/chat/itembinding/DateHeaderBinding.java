/*
 * Binds a single text view inside a date-header layout, looked up under the id
 * chatMessageText_textView. inflate builds the tree and bind either wraps it with that one child
 * or throws naming the absent id.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import app.ids.ViewIds;

@SuppressWarnings("ALL")
public final class DateHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Shares its id, chatMessageText_textView, with WelcomeMessageBinding.chatMessageText; each
     * binding searches only below its own root, so they do not collide.
     */
    @NonNull
    public final TextView chatMessageTextView;

    private DateHeaderBinding(@NonNull ConstraintLayout rootView,
                              @NonNull TextView chatMessageTextView) {
        this.rootView = rootView;
        this.chatMessageTextView = chatMessageTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater; a true flag with a null parent throws from addView.
        View root = inflater.inflate(R.layout.tobi_item_date_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateHeaderBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with that view's id.
        int id;
        missingId:
        {
            TextView chatMessageTextView = ViewBindings.findChildViewById(rootView, ViewIds.chatMessageText_textView);
            if (chatMessageTextView == null) {
                id = ViewIds.chatMessageText_textView;
                break missingId;
            }
            return new DateHeaderBinding((ConstraintLayout) rootView, chatMessageTextView);
        }
        // Name lookup for the message; reached only when the text view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
