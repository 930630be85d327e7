/*
 * Binds an already inflated taxation info card whose root is a CardView; there is no inflate
 * method, so callers pass bind an existing view. bind finds three children by id and passes the
 * cast root twice, as rootView and as c. A missing child ends with a NullPointerException that
 * names its id.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

/**
 * Wiring class required to inflate the view.
 */
public final class TopUpCardTaxationBinding implements ViewBinding {

    /**
     * rootView is the root and must be a CardView, since bind casts rootView to that type.
     */
    @NonNull
    private final CardView rootView;

    /**
     * b is the ConstraintLayout found under cvTopUpConstraintLayout, a child of the card root.
     */
    @NonNull
    public final ConstraintLayout b;

    /**
     * c is the root view itself, the same object as rootView.
     */
    @NonNull
    public final CardView c;

    /**
     * d holds the AppCompatImageView found under taxationInfoIcon, and e below holds the text
     * found under taxationInfoText.
     */
    @NonNull
    public final AppCompatImageView d;

    @NonNull
    public final AppCompatTextView e;

    /**
     * rootView and rootViewDup2 receive the same CardView from bind.
     */
    private TopUpCardTaxationBinding(@NonNull CardView rootView, @NonNull ConstraintLayout topUpConstraintLayout,
                                     @NonNull CardView rootViewDup2, @NonNull AppCompatImageView taxationInfoIcon,
                                     @NonNull AppCompatTextView taxationInfoText) {
        this.rootView = rootView;
        this.b = topUpConstraintLayout;
        this.c = rootViewDup2;
        this.d = taxationInfoIcon;
        this.e = taxationInfoText;
    }

    /**
     * Returns the root as CardView, the same object as c.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Builds an instance of TopUpCardTaxationBinding from a specific View.
     */
    @NonNull
    public static TopUpCardTaxationBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so the failure message can name it.
        int id;
        missingId:
        {
            id = R.id.cvTopUpConstraintLayout;
            ConstraintLayout topUpConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (topUpConstraintLayout != null) {
                // The cast runs after the first lookup, so a root that is not a CardView fails
                // with ClassCastException only once cvTopUpConstraintLayout has been found.
                CardView rootViewDup2 = (CardView) rootView;
                id = R.id.taxationInfoIcon;
                AppCompatImageView taxationInfoIcon = ViewBindings.findChildViewById(rootView, id);
                if (taxationInfoIcon != null) {
                    id = R.id.taxationInfoText;
                    AppCompatTextView taxationInfoText = ViewBindings.findChildViewById(rootView, id);
                    if (taxationInfoText != null) {
                        // rootViewDup2 fills both the rootView and c parameters.
                        return new TopUpCardTaxationBinding(rootViewDup2, topUpConstraintLayout, rootViewDup2, taxationInfoIcon, taxationInfoText);
                    }
                }
            }
            break missingId;
        }
        // Example: with taxationInfoText absent, id is R.id.taxationInfoText and the message ends
        // with id/taxationInfoText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
