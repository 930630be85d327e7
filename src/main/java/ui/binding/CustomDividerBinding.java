/*
 * Wraps the custom_view_divider layout, whose ConstraintLayout root holds three plain views
 * forming a horizontal divider's left, centre and right parts. inflate creates the tree and passes
 * its root to bind, which collects the three views by id and throws if any of them is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class CustomDividerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as the private root. bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View horizontalDividerCenterView;

    @NonNull
    public final View horizontalDividerLeftView;

    @NonNull
    public final View horizontalDividerRightView;

    private CustomDividerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull View horizontalDividerCenterView,
            @NonNull View horizontalDividerLeftView, @NonNull View horizontalDividerRightView) {
        this.rootView = rootView;
        this.container = container;
        this.horizontalDividerCenterView = horizontalDividerCenterView;
        this.horizontalDividerLeftView = horizontalDividerLeftView;
        this.horizontalDividerRightView = horizontalDividerRightView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. If attaching is requested, it is done with
        // addView below, so bind receives this layout's own root. attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.custom_view_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDividerBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // Cast before any lookup, so a root of any other type fails with ClassCastException
            // first. Lookups skip the root itself, so it could not be found by id anyway.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Lookups run centre, left, right. If more than one view is absent, the error names
            // the first in that order; with centre and right both missing, only centre is
            // reported.
            id = R.id.horizontalDividerCenterView;
            View horizontalDividerCenterView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDividerCenterView == null) {
                break missingId;
            }

            id = R.id.horizontalDividerLeftView;
            View horizontalDividerLeftView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDividerLeftView == null) {
                break missingId;
            }

            id = R.id.horizontalDividerRightView;
            View horizontalDividerRightView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDividerRightView == null) {
                break missingId;
            }

            // Reached only when all three views were found, so each field in the binding is
            // non-null.
            return new CustomDividerBinding((ConstraintLayout) rootView, container,
                    horizontalDividerCenterView, horizontalDividerLeftView,
                    horizontalDividerRightView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
