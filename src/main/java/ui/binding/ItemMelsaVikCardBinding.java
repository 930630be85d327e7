/*
 * Binds the layout R.layout.item_recurring_top_up_card to a ConstraintLayout root plus four child
 * views held in final fields. inflate builds the layout, adds it to the parent if asked, and calls
 * bind. bind finds each child by id in order and only then creates the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

/**
 * Wiring class required to inflate the view.
 */
public final class ItemMelsaVikCardBinding implements ViewBinding {

    /**
     * rootView is the root passed to bind and is exposed only through getRoot, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * b and d are both AppCompatImageView, found under cardIcon and cardTickIcon respectively.
     * They share a type, so swapping them in the constructor call would still compile.
     */
    @NonNull
    public final AppCompatImageView b;

    /**
     * c holds the TextView found under cardText.
     */
    @NonNull
    public final TextView c;

    @NonNull
    public final AppCompatImageView d;

    /**
     * e is the CardView found under parentCardView. It is a child of the root, not the root
     * itself, which is a ConstraintLayout.
     */
    @NonNull
    public final CardView e;

    private ItemMelsaVikCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView cardIcon,
                                          @NonNull TextView cardText, @NonNull AppCompatImageView cardTickIcon,
                                          @NonNull CardView parentCardView) {
        this.rootView = rootView;
        this.b = cardIcon;
        this.c = cardText;
        this.d = cardTickIcon;
        this.e = parentCardView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds an instance of ItemMelsaVikCardBinding from LayoutInflater and parent ViewGroup.
     */
    @NonNull
    public static ItemMelsaVikCardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @NonNull ViewGroup parent, boolean attachToParent) {
        // parent is @NonNull, and it supplies the layout params even when attachToParent is false.
        View root = inflater.inflate(R.layout.item_recurring_top_up_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds an instance of ItemMelsaVikCardBinding from a specific View.
     */
    @NonNull
    public static ItemMelsaVikCardBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, for the failure message.
        int id;
        missingId:
        {
            id = R.id.cardIcon;
            AppCompatImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardIcon != null) {
                id = R.id.cardText;
                TextView cardText = ViewBindings.findChildViewById(rootView, id);
                if (cardText != null) {
                    id = R.id.cardTickIcon;
                    AppCompatImageView cardTickIcon = ViewBindings.findChildViewById(rootView, id);
                    if (cardTickIcon != null) {
                        id = R.id.parentCardView;
                        CardView parentCardView = ViewBindings.findChildViewById(rootView, id);
                        if (parentCardView != null) {
                            // The root is cast only after all four lookups succeed. A root that is
                            // not a ConstraintLayout fails with ClassCastException at this point.
                            return new ItemMelsaVikCardBinding((ConstraintLayout) rootView, cardIcon, cardText, cardTickIcon, parentCardView);
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: with cardTickIcon absent, id is R.id.cardTickIcon and the message ends with
        // id/cardTickIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
