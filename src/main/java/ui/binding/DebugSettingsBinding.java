/*
 * Binds the debug settings screen layout to typed view fields, including a nested binding for its
 * toolbar. inflate builds R.layout.fragment_debug_settings, optionally attaches it to the parent,
 * then calls bind. bind looks up each required child in a fixed order and throws with the resource
 * name of the first one missing. The toolbar is found as a plain view and passed to
 * ToolbarBinding2.bind, so the stored field is that binding rather than the view. Instances come
 * only from bind, and all fields are final and non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import gr.fenvomex.vodafone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DebugSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView credentialsTitleText;

    /**
     * Holds the result of ToolbarBinding2.bind on the view with ID credentialsToolbar, not the raw
     * view.
     */
    @NonNull
    public final ToolbarBinding2 credentialsToolbar;

    @NonNull
    public final TextInputLayout debugSettingsInput;

    @NonNull
    public final LinearLayout environmentContainer;

    @NonNull
    public final AutoCompleteTextView menuAutocomplete;

    @NonNull
    public final MaterialButton okButton;

    /**
     * Stores the views exactly as bind resolved them, with no checks of its own.
     */
    private DebugSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView credentialsTitleText, @NonNull ToolbarBinding2 credentialsToolbar,
            @NonNull TextInputLayout debugSettingsInput,
            @NonNull LinearLayout environmentContainer,
            @NonNull AutoCompleteTextView menuAutocomplete, @NonNull MaterialButton okButton) {
        this.rootView = rootView;
        this.credentialsTitleText = credentialsTitleText;
        this.credentialsToolbar = credentialsToolbar;
        this.debugSettingsInput = debugSettingsInput;
        this.environmentContainer = environmentContainer;
        this.menuAutocomplete = menuAutocomplete;
        this.okButton = okButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent must be non-null when attachToParent is true. The inflater is called with false
     * so that attachment happens only through the addView below.
     */
    @NonNull
    public static DebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_debug_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a ConstraintLayout gets through every lookup and then fails the cast in
     * the final constructor call with ClassCastException.
     */
    @NonNull
    public static DebugSettingsBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its ID for the error below.
        int id;
        missingId: {
            id = R.id.credentialsTitleTextView;
            TextView credentialsTitleText = ViewBindings.findChildViewById(rootView, id);
            if (credentialsTitleText == null) {
                break missingId;
            }

            id = R.id.credentialsToolbar;
            // Typed as View because only ToolbarBinding2.bind needs its concrete class.
            View credentialsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (credentialsToolbar == null) {
                break missingId;
            }

            // The nested bind runs before the remaining lookups, so anything it throws surfaces
            // ahead of a missing debugSettingsLayout or any later ID.
            ToolbarBinding2 binding_credentialsToolbar = ToolbarBinding2.bind(credentialsToolbar);

            id = R.id.debugSettingsLayout;
            TextInputLayout debugSettingsInput = ViewBindings.findChildViewById(rootView, id);
            if (debugSettingsInput == null) {
                break missingId;
            }

            id = R.id.environmentContainer;
            LinearLayout environmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (environmentContainer == null) {
                break missingId;
            }

            id = R.id.menuAutocomplete;
            // findChildViewById is generic: if the view under this ID is not an
            // AutoCompleteTextView, the assignment throws ClassCastException instead of breaking
            // out.
            AutoCompleteTextView menuAutocomplete = ViewBindings.findChildViewById(rootView, id);
            if (menuAutocomplete == null) {
                break missingId;
            }

            id = R.id.okButton;
            MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            return new DebugSettingsBinding((ConstraintLayout) rootView, credentialsTitleText,
                    binding_credentialsToolbar, debugSettingsInput, environmentContainer,
                    menuAutocomplete, okButton);
        }
        // id names the first lookup that failed. For example, a layout lacking okButton reports a
        // name ending in id/okButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
