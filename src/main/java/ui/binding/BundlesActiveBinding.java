/*
 * Binds the active-bundles screen, which holds a RecyclerView, a SwipeWithViewPagerRefreshLayout
 * and two included sub-layouts that get bindings of their own. inflate creates the tree from
 * R.layout.fragment_bundles_active, and bind resolves the children in order. bind hands the error
 * and shimmer includes to GenericErrorBinding.bind and BundlesActiveShimmerBinding.bind. A missing
 * id ends in a NullPointerException that names it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.custom.swipeToRefresh.SwipeWithViewPagerRefreshLayout;

public final class BundlesActiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView bundlesRecyclerView;

    @NonNull
    public final SwipeWithViewPagerRefreshLayout swipeRefreshLayout;

    /**
     * Nested binding over the included error view, so callers reach its image, title and subtitle
     * through genericError without looking them up again.
     */
    @NonNull
    public final GenericErrorBinding genericError;

    @NonNull
    public final BundlesActiveShimmerBinding shimmerLayout;

    private BundlesActiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView bundlesRecyclerView,
            @NonNull SwipeWithViewPagerRefreshLayout swipeRefreshLayout,
            @NonNull GenericErrorBinding genericError,
            @NonNull BundlesActiveShimmerBinding shimmerLayout) {
        this.rootView = rootView;
        this.bundlesRecyclerView = bundlesRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.genericError = genericError;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false; otherwise parent.addView throws.
     */
    @NonNull
    public static BundlesActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bundles_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BundlesActiveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.bundlesActiveRecyclerView;
            RecyclerView bundlesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bundlesRecyclerView == null) {
                break missingId;
            }

            id = R.id.bundlesActiveSwipeRefreshLayout;
            SwipeWithViewPagerRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.genericError;
            // Looked up as a plain View because the root of the include is handed to the nested
            // binding, not stored directly.
            View genericError = ViewBindings.findChildViewById(rootView, id);
            if (genericError == null) {
                break missingId;
            }
            // Runs before the shimmer lookup. GenericErrorBinding.bind casts this view to
            // ConstraintLayout and throws if its image, subtitle or title is absent, so such an
            // error surfaces before shimmerLayout is checked.
            GenericErrorBinding binding_genericError = GenericErrorBinding.bind(genericError);

            id = R.id.shimmerLayout;
            View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            BundlesActiveShimmerBinding binding_shimmerLayout = BundlesActiveShimmerBinding.bind(shimmerLayout);

            // The root cast is not covered by the lookups above; a root of another type throws
            // ClassCastException here.
            return new BundlesActiveBinding((ConstraintLayout) rootView, bundlesRecyclerView,
                    swipeRefreshLayout, binding_genericError, binding_shimmerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
