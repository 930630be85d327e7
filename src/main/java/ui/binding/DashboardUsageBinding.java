/*
 * Holds typed references to the views of the dashboard usage layout, so callers do not repeat ID
 * lookups. inflate builds R.layout.custom_view_dashboard_usage, optionally adds it to a parent,
 * and hands the root to bind. bind resolves each required child by ID in a fixed order. It either
 * builds the binding or throws, naming the first ID that is absent. The private constructor only
 * stores what bind found, so every instance has all its view fields non-null and fixed for its
 * lifetime.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.fenvomex.vodafone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardUsageBinding implements ViewBinding {
    /**
     * Refers to the same object as contentLayout, because bind casts the one root for both fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Space space;

    @NonNull
    public final ImageView usageArrow;

    @NonNull
    public final ImageView usageArrowUnselected;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView usageInfinityImage;

    @NonNull
    public final TextView usageSubtitleText;

    @NonNull
    public final TextView usageTitleText;

    /**
     * Reached only from bind, after every lookup has succeeded.
     */
    private DashboardUsageBinding(@NonNull ConstraintLayout rootView, @NonNull Space space,
            @NonNull ImageView usageArrow, @NonNull ImageView usageArrowUnselected,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView usageInfinityImage,
            @NonNull TextView usageSubtitleText, @NonNull TextView usageTitleText) {
        this.rootView = rootView;
        this.space = space;
        this.usageArrow = usageArrow;
        this.usageArrowUnselected = usageArrowUnselected;
        this.contentLayout = contentLayout;
        this.usageInfinityImage = usageInfinityImage;
        this.usageSubtitleText = usageSubtitleText;
        this.usageTitleText = usageTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent must be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static DashboardUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets the parent supply layout parameters without attaching the
        // view, so attachment is decided only by the addView below.
        View root = inflater.inflate(R.layout.custom_view_dashboard_usage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first absent view, so when several are missing only the earliest in this
     * order is reported. findChildViewById is generic, so a view of the wrong class under a
     * matching ID throws ClassCastException at the assignment instead of breaking out.
     */
    @NonNull
    public static DashboardUsageBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its ID for the error below.
        int id;
        missingId: {
            id = R.id.cvSpace;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.cvUsageArrowImageView;
            ImageView usageArrow = ViewBindings.findChildViewById(rootView, id);
            if (usageArrow == null) {
                break missingId;
            }

            id = R.id.cvUsageArrowImageViewNotSelected;
            ImageView usageArrowUnselected = ViewBindings.findChildViewById(rootView, id);
            if (usageArrowUnselected == null) {
                break missingId;
            }

            // findChildViewById searches the root's children, not the root itself, so this field
            // comes from casting the root. A root that is not a ConstraintLayout throws
            // ClassCastException here.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.cvUsageInfinityImageView;
            ImageView usageInfinityImage = ViewBindings.findChildViewById(rootView, id);
            if (usageInfinityImage == null) {
                break missingId;
            }

            id = R.id.cvUsageSubtitleTextView;
            TextView usageSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (usageSubtitleText == null) {
                break missingId;
            }

            id = R.id.cvUsageTitleTextView;
            TextView usageTitleText = ViewBindings.findChildViewById(rootView, id);
            if (usageTitleText == null) {
                break missingId;
            }

            return new DashboardUsageBinding((ConstraintLayout) rootView, space, usageArrow,
                    usageArrowUnselected, contentLayout, usageInfinityImage, usageSubtitleText,
                    usageTitleText);
        }
        // id still holds the ID that failed. For example, a layout without cvUsageSubtitleTextView
        // gives a message ending in id/cvUsageSubtitleTextView, since getResourceName returns the
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
