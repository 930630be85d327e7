/*
 * Inflates or binds a details form whose fields are InputWithValidation views placed between two
 * guidelines under a title. inflate builds the tree from fragment_sr_details and passes the root
 * to bind. bind looks up each required child in a fixed order, casts the root for both rootView
 * and contentLayout, and fills the public final fields. A missing child stops bind with a
 * NullPointerException naming its id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.serviceRequest.InputWithValidation;

/**
 * View binding class for the fragment_sr_details.xml layout file.
 *
 */
public final class FragmentSrDetailsBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final InputWithValidation emailInput;

    /**
     * Guideline found under inputsGuideEnd. It and inputsGuideStart are required just like the
     * inputs.
     */
    @androidx.annotation.NonNull
    public final Guideline inputsGuideEnd;

    @androidx.annotation.NonNull
    public final Guideline inputsGuideStart;

    /**
     * Same object as rootView; bind passes the one cast root for both.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final InputWithValidation phoneNumberInput;

    @androidx.annotation.NonNull
    public final InputWithValidation professionInput;

    @androidx.annotation.NonNull
    public final InputWithValidation taxOfficeInput;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final InputWithValidation vatIdNumberInput;

    private FragmentSrDetailsBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull InputWithValidation emailInput, @androidx.annotation.NonNull Guideline inputsGuideEnd, @androidx.annotation.NonNull Guideline inputsGuideStart, @androidx.annotation.NonNull ConstraintLayout contentLayout, @androidx.annotation.NonNull InputWithValidation phoneNumberInput, @androidx.annotation.NonNull InputWithValidation professionInput, @androidx.annotation.NonNull InputWithValidation taxOfficeInput, @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull InputWithValidation vatIdNumberInput) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.inputsGuideEnd = inputsGuideEnd;
        this.inputsGuideStart = inputsGuideStart;
        this.contentLayout = contentLayout;
        this.phoneNumberInput = phoneNumberInput;
        this.professionInput = professionInput;
        this.taxOfficeInput = taxOfficeInput;
        this.titleText = titleText;
        this.vatIdNumberInput = vatIdNumberInput;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * otherwise.
     */
    @androidx.annotation.NonNull
    public static FragmentSrDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching, so it returns the inflated root, while
        // parent still supplies its layout parameters.
        View root = inflater.inflate(R.layout.fragment_sr_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentSrDetailsBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view looked up last, for the error below.
        int id;
        // Lookups run in field order, and the first null breaks out with id naming that view.
        // Example: with email and vatIdNumber both absent, only email is reported, since it is
        // checked first.
        missingId: {
            id = R.id.email;
            InputWithValidation emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.inputsGuideEnd;
            Guideline inputsGuideEnd = ViewBindings.findChildViewById(rootView, id);
            if (inputsGuideEnd == null) {
                break missingId;
            }

            id = R.id.inputsGuideStart;
            Guideline inputsGuideStart = ViewBindings.findChildViewById(rootView, id);
            if (inputsGuideStart == null) {
                break missingId;
            }

            // Cast after the two guideline lookups. A root that is not a ConstraintLayout throws
            // ClassCastException here, not the NullPointerException below.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.phoneNumber;
            InputWithValidation phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberInput == null) {
                break missingId;
            }

            id = R.id.profession;
            InputWithValidation professionInput = ViewBindings.findChildViewById(rootView, id);
            if (professionInput == null) {
                break missingId;
            }

            id = R.id.taxOffice;
            InputWithValidation taxOfficeInput = ViewBindings.findChildViewById(rootView, id);
            if (taxOfficeInput == null) {
                break missingId;
            }

            // The title id comes from butterknife.R rather than the app's R class, so the layout
            // must use that library-defined id for this view to be found.
            id = butterknife.R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.vatIdNumber;
            InputWithValidation vatIdNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (vatIdNumberInput == null) {
                break missingId;
            }

            // contentLayout fills both the first and fifth constructor parameters, which is why
            // the two fields hold the same view.
            return new FragmentSrDetailsBinding(contentLayout, emailInput, inputsGuideEnd, inputsGuideStart, contentLayout, phoneNumberInput, professionInput, taxOfficeInput, titleText, vatIdNumberInput);
        }
        // getResourceName turns the missing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
