/*
 * Wraps an inflated ExpandableSelector layout so callers reach it as a typed field. inflate builds
 * the view tree and hands it to bind. bind checks the view for null, casts it and stores it twice,
 * as the root and as selector, so both fields always point to the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.generic.expandableSelector.ExpandableSelector;

public final class BundlesSelectorBinding implements ViewBinding {
    @NonNull
    private final ExpandableSelector rootView;

    @NonNull
    public final ExpandableSelector selector;

    private BundlesSelectorBinding(@NonNull ExpandableSelector expandableSelector, @NonNull ExpandableSelector expandableSelector2) {
        this.rootView = expandableSelector;
        this.selector = expandableSelector2;
    }

    @NonNull
    public static BundlesSelectorBinding bind(@NonNull View view) {
        // Only a null argument is checked here; a non-null view that is not an ExpandableSelector
        // fails on the cast below with ClassCastException.
        if (view != null) {
            ExpandableSelector expandableSelector = (ExpandableSelector) view;
            return new BundlesSelectorBinding(expandableSelector, expandableSelector);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static BundlesSelectorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps inflate from attaching the view to the parent, so attachment happens
        // only below and only when asked.
        View inflate = layoutInflater.inflate(R.layout.item_bundles_categories_details_selector_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ExpandableSelector getRoot() {
        return this.rootView;
    }
}
