/*
 * Wraps the bundles categories list layout and resolves its required children into typed final
 * fields: the list, the swipe-refresh container, the error block and the shimmer placeholder.
 * inflate builds the view tree and always finishes in bind. bind looks up each id below the root
 * in a fixed order and throws a NullPointerException naming the first one that is absent. The
 * error and shimmer children are passed on to their own binding classes, so those fields hold
 * nested bindings rather than raw views.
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

public final class BundlesCategoriesListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView bundlesCategoriesListRecyclerView;

    @NonNull
    public final SwipeWithViewPagerRefreshLayout bundlesCategoriesListSwipeRefreshLayout;

    @NonNull
    public final GenericErrorBinding genericError;

    @NonNull
    public final BundleCategoriesShimmerBinding shimmerLayout;

    private BundlesCategoriesListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView bundlesCategoriesListRecyclerView,
            @NonNull SwipeWithViewPagerRefreshLayout bundlesCategoriesListSwipeRefreshLayout,
            @NonNull GenericErrorBinding genericError,
            @NonNull BundleCategoriesShimmerBinding shimmerLayout) {
        this.rootView = rootView;
        this.bundlesCategoriesListRecyclerView = bundlesCategoriesListRecyclerView;
        this.bundlesCategoriesListSwipeRefreshLayout = bundlesCategoriesListSwipeRefreshLayout;
        this.genericError = genericError;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BundlesCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than parent, and bind
        // needs that root. Attaching is then done by hand, so attachToParent true needs a non-null
        // parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_bundles_categories_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BundlesCategoriesListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.bundlesCategoriesListRecyclerView;
            RecyclerView bundlesCategoriesListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bundlesCategoriesListRecyclerView == null) {
                break missingId;
            }

            id = R.id.bundlesCategoriesListSwipeRefreshLayout;
            SwipeWithViewPagerRefreshLayout bundlesCategoriesListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (bundlesCategoriesListSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.genericError;
            View genericError = ViewBindings.findChildViewById(rootView, id);
            if (genericError == null) {
                break missingId;
            }
            // The nested bind runs before the shimmer lookup, so a failure inside it propagates
            // from here and the shimmer id is never checked.
            GenericErrorBinding binding_genericError = GenericErrorBinding.bind(genericError);

            id = R.id.shimmerLayout;
            View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            BundleCategoriesShimmerBinding binding_shimmerLayout = BundleCategoriesShimmerBinding.bind(shimmerLayout);

            // The cast runs only after all four lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new BundlesCategoriesListBinding((ConstraintLayout) rootView,
                    bundlesCategoriesListRecyclerView, bundlesCategoriesListSwipeRefreshLayout,
                    binding_genericError, binding_shimmerLayout);
        }
        // id still holds the last id tried, so the message names exactly the view that stopped the
        // lookups, in package:type/entry form, ending in id/genericError when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
