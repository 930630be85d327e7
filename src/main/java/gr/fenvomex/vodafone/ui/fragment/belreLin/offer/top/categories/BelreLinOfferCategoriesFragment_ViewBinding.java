/*
 * Binds the category RecyclerView of BelreLinOfferCategoriesFragment from its root view and clears
 * it on unbind. findRequiredViewAsType throws when the id is missing or the view is not a
 * RecyclerView.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import gr.fenvomex.vodafone.R;

import butterknife.internal.Utils;

public class BelreLinOfferCategoriesFragment_ViewBinding implements Unbinder {

    private BelreLinOfferCategoriesFragment target;

    public BelreLinOfferCategoriesFragment_ViewBinding(BelreLinOfferCategoriesFragment target, View source) {
        this.target = target;

        target.belreLinCategoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.belreLinCategoriesRecyclerView, "field 'belreLinCategoriesRecyclerView'", RecyclerView.class);
    }

    /**
     * A second call finds target null and throws IllegalStateException; the first clears the
     * fragment's field.
     */
    @Override
    public void unbind() {
        BelreLinOfferCategoriesFragment target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.belreLinCategoriesRecyclerView = null;
    }
}
