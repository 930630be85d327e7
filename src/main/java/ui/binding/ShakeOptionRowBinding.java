/*
 * Binds a single-row layout holding one text view. inflate builds R.layout.row_shake_option,
 * optionally adds it to the parent, and calls bind. bind finds the text by ID and throws with the
 * ID's resource name if it is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.fenvomex.vodafone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShakeOptionRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView shakeOptionText;

    private ShakeOptionRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView shakeOptionText) {
        this.rootView = rootView;
        this.shakeOptionText = shakeOptionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent must be non-null when attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static ShakeOptionRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_shake_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one required view, a plain null check replaces the labeled-block pattern of the
     * other bindings.
     */
    @NonNull
    public static ShakeOptionRowBinding bind(@NonNull View rootView) {
        int id = R.id.shakeOptionTextView;
        TextView shakeOptionText = ViewBindings.findChildViewById(rootView, id);
        if (shakeOptionText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a ConstraintLayout throws ClassCastException here, after the text
        // view has been found.
        return new ShakeOptionRowBinding((ConstraintLayout) rootView, shakeOptionText);
    }
}
