/*
 * Wraps an inflated description layout, a ConstraintLayout root holding two text views and an
 * image, in an object whose public fields reach those children directly. inflate builds the layout
 * and hands it to bind, which looks up each required child by id and either returns a filled
 * binding or throws. Callers that already hold the view can call bind themselves, and getRoot
 * gives back the root that was passed to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class BonusOfferingsDescriptionBinding implements ViewBinding {

    public final AppCompatTextView durationText;

    public final AppCompatImageView gift;

    public final AppCompatTextView giftText;

    private final ConstraintLayout rootView;

    private BonusOfferingsDescriptionBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.durationText = appCompatTextView;
        this.gift = appCompatImageView;
        this.giftText = appCompatTextView2;
    }

    /**
     * Children are looked up in a fixed order, durationText, gift, giftText, and i is set to each
     * id just before its lookup, so the exception names the first one absent: with durationText
     * present but gift absent, the message ends in id/gift and giftText is never searched.
     */
    public static BonusOfferingsDescriptionBinding bind(View view) {
        int i = R.id.durationText;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.durationText);
        if (appCompatTextView != null) {
            i = R.id.gift;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.gift);
            if (appCompatImageView != null) {
                i = R.id.giftText;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.giftText);
                if (appCompatTextView2 != null) {
                    // The root is cast only after all three lookups succeed, so a root that is not
                    // a ConstraintLayout fails with ClassCastException rather than the
                    // missing-view message.
                    return new BonusOfferingsDescriptionBinding((ConstraintLayout) view, appCompatTextView, appCompatImageView, appCompatTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The view is attached before bind, so a throwing bind leaves it in viewGroup. With attachToParent true,
     * viewGroup must not be null.
     */
    public static BonusOfferingsDescriptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_bonus_offerings_description_gray, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e4.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
