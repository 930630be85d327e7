/*
 * Binds a consent checkbox layout made of views rather than a checkbox widget: background, check
 * and error images, plus consent and link labels, all five required. inflate creates the layout
 * under an optional parent and always ends in bind. bind looks each id up below the root in a
 * fixed order and throws a NullPointerException naming the first absent one. The class holds
 * references only; checked state and error display are left to whoever changes these views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class TermsConfirmationCheckboxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView termsConfirmationBackground;

    @NonNull
    public final AppCompatImageView termsConfirmationCheckImage;

    @NonNull
    public final AppCompatTextView termsConfirmationConsentLabel;

    @NonNull
    public final AppCompatImageView termsConfirmationError;

    @NonNull
    public final AppCompatTextView termsConfirmationLinkLabel;

    private TermsConfirmationCheckboxBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView termsConfirmationBackground,
            @NonNull AppCompatImageView termsConfirmationCheckImage,
            @NonNull AppCompatTextView termsConfirmationConsentLabel,
            @NonNull AppCompatImageView termsConfirmationError,
            @NonNull AppCompatTextView termsConfirmationLinkLabel) {
        this.rootView = rootView;
        this.termsConfirmationBackground = termsConfirmationBackground;
        this.termsConfirmationCheckImage = termsConfirmationCheckImage;
        this.termsConfirmationConsentLabel = termsConfirmationConsentLabel;
        this.termsConfirmationError = termsConfirmationError;
        this.termsConfirmationLinkLabel = termsConfirmationLinkLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TermsConfirmationCheckboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root rather than parent, which bind needs.
        // attachToParent true then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.view_terms_confirmation_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TermsConfirmationCheckboxBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // Image and text lookups alternate by id name: background, check image, consent label,
            // error, link label. Each must match its declared type or the assignment throws
            // ClassCastException.
            id = R.id.termsConfirmationBackground;
            AppCompatImageView termsConfirmationBackground = ViewBindings.findChildViewById(rootView, id);
            if (termsConfirmationBackground == null) {
                break missingId;
            }

            id = R.id.termsConfirmationCheckImage;
            AppCompatImageView termsConfirmationCheckImage = ViewBindings.findChildViewById(rootView, id);
            if (termsConfirmationCheckImage == null) {
                break missingId;
            }

            id = R.id.termsConfirmationConsentLabel;
            AppCompatTextView termsConfirmationConsentLabel = ViewBindings.findChildViewById(rootView, id);
            if (termsConfirmationConsentLabel == null) {
                break missingId;
            }

            id = R.id.termsConfirmationError;
            // Required like the other four; a layout variant without this error image cannot be
            // bound by this class.
            AppCompatImageView termsConfirmationError = ViewBindings.findChildViewById(rootView, id);
            if (termsConfirmationError == null) {
                break missingId;
            }

            id = R.id.termsConfirmationLinkLabel;
            AppCompatTextView termsConfirmationLinkLabel = ViewBindings.findChildViewById(rootView, id);
            if (termsConfirmationLinkLabel == null) {
                break missingId;
            }

            // The cast runs only after all five lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new TermsConfirmationCheckboxBinding((ConstraintLayout) rootView,
                    termsConfirmationBackground, termsConfirmationCheckImage,
                    termsConfirmationConsentLabel, termsConfirmationError,
                    termsConfirmationLinkLabel);
        }
        // id still holds the id that broke out. If both the consent and link labels are missing,
        // the message names termsConfirmationConsentLabel, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
