/*
 * Binds an error layout holding a title text, a subtitle text and two buttons, cancel and retry,
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind, which
 * collects the four children by id and returns the binding or throws, naming the first missing
 * one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class PegaOffersErrorBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. It comes from a cast in bind, not from an id lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final TextView errorSubtitleTextView;

    @NonNull
    public final TextView errorTitleTextView;

    @NonNull
    public final AppCompatButton retryButton;

    private PegaOffersErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton cancelButton, @NonNull TextView errorSubtitleTextView,
            @NonNull TextView errorTitleTextView, @NonNull AppCompatButton retryButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.errorSubtitleTextView = errorSubtitleTextView;
        this.errorTitleTextView = errorTitleTextView;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PegaOffersErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives this layout's root. If attachToParent is true,
        // the root is added to parent by hand, which then must not be null.
        View root = inflater.inflate(R.layout.layout_pega_offers_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PegaOffersErrorBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run cancelButton, errorSubtitleTextView, errorTitleTextView, retryButton. If
            // both buttons are missing, the error names cancelButton.
            id = R.id.cancelButton;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.errorSubtitleTextView;
            TextView errorSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.errorTitleTextView;
            TextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTitleTextView == null) {
                break missingId;
            }

            id = R.id.retryButton;
            AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            // The root is cast only here, after all four lookups. A root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view error.
            return new PegaOffersErrorBinding((ConstraintLayout) rootView, cancelButton,
                    errorSubtitleTextView, errorTitleTextView, retryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the prefix plus the resource name of the first missing id, of the form
        // package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
