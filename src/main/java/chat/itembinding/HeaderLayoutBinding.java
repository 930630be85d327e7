/*
 * Wraps a header layout holding a nested ConstraintLayout, an image and a welcome text under a
 * ConstraintLayout root. inflate turns tobi_tobi_header_layout into views and bind resolves the
 * three children in order, returning the holder only when all are present. A missing child stops
 * binding with a NullPointerException naming its resource.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import app.ids.ViewIds;

@SuppressWarnings("ALL")
public final class HeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Child found by the constraintLayout id, a separate view from rootView despite the shared
     * type.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatImageView tobiHeaderImage;

    @NonNull
    public final TextView welcomeTextView;

    private HeaderLayoutBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout constraintLayout,
                                @NonNull AppCompatImageView tobiHeaderImage,
                                @NonNull TextView welcomeTextView) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.tobiHeaderImage = tobiHeaderImage;
        this.welcomeTextView = welcomeTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent helps build layout params, but the view stays detached unless attachToParent
        // is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.tobi_tobi_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with that view's id.
        int id;
        missingId:
        {
            // Each lookup searches only below rootView; at the first null, id is recorded and the
            // later lookups are skipped.
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, ViewIds.constraintLayout);
            if (constraintLayout == null) {
                id = ViewIds.constraintLayout;
                break missingId;
            }
            AppCompatImageView tobiHeaderImage = ViewBindings.findChildViewById(rootView, ViewIds.tobi_header_image);
            if (tobiHeaderImage == null) {
                id = ViewIds.tobi_header_image;
                break missingId;
            }
            TextView welcomeTextView = ViewBindings.findChildViewById(rootView, ViewIds.welcomeTextView);
            if (welcomeTextView == null) {
                id = ViewIds.welcomeTextView;
                break missingId;
            }
            return new HeaderLayoutBinding((ConstraintLayout) rootView, constraintLayout, tobiHeaderImage,
                    welcomeTextView);
        }
        // Resources.NotFoundException replaces this message if the id has no name in these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
