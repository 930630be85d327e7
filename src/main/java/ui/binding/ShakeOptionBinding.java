/*
 * Binds an already inflated ConstraintLayout and the single text view it contains. There is no
 * inflate method here, so callers must pass a view created elsewhere.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class ShakeOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView shakeOptionTextView;

    private ShakeOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView shakeOptionTextView) {
        this.rootView = rootView;
        this.shakeOptionTextView = shakeOptionTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming shakeOptionTextView if no descendant of the root's
     * children carries that id. A root that is not a ConstraintLayout fails the cast at return
     * with ClassCastException.
     */
    @NonNull
    public static ShakeOptionBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.shakeOptionTextView;
            TextView shakeOptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (shakeOptionTextView == null) {
                break missingId;
            }

            return new ShakeOptionBinding((ConstraintLayout) rootView, shakeOptionTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
