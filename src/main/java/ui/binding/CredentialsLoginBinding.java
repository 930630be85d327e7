/*
 * Binds an inflated login layout by casting the root to ConstraintLayout, then looking up each
 * required child by id in a fixed order and passing them to the private constructor. The cast root
 * is passed twice, so rootView and contentLayout refer to the same object. The first missing child
 * ends the lookups and is named in a NullPointerException, leaving later ids unchecked. Once
 * built, the public final fields give callers typed access to the inputs, texts, button and loader
 * animation.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gr.fenvomex.vodafone.R;

/**
 * View binding class for the credentials login layout.
 *
 */
public final class CredentialsLoginBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; both constructor arguments come from the single cast in bind.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final AppCompatButton loginButton;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Required like every other child, so bind fails if the layout lacks this view.
     */
    @androidx.annotation.NonNull
    public final TextView errorText;

    @androidx.annotation.NonNull
    public final TextView forgotPasswordText;

    @androidx.annotation.NonNull
    public final TextView forgotUsernameText;

    /**
     * Lottie animation view found under fromLoaderLottie. The binding only hands it out and does
     * not start or stop it.
     */
    @androidx.annotation.NonNull
    public final LottieAnimationView loaderLottie;

    /**
     * Edit text for the password. passwordLayout below is the TextInputLayout found under a
     * separate id, and both must be present for bind to succeed.
     */
    @androidx.annotation.NonNull
    public final TextInputEditText passwordInput;

    @androidx.annotation.NonNull
    public final TextInputLayout passwordLayout;

    @androidx.annotation.NonNull
    public final TextView registerAccountText;

    @androidx.annotation.NonNull
    public final TextInputEditText usernameInput;

    @androidx.annotation.NonNull
    public final TextInputLayout usernameLayout;

    /**
     * Private so that instances come only from bind, which passes only views it has checked are
     * non-null.
     */
    private CredentialsLoginBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ConstraintLayout contentLayout, @androidx.annotation.NonNull AppCompatButton loginButton, @androidx.annotation.NonNull TextView subtitleText, @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull TextView errorText, @androidx.annotation.NonNull TextView forgotPasswordText, @androidx.annotation.NonNull TextView forgotUsernameText, @androidx.annotation.NonNull LottieAnimationView loaderLottie, @androidx.annotation.NonNull TextInputEditText passwordInput, @androidx.annotation.NonNull TextInputLayout passwordLayout, @androidx.annotation.NonNull TextView registerAccountText, @androidx.annotation.NonNull TextInputEditText usernameInput, @androidx.annotation.NonNull TextInputLayout usernameLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.loginButton = loginButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.errorText = errorText;
        this.forgotPasswordText = forgotPasswordText;
        this.forgotUsernameText = forgotUsernameText;
        this.loaderLottie = loaderLottie;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.registerAccountText = registerAccountText;
        this.usernameInput = usernameInput;
        this.usernameLayout = usernameLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CredentialsLoginBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view looked up last, for the error below.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when every child exists.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Lookups run in this order, and the first null breaks out with id naming that view.
            // Example: if both errorTextView and usernameTextInputLayout are missing, only
            // errorTextView is reported, because the block exits before the later lookup runs.
            id = R.id.credentialsLoginButton;
            AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.credentialsSubtitleTextView;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.credentialsTitleTextView;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.errorTextView;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.forgotPasswordTextView;
            TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordText == null) {
                break missingId;
            }

            id = R.id.forgotUsernameTextView;
            TextView forgotUsernameText = ViewBindings.findChildViewById(rootView, id);
            if (forgotUsernameText == null) {
                break missingId;
            }

            id = R.id.fromLoaderLottie;
            LottieAnimationView loaderLottie = ViewBindings.findChildViewById(rootView, id);
            if (loaderLottie == null) {
                break missingId;
            }

            id = R.id.passwordTextInputEditText;
            TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.passwordTextInputLayout;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.registerAccountTextView;
            TextView registerAccountText = ViewBindings.findChildViewById(rootView, id);
            if (registerAccountText == null) {
                break missingId;
            }

            id = R.id.usernameTextInputEditText;
            TextInputEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
            if (usernameInput == null) {
                break missingId;
            }

            id = R.id.usernameTextInputLayout;
            TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
            if (usernameLayout == null) {
                break missingId;
            }

            // Reached only when all twelve child lookups returned non-null views.
            return new CredentialsLoginBinding(contentLayout, contentLayout, loginButton, subtitleText, titleText, errorText, forgotPasswordText, forgotUsernameText, loaderLottie, passwordInput, passwordLayout, registerAccountText, usernameInput, usernameLayout);
        }
        // Only reached through a break. id then holds the missing view's id, and getResourceName
        // turns it into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
