/*
 * Binds an already inflated card layout by looking up each required child by id in a fixed order
 * and handing them to the private constructor. The close icon and loader subviews are wrapped in
 * their own binding classes along the way. The first child found missing stops the lookups and is
 * reported by resource name in a NullPointerException, and no later id is checked. Callers then
 * read the public final fields, which never change after construction, and getRoot returns the
 * ConstraintLayout root.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gr.fenvomex.vodafone.R;

/**
 * View binding class for the c2c card layout.
 *
 */
public final class C2cCardBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding for the close icon, built by ImageViewBinding.bind from the view found under
     * c2cCloseIcon rather than holding the raw view itself.
     */
    @androidx.annotation.NonNull
    public final ImageViewBinding closeIconBinding;

    @androidx.annotation.NonNull
    public final AppCompatButton ctaButton;

    @androidx.annotation.NonNull
    public final TextView descriptionText;

    @androidx.annotation.NonNull
    public final TextInputEditText editText;

    @androidx.annotation.NonNull
    public final TextView inputNumberLabel;

    @androidx.annotation.NonNull
    public final TextView msisdnLabel;

    @androidx.annotation.NonNull
    public final TextInputLayout textInputLayout;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Binding that wraps the view found under genericStackableCardLoaderLayout, so that view's own
     * children are reachable through this field.
     */
    @androidx.annotation.NonNull
    public final GenericLoaderBinding stackableCardLoader;

    private C2cCardBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageViewBinding closeIconBinding, @androidx.annotation.NonNull AppCompatButton ctaButton, @androidx.annotation.NonNull TextView descriptionText, @androidx.annotation.NonNull TextInputEditText editText, @androidx.annotation.NonNull TextView inputNumberLabel, @androidx.annotation.NonNull TextView msisdnLabel, @androidx.annotation.NonNull TextInputLayout textInputLayout, @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull GenericLoaderBinding stackableCardLoader) {
        this.rootView = rootView;
        this.closeIconBinding = closeIconBinding;
        this.ctaButton = ctaButton;
        this.descriptionText = descriptionText;
        this.editText = editText;
        this.inputNumberLabel = inputNumberLabel;
        this.msisdnLabel = msisdnLabel;
        this.textInputLayout = textInputLayout;
        this.titleText = titleText;
        this.stackableCardLoader = stackableCardLoader;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static C2cCardBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view looked up last, for the error below.
        int id;
        // Each failed lookup breaks out of this block, skipping the return and falling through to
        // the throw. Reaching the code after the block therefore always means a view was missing.
        missingId: {
            id = R.id.c2cCloseIcon;
            View closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            // Wrapped straight after the null check, so the nested binding is built before any
            // later id is looked up.
            ImageViewBinding binding_closeIcon = ImageViewBinding.bind(closeIcon);

            // Example: if the button is absent, id is still R.id.c2cCta when the block breaks, and
            // the message ends with the entry name id/c2cCta.
            id = R.id.c2cCta;
            AppCompatButton ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            id = R.id.c2cDescription;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.c2cEditText;
            TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.c2cInputNumberLabel;
            TextView inputNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (inputNumberLabel == null) {
                break missingId;
            }

            id = R.id.c2cMsisdnLabel;
            TextView msisdnLabel = ViewBindings.findChildViewById(rootView, id);
            if (msisdnLabel == null) {
                break missingId;
            }

            id = R.id.c2cTextInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.c2cTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.genericStackableCardLoaderLayout;
            View stackableCardLoader = ViewBindings.findChildViewById(rootView, id);
            if (stackableCardLoader == null) {
                break missingId;
            }
            GenericLoaderBinding binding_stackableCardLoader = GenericLoaderBinding.bind(stackableCardLoader);

            // The root is cast, not looked up. A root that is not a ConstraintLayout throws
            // ClassCastException only here, after every child lookup has passed.
            return new C2cCardBinding((ConstraintLayout) rootView, binding_closeIcon, ctaButton, descriptionText, editText, inputNumberLabel, msisdnLabel, textInputLayout, titleText, binding_stackableCardLoader);
        }
        // getResourceName gives the package:type/entry form of the last id set, so the message
        // names the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
