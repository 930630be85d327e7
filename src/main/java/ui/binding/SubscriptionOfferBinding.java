/*
 * Binds a subscription offer layout that the caller has already inflated; bind is the only
 * factory. It looks up seven ids below a ConstraintLayout root and keeps six of them as plain View
 * references and one as a TextView. It throws naming the first id that is absent.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class SubscriptionOfferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so callers must cast before using type-specific methods; any view class
     * under this id passes bind.
     */
    @NonNull
    public final View amountLayout;

    @NonNull
    public final View freeMonth;

    @NonNull
    public final View headerTitle;

    @NonNull
    public final View subTitleText;

    @NonNull
    public final View subscriptionButton;

    /**
     * The only field with a concrete widget type; bind's assignment throws ClassCastException if
     * the view under tellMeMoreText is not a TextView.
     */
    @NonNull
    public final TextView tellMeMoreText;

    @NonNull
    public final View titleText;

    /**
     * Private: bind is the only caller, and every argument has passed a null check.
     */
    private SubscriptionOfferBinding(@NonNull ConstraintLayout rootView, @NonNull View amountLayout,
                                     @NonNull View freeMonth, @NonNull View headerTitle,
                                     @NonNull View subTitleText, @NonNull View subscriptionButton,
                                     @NonNull TextView tellMeMoreText, @NonNull View titleText) {
        this.rootView = rootView;
        this.amountLayout = amountLayout;
        this.freeMonth = freeMonth;
        this.headerTitle = headerTitle;
        this.subTitleText = subTitleText;
        this.subscriptionButton = subscriptionButton;
        this.tellMeMoreText = tellMeMoreText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionOfferBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // Because most lookups target plain View, only tellMeMoreText and the root cast can fail
        // on type; the rest fail only when the id is absent.
        missingId: {
            id = R.id.amountLayout;
            View amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = R.id.freeMonth;
            View freeMonth = ViewBindings.findChildViewById(rootView, id);
            if (freeMonth == null) {
                break missingId;
            }

            id = R.id.headerTitle;
            View headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.subTitleText;
            View subTitleText = ViewBindings.findChildViewById(rootView, id);
            if (subTitleText == null) {
                break missingId;
            }

            id = R.id.subscriptionButton;
            View subscriptionButton = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionButton == null) {
                break missingId;
            }

            id = R.id.tellMeMoreText;
            TextView tellMeMoreText = ViewBindings.findChildViewById(rootView, id);
            if (tellMeMoreText == null) {
                break missingId;
            }

            id = R.id.titleText;
            View titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind receives a view other than a
            // ConstraintLayout.
            return new SubscriptionOfferBinding((ConstraintLayout) rootView, amountLayout, freeMonth,
                    headerTitle, subTitleText, subscriptionButton, tellMeMoreText, titleText);
        }
        // Example: with no subscriptionButton in the tree, four lookups pass, id stays
        // R.id.subscriptionButton, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
