/*
 * Inflates or binds a layout with a card, a list, a loader animation and an included error card.
 * inflate builds the tree from fragment_panic_button and hands the root to bind. bind looks up
 * each required child in a fixed order, wraps the error subview in GenericErrorCardBinding, and
 * passes everything to the private constructor. The first missing child ends bind with a
 * NullPointerException naming it. The root ConstraintLayout is stored twice, as rootView and
 * contentLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;

/**
 * View binding class for the fragment_panic_button.xml layout file.
 *
 */
public final class FragmentPanicButtonBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TextView bottomTextCard;

    /**
     * Container found under cardId, a separate view from cardView below, which is found under
     * cardViewId.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout cardContainer;

    @androidx.annotation.NonNull
    public final CardView cardView;

    @androidx.annotation.NonNull
    public final TextView descriptionText;

    /**
     * Binding over the view found under fragmentGenericErrorBlack, built by
     * GenericErrorCardBinding.bind.
     */
    @androidx.annotation.NonNull
    public final GenericErrorCardBinding blackGenericError;

    /**
     * Same object as rootView: bind casts the root once for this field and again for the
     * constructor's first argument.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final TextView panicEmptyBundlesText;

    @androidx.annotation.NonNull
    public final AppCompatImageView panicInfoIcon;

    @androidx.annotation.NonNull
    public final LottieAnimationView panicLoader;

    /**
     * List view handed out as found; the binding sets no adapter or layout manager on it.
     */
    @androidx.annotation.NonNull
    public final RecyclerView panicRecyclerView;

    @androidx.annotation.NonNull
    public final TextView titleText;

    private FragmentPanicButtonBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView bottomTextCard, @androidx.annotation.NonNull ConstraintLayout cardContainer, @androidx.annotation.NonNull CardView cardView, @androidx.annotation.NonNull TextView descriptionText, @androidx.annotation.NonNull GenericErrorCardBinding blackGenericError, @androidx.annotation.NonNull ConstraintLayout contentLayout, @androidx.annotation.NonNull TextView panicEmptyBundlesText, @androidx.annotation.NonNull AppCompatImageView panicInfoIcon, @androidx.annotation.NonNull LottieAnimationView panicLoader, @androidx.annotation.NonNull RecyclerView panicRecyclerView, @androidx.annotation.NonNull TextView titleText) {
        this.rootView = rootView;
        this.bottomTextCard = bottomTextCard;
        this.cardContainer = cardContainer;
        this.cardView = cardView;
        this.descriptionText = descriptionText;
        this.blackGenericError = blackGenericError;
        this.contentLayout = contentLayout;
        this.panicEmptyBundlesText = panicEmptyBundlesText;
        this.panicInfoIcon = panicInfoIcon;
        this.panicLoader = panicLoader;
        this.panicRecyclerView = panicRecyclerView;
        this.titleText = titleText;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is then called on it.
     */
    @androidx.annotation.NonNull
    public static FragmentPanicButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root instead of parent, while parent still
        // provides layout parameters.
        View root = inflater.inflate(R.layout.fragment_panic_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks the freshly inflated tree. If the root was attached, it stays in parent even
        // when bind throws.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentPanicButtonBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view looked up last, for the error below.
        int id;
        // Lookups follow field order, and a null breaks out with id naming that view, so later ids
        // stay unchecked. Example: if cardViewId is missing, the message ends in id/cardViewId
        // even when titleCardId is missing too.
        missingId: {
            id = R.id.bottomTextCardId;
            TextView bottomTextCard = ViewBindings.findChildViewById(rootView, id);
            if (bottomTextCard == null) {
                break missingId;
            }

            id = R.id.cardId;
            ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.cardViewId;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.descriptionCardId;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.fragmentGenericErrorBlack;
            View blackGenericError = ViewBindings.findChildViewById(rootView, id);
            if (blackGenericError == null) {
                break missingId;
            }
            // Wrapped right after the null check, before the root cast and the remaining lookups.
            GenericErrorCardBinding binding_blackGenericError = GenericErrorCardBinding.bind(blackGenericError);

            // The cast sits between lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException only after the first five lookups pass, before the panic button
            // views are checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.panicButtonEmptyBundlesTextView;
            TextView panicEmptyBundlesText = ViewBindings.findChildViewById(rootView, id);
            if (panicEmptyBundlesText == null) {
                break missingId;
            }

            id = R.id.panicButtonInfoId;
            AppCompatImageView panicInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (panicInfoIcon == null) {
                break missingId;
            }

            id = R.id.panicButtonLoader;
            LottieAnimationView panicLoader = ViewBindings.findChildViewById(rootView, id);
            if (panicLoader == null) {
                break missingId;
            }

            id = R.id.panicButtonRecyclerView;
            RecyclerView panicRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (panicRecyclerView == null) {
                break missingId;
            }

            id = R.id.titleCardId;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all ten children are found. The second cast of rootView yields the
            // same object as contentLayout.
            return new FragmentPanicButtonBinding((ConstraintLayout) rootView, bottomTextCard, cardContainer, cardView, descriptionText, binding_blackGenericError, contentLayout, panicEmptyBundlesText, panicInfoIcon, panicLoader, panicRecyclerView, titleText);
        }
        // getResourceName gives the package:type/entry name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
