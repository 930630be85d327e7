/*
 * Binds a photo-picker view: an add-photo image, a close image, error and info texts, a main
 * ConstraintLayout and a photo ImageView, all under a ConstraintLayout root. inflate creates the
 * tree from R.layout.view_photo_picker and hands it to bind. bind checks six ids in order and
 * throws a NullPointerException naming the first one absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class PhotoPickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addPhotoImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView infoText;

    /**
     * Found by lookup among the children, not by casting the root, so it is a separate view from
     * the one getRoot returns.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ImageView photoView;

    private PhotoPickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addPhotoImage, @NonNull ImageView closeImage,
            @NonNull TextView errorText, @NonNull TextView infoText,
            @NonNull ConstraintLayout mainLayout, @NonNull ImageView photoView) {
        this.rootView = rootView;
        this.addPhotoImage = addPhotoImage;
        this.closeImage = closeImage;
        this.errorText = errorText;
        this.infoText = infoText;
        this.mainLayout = mainLayout;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflated root is attached only after inflation and only if asked; with attachToParent
     * true, parent must be non-null.
     */
    @NonNull
    public static PhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_photo_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoPickerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.addPhotoImage;
            ImageView addPhotoImage = ViewBindings.findChildViewById(rootView, id);
            if (addPhotoImage == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.error;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            // This constant comes from butterknife.R, not the app's R; the lookup matches
            // whichever view in this tree has that same int id.
            id = butterknife.R.id.info;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.photoView;
            ImageView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the root cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new PhotoPickerBinding((ConstraintLayout) rootView, addPhotoImage, closeImage,
                    errorText, infoText, mainLayout, photoView);
        }
        // id still holds the id of the failed lookup, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
