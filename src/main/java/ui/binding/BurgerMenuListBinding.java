/*
 * Wraps a layout whose only bound view is its root, a CorrectedScrollRecyclerView. The binding is
 * created either by inflating the layout or by binding an existing view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.custom.recyclerView.CorrectedScrollRecyclerView;

/**
 * The type Burger menu list binding.
 */
public final class BurgerMenuListBinding implements ViewBinding {
    private final CorrectedScrollRecyclerView rootView;
    /**
     * Same object as rootView, because the layout has no separate child to look up.
     */
    public final CorrectedScrollRecyclerView recyclerView;

    @Override
    public final CorrectedScrollRecyclerView getRoot() {
        return this.rootView;
    }

    private BurgerMenuListBinding(CorrectedScrollRecyclerView rootView, CorrectedScrollRecyclerView recyclerView) {
        super();
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public static BurgerMenuListBinding bind(View rootView) {
        // Null is rejected here by hand, since there is no child lookup that would fail first.
        if (rootView != null) {
            return new BurgerMenuListBinding((CorrectedScrollRecyclerView)rootView, (CorrectedScrollRecyclerView)rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static BurgerMenuListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root, which
        // bind then casts. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.layout_burger_menu_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return BurgerMenuListBinding.bind(view);
    }
}
