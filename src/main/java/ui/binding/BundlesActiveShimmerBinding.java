/*
 * Holds typed references to a shimmer-loading layout whose root is a LinearLayout. It is built
 * only by calling bind on a view that is already inflated; no inflate factory is offered.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import gr.fenvomex.vodafone.R;

/**
 * The type Bundles active shimmer binding.
 */
public final class BundlesActiveShimmerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ShimmerFrameLayout bundlesActiveShimmer;
    /**
     * Refers to the same LinearLayout object as rootView, since bind passes the root in both
     * places.
     */
    public final LinearLayout linearLayout;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private BundlesActiveShimmerBinding(LinearLayout rootView, ShimmerFrameLayout bundlesActiveShimmer, LinearLayout linearLayout) {
        super();
        this.rootView = rootView;
        this.bundlesActiveShimmer = bundlesActiveShimmer;
        this.linearLayout = linearLayout;
    }

    public static BundlesActiveShimmerBinding bind(View rootView) {
        int id = R.id.bundlesActiveShimmer;
        ShimmerFrameLayout bundlesActiveShimmer = (ShimmerFrameLayout)ViewBindings.findChildViewById(rootView, id);
        // A missing shimmer child stops binding with a message built from the resource name, in
        // the form package:id/bundlesActiveShimmer.
        if (bundlesActiveShimmer == null) {
            throw new NullPointerException(new StringBuilder().append("Missing required view with ID: ").append(rootView.getResources().getResourceName(id)).toString());
        }
        // The root cast throws ClassCastException if the view is not a LinearLayout.
        return new BundlesActiveShimmerBinding((LinearLayout)rootView, bundlesActiveShimmer, (LinearLayout)rootView);
    }
}
