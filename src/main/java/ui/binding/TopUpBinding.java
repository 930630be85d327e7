/*
 * Binds a top-up layout and, having no inflate method, takes an already inflated view. It resolves
 * a data container, four amount option views, a container for them, title, subtitle and three more
 * texts, and a shimmer sub-layout that is bound through ShimmerDateFilterBinding. bind checks
 * twelve ids in a fixed order and throws a NullPointerException naming the first absent one. The
 * nested bind runs as soon as its view is found, before the remaining text lookups.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.topup.AmountOptionView;

public final class TopUpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout dataLayoutContainer;

    /**
     * The four amount option fields are separate lookups with their own ids. None is read from
     * shimmerAmountsContainer, so each must exist somewhere under the root.
     */
    @NonNull
    public final AmountOptionView shimmerAmountOption1;

    @NonNull
    public final AmountOptionView shimmerAmountOption2;

    @NonNull
    public final AmountOptionView shimmerAmountOption3;

    @NonNull
    public final AmountOptionView shimmerAmountOption4;

    @NonNull
    public final ConstraintLayout shimmerAmountsContainer;

    /**
     * Nested binding from ShimmerDateFilterBinding.bind; reach that sub-layout's views through it.
     */
    @NonNull
    public final ShimmerDateFilterBinding shimmerLayout;

    @NonNull
    public final TextView shimmerLiquidTellMeMore;

    /**
     * Declared as TextView, so whatever view carries this id must be a TextView or subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView shimmerRenewalContainer;

    @NonNull
    public final TextView shimmerSubscriptionContainer;

    @NonNull
    public final TextView shimmerSubtitle;

    @NonNull
    public final TextView shimmerTitle;

    private TopUpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout dataLayoutContainer,
            @NonNull AmountOptionView shimmerAmountOption1,
            @NonNull AmountOptionView shimmerAmountOption2,
            @NonNull AmountOptionView shimmerAmountOption3,
            @NonNull AmountOptionView shimmerAmountOption4,
            @NonNull ConstraintLayout shimmerAmountsContainer,
            @NonNull ShimmerDateFilterBinding shimmerLayout,
            @NonNull TextView shimmerLiquidTellMeMore, @NonNull TextView shimmerRenewalContainer,
            @NonNull TextView shimmerSubscriptionContainer, @NonNull TextView shimmerSubtitle,
            @NonNull TextView shimmerTitle) {
        this.rootView = rootView;
        this.dataLayoutContainer = dataLayoutContainer;
        this.shimmerAmountOption1 = shimmerAmountOption1;
        this.shimmerAmountOption2 = shimmerAmountOption2;
        this.shimmerAmountOption3 = shimmerAmountOption3;
        this.shimmerAmountOption4 = shimmerAmountOption4;
        this.shimmerAmountsContainer = shimmerAmountsContainer;
        this.shimmerLayout = shimmerLayout;
        this.shimmerLiquidTellMeMore = shimmerLiquidTellMeMore;
        this.shimmerRenewalContainer = shimmerRenewalContainer;
        this.shimmerSubscriptionContainer = shimmerSubscriptionContainer;
        this.shimmerSubtitle = shimmerSubtitle;
        this.shimmerTitle = shimmerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopUpBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // First id checked; if it is missing, no other lookup runs and the message names
            // dataLayoutContainer.
            id = R.id.dataLayoutContainer;
            ConstraintLayout dataLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (dataLayoutContainer == null) {
                break missingId;
            }

            // The four options are checked in number order. If only shimmerAmountOption3 is
            // absent, options 1 and 2 are found, the message names option 3, and no later id is
            // looked up.
            id = R.id.shimmerAmountOption1;
            AmountOptionView shimmerAmountOption1 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerAmountOption1 == null) {
                break missingId;
            }

            id = R.id.shimmerAmountOption2;
            AmountOptionView shimmerAmountOption2 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerAmountOption2 == null) {
                break missingId;
            }

            id = R.id.shimmerAmountOption3;
            AmountOptionView shimmerAmountOption3 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerAmountOption3 == null) {
                break missingId;
            }

            id = R.id.shimmerAmountOption4;
            AmountOptionView shimmerAmountOption4 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerAmountOption4 == null) {
                break missingId;
            }

            id = R.id.shimmerAmountsContainer;
            ConstraintLayout shimmerAmountsContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerAmountsContainer == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            // The nested bind runs before the five text lookups below, so a failure inside it
            // propagates before they are checked.
            ShimmerDateFilterBinding binding_shimmerLayout = ShimmerDateFilterBinding.bind(shimmerLayout);

            id = R.id.shimmerLiquidTellMeMore;
            TextView shimmerLiquidTellMeMore = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLiquidTellMeMore == null) {
                break missingId;
            }

            id = R.id.shimmerRenewalContainer;
            TextView shimmerRenewalContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerRenewalContainer == null) {
                break missingId;
            }

            id = R.id.shimmerSubscriptionContainer;
            TextView shimmerSubscriptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerSubscriptionContainer == null) {
                break missingId;
            }

            id = R.id.shimmerSubtitle;
            TextView shimmerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (shimmerSubtitle == null) {
                break missingId;
            }

            id = R.id.shimmerTitle;
            TextView shimmerTitle = ViewBindings.findChildViewById(rootView, id);
            if (shimmerTitle == null) {
                break missingId;
            }

            // The cast runs only after all twelve lookups and the nested bind succeed; a root that
            // is not a ConstraintLayout throws ClassCastException here.
            return new TopUpBinding((ConstraintLayout) rootView, dataLayoutContainer,
                    shimmerAmountOption1, shimmerAmountOption2, shimmerAmountOption3,
                    shimmerAmountOption4, shimmerAmountsContainer, binding_shimmerLayout,
                    shimmerLiquidTellMeMore, shimmerRenewalContainer, shimmerSubscriptionContainer,
                    shimmerSubtitle, shimmerTitle);
        }
        // id still holds the id that broke out, so the message names that view, for example one
        // ending in id/shimmerTitle when only the title is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
