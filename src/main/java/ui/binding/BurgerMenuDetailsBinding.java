/*
 * Binds a details layout: a LinearLayout root with an expand/collapse image, a RecyclerView, a
 * card, a category text and a nested LinearLayout. bind resolves these five children by id,
 * inflate creates the layout from its resource and routes it through bind, and getRoot returns the
 * root. All fields are final and set once by the private constructor, so a binding never changes
 * which views it refers to.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class BurgerMenuDetailsBinding implements ViewBinding {

    public final AppCompatImageView collapseExpandImageView;

    public final RecyclerView detailsRecyclerView;

    public final CardView groupCardView;

    public final AppCompatTextView moreMainCategoryTextView;

    /**
     * Despite the TextView in its name, this field is declared and cast as a LinearLayout.
     */
    public final LinearLayout moreTitlesTextView;

    private final LinearLayout rootView;

    private BurgerMenuDetailsBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, RecyclerView recyclerView, CardView cardView, AppCompatTextView appCompatTextView, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.collapseExpandImageView = appCompatImageView;
        this.detailsRecyclerView = recyclerView;
        this.groupCardView = cardView;
        this.moreMainCategoryTextView = appCompatTextView;
        this.moreTitlesTextView = linearLayout2;
    }

    /**
     * The five lookups run in order and i tracks the id being searched; if groupCardView is absent
     * after the image and RecyclerView were found, i equals R.id.groupCardView and the exception
     * text names it. A child present with the wrong type throws ClassCastException at its cast
     * instead.
     */
    public static BurgerMenuDetailsBinding bind(View view) {
        int i = R.id.collapseExpandImageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.collapseExpandImageView);
        if (appCompatImageView != null) {
            i = R.id.detailsRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.detailsRecyclerView);
            if (recyclerView != null) {
                i = R.id.groupCardView;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.groupCardView);
                if (cardView != null) {
                    i = R.id.moreMainCategoryTextView;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.moreMainCategoryTextView);
                    if (appCompatTextView != null) {
                        i = R.id.moreTitlesTextView;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.moreTitlesTextView);
                        if (linearLayout != null) {
                            return new BurgerMenuDetailsBinding((LinearLayout) view, appCompatImageView, recyclerView, cardView, appCompatTextView, linearLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With attachToParent true the view is attached before bind runs, so if bind throws, the inflated view
     * stays in viewGroup.
     */
    public static BurgerMenuDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach false lets the parent's layout params be generated for the
        // root without adding it; viewGroup may be null here as long as attachToParent is false.
        View inflate = layoutInflater.inflate(R.layout.layout_burger_menu_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e4.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
