/*
 * Gives typed references to the three text views of one top-up amount wheel item: amount, bonus
 * and euro symbol. inflate creates R.layout.item_top_up_amount_wheel and passes it to bind. bind
 * checks the three ids in that order and builds the binding or throws naming the first one
 * missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class ItemTopUpAmountWheelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All three public fields share the AppCompatTextView type, so only their ids and constructor
     * positions tell them apart.
     */
    @NonNull
    public final AppCompatTextView itemWheelAmountTextView;

    @NonNull
    public final AppCompatTextView itemWheelBonusTextView;

    @NonNull
    public final AppCompatTextView itemWheelEuroSymbolTextView;

    /**
     * Private; only bind calls it, after checking each view for null.
     */
    private ItemTopUpAmountWheelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView itemWheelAmountTextView,
            @NonNull AppCompatTextView itemWheelBonusTextView,
            @NonNull AppCompatTextView itemWheelEuroSymbolTextView) {
        this.rootView = rootView;
        this.itemWheelAmountTextView = itemWheelAmountTextView;
        this.itemWheelBonusTextView = itemWheelBonusTextView;
        this.itemWheelEuroSymbolTextView = itemWheelEuroSymbolTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks amount, bonus and euro symbol ids in turn, then casts the root while constructing. A
     * root of another class throws ClassCastException only after all three were found.
     */
    @NonNull
    public static ItemTopUpAmountWheelBinding bind(@NonNull View rootView) {
        int i = R.id.itemWheelAmountTextView;
        AppCompatTextView appCompatTextView =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
        if (appCompatTextView != null) {
            i = R.id.itemWheelBonusTextView;
            AppCompatTextView appCompatTextView2 =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
            if (appCompatTextView2 != null) {
                i = R.id.itemWheelEuroSymbolTextView;
                AppCompatTextView appCompatTextView3 =
                        (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (appCompatTextView3 != null) {
                    // Argument order must match the constructor; swapping two of these same-typed
                    // values would compile and bind the wrong text views.
                    return new ItemTopUpAmountWheelBinding((ConstraintLayout) rootView, appCompatTextView,
                            appCompatTextView2, appCompatTextView3);
                }
            }
        }
        // For example, a layout without the bonus view passes the first lookup, stops at the
        // second, and the message names R.id.itemWheelBonusTextView.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemTopUpAmountWheelBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_top_up_amount_wheel, parent, false);
        // parent is dereferenced only here, so null is usable only with attachToParent false.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
