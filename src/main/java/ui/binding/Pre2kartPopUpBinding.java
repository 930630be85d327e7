/*
 * Binds a pop-up layout that contains three included cards, each wrapped in its own binding class.
 * inflate builds R.layout.pre2kart_pop_up_window. bind finds the root of each include by id and
 * passes it to that card's bind before it looks up the next one. If an include root is absent, the
 * result is a NullPointerException naming its id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class Pre2kartPopUpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final C2cCardBinding c2cConfirmation;

    @NonNull
    public final SrConfirmationBinding srConfirmation;

    @NonNull
    public final Pr2CardPopupBinding srM13;

    private Pre2kartPopUpBinding(@NonNull ConstraintLayout rootView,
            @NonNull C2cCardBinding c2cConfirmation, @NonNull SrConfirmationBinding srConfirmation,
            @NonNull Pr2CardPopupBinding srM13) {
        this.rootView = rootView;
        this.c2cConfirmation = c2cConfirmation;
        this.srConfirmation = srConfirmation;
        this.srM13 = srM13;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached root: it passes null and false, so the inflated view has no parent,
     * and no parent-supplied layout parameters, until the caller adds it somewhere.
     */
    @NonNull
    public static Pre2kartPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Pre2kartPopUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pre2kart_pop_up_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Pre2kartPopUpBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.c2cConfirmationLayout;
            // Looked up as a plain View; only the nested binding built from it is kept.
            View c2cConfirmationView = ViewBindings.findChildViewById(rootView, id);
            if (c2cConfirmationView == null) {
                break missingId;
            }
            // The nested bind runs straight away, so any check it makes happens before
            // srConfirmationLayout is looked up here.
            C2cCardBinding c2cConfirmation = C2cCardBinding.bind(c2cConfirmationView);

            id = R.id.srConfirmationLayout;
            View srConfirmationView = ViewBindings.findChildViewById(rootView, id);
            if (srConfirmationView == null) {
                break missingId;
            }
            SrConfirmationBinding srConfirmation = SrConfirmationBinding.bind(srConfirmationView);

            id = R.id.srM13Layout;
            View srM13View = ViewBindings.findChildViewById(rootView, id);
            if (srM13View == null) {
                break missingId;
            }
            Pr2CardPopupBinding srM13 = Pr2CardPopupBinding.bind(srM13View);

            // Only the three nested bindings are stored as fields; the include views found above
            // are not kept separately.
            return new Pre2kartPopUpBinding((ConstraintLayout) rootView, c2cConfirmation,
                    srConfirmation, srM13);
        }
        // id holds the last one assigned before the break, which is the include that could not be
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
