/*
 * Binds six views of BelreLinOfferSubCategoriesFragment from its root view and sends taps on the
 * category card to onCuOfferCardViewClicked through a debouncing listener. The card is also kept
 * in a field of this class, so unbind can remove its listener after clearing all six fragment
 * fields.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import gr.fenvomex.vodafone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BelreLinOfferSubCategoriesFragment_ViewBinding implements Unbinder {

    private BelreLinOfferSubCategoriesFragment target;

    private View categoryCardView;

    public BelreLinOfferSubCategoriesFragment_ViewBinding(final BelreLinOfferSubCategoriesFragment target, View source) {
        this.target = target;

        // One lookup serves both the field and the click handler. The description string names
        // both, so a missing id reports which bindings failed.
        View categoryCardView = Utils.findRequiredView(source, R.id.categoryCardView, "field 'cuOfferCardView' and method 'onCuOfferCardViewClicked'");
        // castView throws when the view with this id is not a CardView.
        target.cuOfferCardView = Utils.castView(categoryCardView, R.id.categoryCardView, "field 'cuOfferCardView'", CardView.class);
        this.categoryCardView = categoryCardView;
        categoryCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onCuOfferCardViewClicked();
            }
        });

        target.downArrowImageView = Utils.findRequiredViewAsType(source, R.id.downArrowImageView, "field 'downArrowImageView'", AppCompatImageView.class);
        target.cuTitleTextView = Utils.findRequiredViewAsType(source, R.id.categoryTitleTextView, "field 'cuTitleTextView'", AppCompatTextView.class);
        target.offersByCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.offerSubCategoriesRecyclerView, "field 'offersByCategoryRecyclerView'", RecyclerView.class);
        target.cuOfferEventCountsTextView = Utils.findRequiredViewAsType(source, R.id.offerCounterTextView, "field 'cuOfferEventCountsTextView'", AppCompatTextView.class);
        // The empty view is bound as a plain View, so no type check applies to it.
        target.offersByCategoryEmptyView = Utils.findRequiredView(source, R.id.offersByCategoryEmptyView, "field 'offersByCategoryEmptyView'");
    }

    /**
     * A second call throws because target is already null. The first call clears every fragment
     * field before releasing the card.
     */
    @Override
    public void unbind() {
        BelreLinOfferSubCategoriesFragment target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.cuOfferCardView = null;
        target.downArrowImageView = null;
        target.cuTitleTextView = null;
        target.offersByCategoryRecyclerView = null;
        target.cuOfferEventCountsTextView = null;
        target.offersByCategoryEmptyView = null;

        // Removing the listener drops the anonymous listener that holds the fragment.
        categoryCardView.setOnClickListener(null);
        categoryCardView = null;
    }
}
