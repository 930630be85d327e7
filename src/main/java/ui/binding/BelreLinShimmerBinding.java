/*
 * Wraps an inflated root LinearLayout and its shimmer frame so callers reach both through typed
 * fields. The constructor is private, so bind is the only way to build one, and it fails with a
 * NullPointerException naming the shimmer frame's id when that frame is absent.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import gr.fenvomex.vodafone.R;

/**
 * View binding class for a layout that holds a shimmer frame.
 *
 */
public final class BelreLinShimmerBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ShimmerFrameLayout shimmerFrame;

    /**
     * Same object as rootView, since bind passes the one cast root for both parameters.
     */
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    private BelreLinShimmerBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ShimmerFrameLayout shimmerFrame, @androidx.annotation.NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.shimmerFrame = shimmerFrame;
        this.contentLayout = contentLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static BelreLinShimmerBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view looked up last, for the error below.
        int id;
        missingId: {
            id = R.id.belreLinShimmerFrameLayout;
            ShimmerFrameLayout shimmerFrame = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFrame == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a LinearLayout throws
            // ClassCastException here, after the shimmer lookup has already succeeded.
            LinearLayout contentLayout = (LinearLayout) rootView;

            return new BelreLinShimmerBinding(contentLayout, shimmerFrame, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
