/*
 * Binds a layout with a single required text child, npsValueTextView, under a ConstraintLayout
 * root. inflate creates the views from tobi_ces_item_layout and bind either wraps them or throws
 * naming the absent child.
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
public final class CesItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView npsValueTextView;

    private CesItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView npsValueTextView) {
        this.rootView = rootView;
        this.npsValueTextView = npsValueTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CesItemBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view, so the attachToParent flag alone
        // decides; a true flag with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.tobi_ces_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CesItemBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with that view's id.
        int id;
        missingId:
        {
            // findChildViewById returns null when no view below the root carries this id, which is
            // the only way the block is left early.
            TextView npsValueTextView = ViewBindings.findChildViewById(rootView, ViewIds.nps_value_textView);
            if (npsValueTextView == null) {
                id = ViewIds.nps_value_textView;
                break missingId;
            }
            // The cast requires the layout's top view to be a ConstraintLayout.
            return new CesItemBinding((ConstraintLayout) rootView, npsValueTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
