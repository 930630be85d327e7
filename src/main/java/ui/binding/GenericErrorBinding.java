/*
 * Wraps an error view made of an image, a title and a subtitle inside a ConstraintLayout root.
 * Only bind exists: BundlesActiveBinding calls it on its included genericError view, and any
 * caller must pass a view whose root is a ConstraintLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class GenericErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as the private rootView, exposed publicly so callers can act on the whole error
     * block at once.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final TextView errorSubtitle;

    @NonNull
    public final TextView errorTitle;

    private GenericErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView errorImage,
            @NonNull TextView errorSubtitle, @NonNull TextView errorTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.errorImage = errorImage;
        this.errorSubtitle = errorSubtitle;
        this.errorTitle = errorTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Three ids are checked in the order image, subtitle, title; if more than one is missing, the
     * earliest in that order is reported.
     */
    @NonNull
    public static GenericErrorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The cast comes first, so a root of another type throws ClassCastException before any
            // id is checked. contentLayout needs no lookup because it is the root.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.genericErrorImageView;
            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            id = R.id.genericErrorSubtitleTextView;
            TextView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (errorSubtitle == null) {
                break missingId;
            }

            id = R.id.genericErrorTitleTextView;
            TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }

            return new GenericErrorBinding((ConstraintLayout) rootView, contentLayout, errorImage,
                    errorSubtitle, errorTitle);
        }
        // Reaching this line means one of the three ids was absent, and id still holds that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
