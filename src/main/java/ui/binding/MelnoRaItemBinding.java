/*
 * Binds the item_unlimited_data layout: a text view, a button, a card, an animation view and an
 * inner ConstraintLayout under a ConstraintLayout root. inflate creates the tree and hands its
 * root to bind. bind collects the five children by id and returns a binding, or throws naming the
 * first one that is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;

public final class MelnoRaItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from R.id.bundleTextId, not from an id matching the field name. A change to that id
     * in the layout must be matched in bind.
     */
    @NonNull
    public final TextView bundleText;

    /**
     * Likewise filled from R.id.enableButtonId.
     */
    @NonNull
    public final AppCompatButton enableButton;

    @NonNull
    public final CardView iconUnlimited;

    @NonNull
    public final LottieAnimationView itemUnlimitedAnimation;

    /**
     * A child ConstraintLayout found by id. Unlike the root, it is a different object from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout unlimitedLayout;

    private MelnoRaItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bundleText, @NonNull AppCompatButton enableButton,
            @NonNull CardView iconUnlimited,
            @NonNull LottieAnimationView itemUnlimitedAnimation,
            @NonNull ConstraintLayout unlimitedLayout) {
        this.rootView = rootView;
        this.bundleText = bundleText;
        this.enableButton = enableButton;
        this.iconUnlimited = iconUnlimited;
        this.itemUnlimitedAnimation = itemUnlimitedAnimation;
        this.unlimitedLayout = unlimitedLayout;
    }

    /**
     * Returns the root passed to bind, cast to ConstraintLayout there.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MelnoRaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching, when asked, happens through addView
        // below. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_unlimited_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MelnoRaItemBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in field order. If bundleTextId and itemUnlimitedAnimation are both
            // missing, the error names bundleTextId, since the break happens there first.
            id = R.id.bundleTextId;
            TextView bundleText = ViewBindings.findChildViewById(rootView, id);
            if (bundleText == null) {
                break missingId;
            }

            id = R.id.enableButtonId;
            AppCompatButton enableButton = ViewBindings.findChildViewById(rootView, id);
            if (enableButton == null) {
                break missingId;
            }

            id = R.id.iconUnlimited;
            CardView iconUnlimited = ViewBindings.findChildViewById(rootView, id);
            if (iconUnlimited == null) {
                break missingId;
            }

            id = R.id.itemUnlimitedAnimation;
            LottieAnimationView itemUnlimitedAnimation = ViewBindings.findChildViewById(rootView, id);
            if (itemUnlimitedAnimation == null) {
                break missingId;
            }

            id = R.id.unlimitedLayout;
            ConstraintLayout unlimitedLayout = ViewBindings.findChildViewById(rootView, id);
            if (unlimitedLayout == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a ConstraintLayout throws
            // ClassCastException after all five lookups.
            return new MelnoRaItemBinding((ConstraintLayout) rootView, bundleText,
                    enableButton, iconUnlimited, itemUnlimitedAnimation, unlimitedLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
