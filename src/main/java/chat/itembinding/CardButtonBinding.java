/*
 * Holds typed references to a button-row layout: its text button, a separator view, and the root
 * itself exposed a second time as container. inflate creates the tree and bind checks the two
 * required children before building the holder, throwing with the missing child's resource name
 * otherwise.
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
public final class CardButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView button;

    @NonNull
    public final View separatorButton;

    /**
     * Same object as rootView and getRoot(), not a separate child; changes through one show
     * through the other.
     */
    @NonNull
    public final ConstraintLayout container;

    private CardButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
                              @NonNull View separatorButton, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.button = button;
        this.separatorButton = separatorButton;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardButtonBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tobi_item_card_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardButtonBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with that view's id.
        int id;
        missingId:
        {
            // Only button and separator_button are searched for; a missing one stops the block
            // with its id.
            TextView button = ViewBindings.findChildViewById(rootView, ViewIds.button);
            if (button == null) {
                id = ViewIds.button;
                break missingId;
            }
            View separatorButton = ViewBindings.findChildViewById(rootView, ViewIds.separator_button);
            if (separatorButton == null) {
                id = ViewIds.separator_button;
                break missingId;
            }
            // No lookup here: the root is reused, so the cast succeeds only when the layout's top
            // element is a ConstraintLayout and throws ClassCastException otherwise.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new CardButtonBinding((ConstraintLayout) rootView, button, separatorButton, container);
        }
        // Reached only through a break, so id holds the missing view's resource id; its name goes
        // into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
