/*
 * View binding for an error card whose root ConstraintLayout is itself the card, holding an image,
 * a reload button, and title and subtitle texts. Only bind is offered, so the caller supplies a
 * view that is already inflated. bind looks up each child by ID in a fixed order and stops at the
 * first missing one, throwing NullPointerException with that resource name; IDs after it are not
 * checked.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class GenericErrorCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout errorCard;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final AppCompatButton reloadButton;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    private GenericErrorCardBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout errorCard, @NonNull ImageView errorImage,
                                    @NonNull AppCompatButton reloadButton, @NonNull TextView subtitleTextView,
                                    @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.errorCard = errorCard;
        this.errorImage = errorImage;
        this.reloadButton = reloadButton;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GenericErrorCardBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent lookup so the throw below can name the view that was
        // missing.
        int id;
        missingId:
        {
            // The card is the root itself, so no lookup can fail here; a root of another type
            // throws ClassCastException instead of the missing-ID exception.
            ConstraintLayout errorCard = (ConstraintLayout) rootView;

            id = R.id.genericErrorCardImageView;
            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            id = R.id.genericErrorCardReloadButton;
            AppCompatButton reloadButton = ViewBindings.findChildViewById(rootView, id);
            if (reloadButton == null) {
                break missingId;
            }

            id = R.id.genericErrorCardSubtitleTextView;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.genericErrorCardTitleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new GenericErrorCardBinding((ConstraintLayout) rootView, errorCard, errorImage,
                    reloadButton, subtitleTextView, titleTextView);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
