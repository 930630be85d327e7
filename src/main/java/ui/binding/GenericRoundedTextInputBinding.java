/*
 * Binds an existing view made of a ConstraintLayout root holding an EditText, an error icon and an
 * error label. There is no inflate method, so the view must be inflated elsewhere and passed to
 * bind, which throws naming the first of the three ids it cannot find.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class GenericRoundedTextInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as EditText, the base class, so bind accepts any EditText subclass under this id.
     */
    @NonNull
    public final EditText genericRoundedTextInput;

    @NonNull
    public final AppCompatImageView genericRoundedTextInputError;

    @NonNull
    public final AppCompatTextView genericRoundedTextInputErrorLabel;

    private GenericRoundedTextInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText genericRoundedTextInput,
            @NonNull AppCompatImageView genericRoundedTextInputError,
            @NonNull AppCompatTextView genericRoundedTextInputErrorLabel) {
        this.rootView = rootView;
        this.genericRoundedTextInput = genericRoundedTextInput;
        this.genericRoundedTextInputError = genericRoundedTextInputError;
        this.genericRoundedTextInputErrorLabel = genericRoundedTextInputErrorLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the three ids in order, stopping at the first null. The root is not cast until all
     * three are found.
     */
    @NonNull
    public static GenericRoundedTextInputBinding bind(@NonNull View rootView) {
        int i = R.id.genericRoundedTextInput;
        EditText editText = (EditText) ViewBindings.findChildViewById(rootView, i);
        if (editText != null) {
            i = R.id.genericRoundedTextInputError;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
            if (appCompatImageView != null) {
                i = R.id.genericRoundedTextInputErrorLabel;
                AppCompatTextView appCompatTextView =
                        (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (appCompatTextView != null) {
                    // The root cast happens inside the constructor call, so a non-ConstraintLayout
                    // root is detected only after every child was found.
                    return new GenericRoundedTextInputBinding((ConstraintLayout) rootView, editText,
                            appCompatImageView, appCompatTextView);
                }
            }
        }
        // i still holds the failing id. For example, a missing error label leaves i at
        // R.id.genericRoundedTextInputErrorLabel.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
