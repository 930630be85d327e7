/*
 * Binds the views of the hybrid_dashboard_bill_item layout into typed fields so callers can reach
 * them without looking each one up. inflate builds the view tree and hands its root to bind. bind
 * looks up each required child by id in a fixed order, then either returns one binding holding all
 * of them or throws, naming the first id it could not find. The root must be a ConstraintLayout,
 * because bind casts it for both the root and the container fields. Every field is final and set
 * once by the private constructor, so a binding exists only after every lookup has succeeded.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import gr.fenvomex.vodafone.R;

public final class BillItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same object as container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView billItemContainer;

    @NonNull
    public final AppCompatTextView billItemCurrentBalanceLabel;

    @NonNull
    public final AppCompatTextView billItemDueAmountLabel;

    @NonNull
    public final AppCompatTextView billItemGrossAmountDue;

    @NonNull
    public final AppCompatTextView billItemHeaderLabel;

    @NonNull
    public final AppCompatTextView billItemIconLabel;

    @NonNull
    public final AppCompatTextView billItemLastOverdueAmount;

    @NonNull
    public final AppCompatImageView cvBalanceImageView;

    @NonNull
    public final CardView cvLeftCardView;

    /**
     * Not looked up by id. bind fills it with the root itself, cast to ConstraintLayout, so it
     * holds the same reference as rootView.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ShimmerFrameLayout hybridModuleCustomerBillItemShimmer;

    /**
     * bind is the only caller, and it calls this only after every lookup has returned a view, so
     * the non-null annotations hold for each field.
     */
    private BillItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView billItemContainer,
            @NonNull AppCompatTextView billItemCurrentBalanceLabel,
            @NonNull AppCompatTextView billItemDueAmountLabel,
            @NonNull AppCompatTextView billItemGrossAmountDue,
            @NonNull AppCompatTextView billItemHeaderLabel,
            @NonNull AppCompatTextView billItemIconLabel,
            @NonNull AppCompatTextView billItemLastOverdueAmount,
            @NonNull AppCompatImageView cvBalanceImageView, @NonNull CardView cvLeftCardView,
            @NonNull ConstraintLayout container,
            @NonNull ShimmerFrameLayout hybridModuleCustomerBillItemShimmer) {
        this.rootView = rootView;
        this.billItemContainer = billItemContainer;
        this.billItemCurrentBalanceLabel = billItemCurrentBalanceLabel;
        this.billItemDueAmountLabel = billItemDueAmountLabel;
        this.billItemGrossAmountDue = billItemGrossAmountDue;
        this.billItemHeaderLabel = billItemHeaderLabel;
        this.billItemIconLabel = billItemIconLabel;
        this.billItemLastOverdueAmount = billItemLastOverdueAmount;
        this.cvBalanceImageView = cvBalanceImageView;
        this.cvLeftCardView = cvLeftCardView;
        this.container = container;
        this.hybridModuleCustomerBillItemShimmer = hybridModuleCustomerBillItemShimmer;
    }

    /**
     * Returns the view passed to bind, typed as ConstraintLayout so callers can use its layout
     * methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is then added to it.
     */
    @NonNull
    public static BillItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. Passing the parent still lets the
        // inflater build layout params that suit it. Adding the view by hand below means bind
        // always receives this layout's root; with attachToRoot true, inflate would return the
        // parent instead.
        View root = inflater.inflate(R.layout.hybrid_dashboard_bill_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds this layout's ids, including one inflated elsewhere.
     * It creates no views and only collects references.
     */
    @NonNull
    public static BillItemBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // Each step stores the id before it searches. When a lookup returns null and breaks out,
        // id therefore still names that view for the error message.
        missingId: {
            id = R.id.billItemContainer;
            // findChildViewById searches the root's children and their descendants but never the
            // root itself. That is why the root is cast further down instead of looked up.
            CardView billItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (billItemContainer == null) {
                break missingId;
            }

            id = R.id.billItemCurrentBalanceLabel;
            AppCompatTextView billItemCurrentBalanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (billItemCurrentBalanceLabel == null) {
                break missingId;
            }

            id = R.id.billItemDueAmountLabel;
            AppCompatTextView billItemDueAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (billItemDueAmountLabel == null) {
                break missingId;
            }

            id = R.id.billItemGrossAmountDue;
            AppCompatTextView billItemGrossAmountDue = ViewBindings.findChildViewById(rootView, id);
            if (billItemGrossAmountDue == null) {
                break missingId;
            }

            id = R.id.billItemHeaderLabel;
            AppCompatTextView billItemHeaderLabel = ViewBindings.findChildViewById(rootView, id);
            if (billItemHeaderLabel == null) {
                break missingId;
            }

            id = R.id.billItemIconLabel;
            AppCompatTextView billItemIconLabel = ViewBindings.findChildViewById(rootView, id);
            if (billItemIconLabel == null) {
                break missingId;
            }

            id = R.id.billItemLastOverdueAmount;
            AppCompatTextView billItemLastOverdueAmount = ViewBindings.findChildViewById(rootView, id);
            if (billItemLastOverdueAmount == null) {
                break missingId;
            }

            id = R.id.cvBalanceImageView;
            AppCompatImageView cvBalanceImageView = ViewBindings.findChildViewById(rootView, id);
            if (cvBalanceImageView == null) {
                break missingId;
            }

            id = R.id.cvLeftCardView;
            CardView cvLeftCardView = ViewBindings.findChildViewById(rootView, id);
            if (cvLeftCardView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout. It runs
            // only after the first nine lookups have already succeeded.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.hybridModuleCustomerBillItemShimmer;
            ShimmerFrameLayout hybridModuleCustomerBillItemShimmer = ViewBindings.findChildViewById(rootView, id);
            if (hybridModuleCustomerBillItemShimmer == null) {
                break missingId;
            }

            // Reached only when all ten lookups have succeeded. rootView is cast again here, so
            // the root and container fields end up with the same object.
            return new BillItemBinding((ConstraintLayout) rootView, billItemContainer,
                    billItemCurrentBalanceLabel, billItemDueAmountLabel, billItemGrossAmountDue,
                    billItemHeaderLabel, billItemIconLabel, billItemLastOverdueAmount,
                    cvBalanceImageView, cvLeftCardView, container,
                    hybridModuleCustomerBillItemShimmer);
        }
        // Example: if billItemHeaderLabel and cvLeftCardView are both absent, the first break
        // happens at billItemHeaderLabel, so only that name is reported. getResourceName turns the
        // int id into its full name, of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller gets either a complete binding or an
        // exception, never a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
