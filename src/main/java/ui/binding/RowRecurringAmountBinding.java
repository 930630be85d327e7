/*
 * Binds the R.layout.row_recurring_amount row, a ConstraintLayout root holding a single
 * AmountOptionView. inflate creates the row, attaches it if asked, and calls bind. bind needs only
 * the child under id amount, and throws a NullPointerException naming that id when it is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.topup.AmountOptionView;

/**
 * Wiring class required to inflate the view.
 */
public final class RowRecurringAmountBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * b holds the AmountOptionView found under id amount, kept with its own type so callers need
     * no cast.
     */
    @NonNull
    public final AmountOptionView b;

    /**
     * No checks are made here; bind guarantees a non-null child before it calls the constructor.
     */
    private RowRecurringAmountBinding(@NonNull ConstraintLayout rootView, @NonNull AmountOptionView amountOptionView) {
        this.rootView = rootView;
        this.b = amountOptionView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds an instance of RowRecurringAmountBinding from LayoutInflater and parent ViewGroup.
     */
    @NonNull
    public static RowRecurringAmountBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the row itself, and the row is added to the
        // parent by hand only when asked.
        View root = inflater.inflate(R.layout.row_recurring_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds an instance of RowRecurringAmountBinding from a specific View.
     */
    @NonNull
    public static RowRecurringAmountBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This is the only lookup, so a failure message can only name amount.
            id = R.id.amount;
            AmountOptionView amountOptionView = ViewBindings.findChildViewById(rootView, id);
            if (amountOptionView != null) {
                // Casts the root only after the child has been found, so an absent child is
                // reported before a wrong root type.
                return new RowRecurringAmountBinding((ConstraintLayout) rootView, amountOptionView);
            }
            break missingId;
        }
        // Resolves the numeric id to a name such as one ending in id/amount for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
