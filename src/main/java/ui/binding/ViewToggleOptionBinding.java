/*
 * Binds a toggle option layout: a ConstraintLayout root, a check image and a title text. inflate
 * builds the tree and calls bind, which resolves the two child ids and exposes the root a second
 * time as container.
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

public final class ViewToggleOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkImage;

    /**
     * Same object as the root; bind assigns the cast root instead of looking it up.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView title;

    private ViewToggleOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkImage,
                                    @NonNull ConstraintLayout container, @NonNull TextView title) {
        this.rootView = rootView;
        this.checkImage = checkImage;
        this.container = container;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewToggleOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attachToParent true needs a non-null parent for
        // parent.addView.
        View root = inflater.inflate(R.layout.view_toggle_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewToggleOptionBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.checkImage;
            ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
            if (checkImage == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, before the
            // title lookup runs.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The title id comes from the R class in the butterknife package rather than the app's
            // own R, so the layout must use that exact id for the lookup to succeed.
            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ViewToggleOptionBinding((ConstraintLayout) rootView, checkImage, container,
                    title);
        }
        // Example: if no child has the title id, id still holds it, and the message carries its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
