/*
 * Maps the login screen's views to typed, final fields for a layout that already exists; no
 * inflate method is offered here, so callers always go through bind with a created view. bind
 * checks nineteen child IDs in a fixed order and stops at the first missing one, throwing with its
 * resource name. The root itself fills contentLayout by a cast. Once every view is found, the
 * private constructor stores them all, so each instance exposes twenty non-null view fields plus
 * the root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gr.fenvomex.vodafone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginScreenBinding implements ViewBinding {
    /**
     * Same object as contentLayout; both come from casting the root passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView debugSettingsText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final LottieAnimationView fromLoaderAnimation;

    /**
     * Looked up as a TextView under horizontalDividerCenterView, while the two side dividers are
     * plain Views, so only this one can carry text.
     */
    @NonNull
    public final TextView dividerCenter;

    @NonNull
    public final View dividerLeft;

    @NonNull
    public final View dividerRight;

    @NonNull
    public final ImageView leftImage;

    /**
     * A ConstraintLayout container rather than a Button subclass, holding the separate icon and
     * text fields bound below.
     */
    @NonNull
    public final ConstraintLayout loginCredentialsButton;

    @NonNull
    public final AppCompatImageView loginCredentialsIcon;

    @NonNull
    public final TextView loginCredentialsText;

    /**
     * Not looked up by ID; bind fills it by casting the root view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout loginFormDivider;

    @NonNull
    public final TextView loginSubtitleText;

    @NonNull
    public final TextView loginTitleText;

    @NonNull
    public final AppCompatButton otpContinueButton;

    @NonNull
    public final TextInputEditText otpNumberEdit;

    @NonNull
    public final TextInputLayout otpNumberLayout;

    @NonNull
    public final ConstraintLayout xgLoginActionView;

    @NonNull
    public final TextView xgLoginSubtitleText;

    @NonNull
    public final TextView xgLoginTitleText;

    /**
     * Takes twenty-one arguments, many of the same type (TextView, ConstraintLayout, View). The
     * order must match the call in bind exactly, because a swapped pair still compiles and
     * silently binds the wrong views.
     */
    private LoginScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView debugSettingsText,
            @NonNull TextView errorText, @NonNull LottieAnimationView fromLoaderAnimation,
            @NonNull TextView dividerCenter, @NonNull View dividerLeft,
            @NonNull View dividerRight, @NonNull ImageView leftImage,
            @NonNull ConstraintLayout loginCredentialsButton,
            @NonNull AppCompatImageView loginCredentialsIcon,
            @NonNull TextView loginCredentialsText, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout loginFormDivider, @NonNull TextView loginSubtitleText,
            @NonNull TextView loginTitleText, @NonNull AppCompatButton otpContinueButton,
            @NonNull TextInputEditText otpNumberEdit, @NonNull TextInputLayout otpNumberLayout,
            @NonNull ConstraintLayout xgLoginActionView, @NonNull TextView xgLoginSubtitleText,
            @NonNull TextView xgLoginTitleText) {
        this.rootView = rootView;
        this.debugSettingsText = debugSettingsText;
        this.errorText = errorText;
        this.fromLoaderAnimation = fromLoaderAnimation;
        this.dividerCenter = dividerCenter;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.leftImage = leftImage;
        this.loginCredentialsButton = loginCredentialsButton;
        this.loginCredentialsIcon = loginCredentialsIcon;
        this.loginCredentialsText = loginCredentialsText;
        this.contentLayout = contentLayout;
        this.loginFormDivider = loginFormDivider;
        this.loginSubtitleText = loginSubtitleText;
        this.loginTitleText = loginTitleText;
        this.otpContinueButton = otpContinueButton;
        this.otpNumberEdit = otpNumberEdit;
        this.otpNumberLayout = otpNumberLayout;
        this.xgLoginActionView = xgLoginActionView;
        this.xgLoginSubtitleText = xgLoginSubtitleText;
        this.xgLoginTitleText = xgLoginTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order of the field list, and the first absent view ends the search. For
     * example, if both errorTextView and otpContinueButton are missing, only errorTextView is
     * reported. A view of the wrong class under a matching ID throws ClassCastException at the
     * generic assignment instead of breaking out.
     */
    @NonNull
    public static LoginScreenBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its ID for the error below.
        int id;
        missingId: {
            id = R.id.debugSettings;
            TextView debugSettingsText = ViewBindings.findChildViewById(rootView, id);
            if (debugSettingsText == null) {
                break missingId;
            }

            id = R.id.errorTextView;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.fromLoaderLottie;
            // Typed as LottieAnimationView, so the layout must use that class under
            // fromLoaderLottie or this assignment throws ClassCastException.
            LottieAnimationView fromLoaderAnimation = ViewBindings.findChildViewById(rootView, id);
            if (fromLoaderAnimation == null) {
                break missingId;
            }

            id = R.id.horizontalDividerCenterView;
            TextView dividerCenter = ViewBindings.findChildViewById(rootView, id);
            if (dividerCenter == null) {
                break missingId;
            }

            id = R.id.horizontalDividerLeftView;
            // Plain View is enough for a divider line, so any view class under this ID is
            // accepted.
            View dividerLeft = ViewBindings.findChildViewById(rootView, id);
            if (dividerLeft == null) {
                break missingId;
            }

            id = R.id.horizontalDividerRightView;
            View dividerRight = ViewBindings.findChildViewById(rootView, id);
            if (dividerRight == null) {
                break missingId;
            }

            id = R.id.leftImageView;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.loginCredentialsButton;
            // The declared type is ConstraintLayout, so the layout under this ID must be one; a
            // different container class fails the assignment with ClassCastException.
            ConstraintLayout loginCredentialsButton = ViewBindings.findChildViewById(rootView, id);
            if (loginCredentialsButton == null) {
                break missingId;
            }

            id = R.id.loginCredentialsButtonIcon;
            AppCompatImageView loginCredentialsIcon = ViewBindings.findChildViewById(rootView, id);
            if (loginCredentialsIcon == null) {
                break missingId;
            }

            id = R.id.loginCredentialsButtonText;
            TextView loginCredentialsText = ViewBindings.findChildViewById(rootView, id);
            if (loginCredentialsText == null) {
                break missingId;
            }

            // findChildViewById searches only the root's children, so the root's own field is
            // filled by this cast. A root that is not a ConstraintLayout fails here after ten
            // successful lookups.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.loginFormDivider;
            ConstraintLayout loginFormDivider = ViewBindings.findChildViewById(rootView, id);
            if (loginFormDivider == null) {
                break missingId;
            }

            id = R.id.loginSubtitleTextView;
            TextView loginSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (loginSubtitleText == null) {
                break missingId;
            }

            id = R.id.loginTitleTextView;
            TextView loginTitleText = ViewBindings.findChildViewById(rootView, id);
            if (loginTitleText == null) {
                break missingId;
            }

            id = R.id.otpContinueButton;
            AppCompatButton otpContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (otpContinueButton == null) {
                break missingId;
            }

            id = R.id.otpNumberEditText;
            // The edit text and its input layout are looked up separately by ID, so each must be
            // present on its own for bind to succeed.
            TextInputEditText otpNumberEdit = ViewBindings.findChildViewById(rootView, id);
            if (otpNumberEdit == null) {
                break missingId;
            }

            id = R.id.otpNumberInputLayout;
            TextInputLayout otpNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (otpNumberLayout == null) {
                break missingId;
            }

            id = R.id.xgLoginActionView;
            ConstraintLayout xgLoginActionView = ViewBindings.findChildViewById(rootView, id);
            if (xgLoginActionView == null) {
                break missingId;
            }

            id = R.id.xgLoginSubtitleTextView;
            TextView xgLoginSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (xgLoginSubtitleText == null) {
                break missingId;
            }

            id = R.id.xgLoginTitleTextView;
            TextView xgLoginTitleText = ViewBindings.findChildViewById(rootView, id);
            if (xgLoginTitleText == null) {
                break missingId;
            }

            return new LoginScreenBinding((ConstraintLayout) rootView, debugSettingsText, errorText,
                    fromLoaderAnimation, dividerCenter, dividerLeft, dividerRight, leftImage,
                    loginCredentialsButton, loginCredentialsIcon, loginCredentialsText,
                    contentLayout, loginFormDivider, loginSubtitleText, loginTitleText,
                    otpContinueButton, otpNumberEdit, otpNumberLayout, xgLoginActionView,
                    xgLoginSubtitleText, xgLoginTitleText);
        }
        // id holds the last lookup attempted, which is the one that failed. For example, a missing
        // xgLoginTitleTextView reports a name ending in id/xgLoginTitleTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
