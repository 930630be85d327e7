/*
 * Binds a result screen layout with eight required children: an error image, an exit icon, a text
 * view named msisdnView, an action button, description and message texts, a warning icon and a
 * Lottie success animation. The binding sets no visibility or content; it only finds the views and
 * holds them. inflate creates the layout without attaching it first and always ends in bind, which
 * stops at the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;

public final class ResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final ImageView exitIcon;

    @NonNull
    public final TextView msisdnView;

    @NonNull
    public final AppCompatButton resultButton;

    @NonNull
    public final TextView resultDescription;

    @NonNull
    public final TextView resultMessage;

    @NonNull
    public final ImageView semiSuccessWarningIcon;

    /**
     * The type comes from the Lottie library; the view with this id must be that class, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LottieAnimationView successLottie;

    private ResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorImage,
            @NonNull ImageView exitIcon, @NonNull TextView msisdnView,
            @NonNull AppCompatButton resultButton, @NonNull TextView resultDescription,
            @NonNull TextView resultMessage, @NonNull ImageView semiSuccessWarningIcon,
            @NonNull LottieAnimationView successLottie) {
        this.rootView = rootView;
        this.errorImage = errorImage;
        this.exitIcon = exitIcon;
        this.msisdnView = msisdnView;
        this.resultButton = resultButton;
        this.resultDescription = resultDescription;
        this.resultMessage = resultMessage;
        this.semiSuccessWarningIcon = semiSuccessWarningIcon;
        this.successLottie = successLottie;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root rather than parent, which bind needs.
        // attachToParent true then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // Ids are checked in alphabetical order, and the first missing one ends the lookups.
            // If both exitIcon and successLottie are absent, only exitIcon is reported.
            id = R.id.errorImage;
            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            id = R.id.exitIcon;
            ImageView exitIcon = ViewBindings.findChildViewById(rootView, id);
            if (exitIcon == null) {
                break missingId;
            }

            id = R.id.msisdnView;
            TextView msisdnView = ViewBindings.findChildViewById(rootView, id);
            if (msisdnView == null) {
                break missingId;
            }

            id = R.id.resultButton;
            AppCompatButton resultButton = ViewBindings.findChildViewById(rootView, id);
            if (resultButton == null) {
                break missingId;
            }

            id = R.id.resultDescription;
            TextView resultDescription = ViewBindings.findChildViewById(rootView, id);
            if (resultDescription == null) {
                break missingId;
            }

            id = R.id.resultMessage;
            TextView resultMessage = ViewBindings.findChildViewById(rootView, id);
            if (resultMessage == null) {
                break missingId;
            }

            id = R.id.semiSuccessWarningIcon;
            ImageView semiSuccessWarningIcon = ViewBindings.findChildViewById(rootView, id);
            if (semiSuccessWarningIcon == null) {
                break missingId;
            }

            id = R.id.successLottie;
            LottieAnimationView successLottie = ViewBindings.findChildViewById(rootView, id);
            if (successLottie == null) {
                break missingId;
            }

            // The cast runs only after all eight lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ResultBinding((ConstraintLayout) rootView, errorImage, exitIcon, msisdnView,
                    resultButton, resultDescription, resultMessage, semiSuccessWarningIcon,
                    successLottie);
        }
        // id still holds the id that broke out, so the message names that view's resource entry,
        // for example one ending in id/successLottie when only the animation is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
