/*
 * Binds the fragment_sheet_more_info layout, giving typed access to a title, content text, exit
 * image, Fresco image view and spacer under a ConstraintLayout root. inflate creates the tree and
 * passes its root to bind. bind casts the root, collects five children by id, and either returns
 * the binding or throws with the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import gr.fenvomex.vodafone.R;

public final class MoreInfoSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as the private root, filled by casting rootView rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView moreInfoContentTextView;

    @NonNull
    public final ImageView moreInfoExitImageView;

    /**
     * Declared as SimpleDraweeView, so the view with this id must be that class or a subclass;
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SimpleDraweeView moreInfoFresco;

    /**
     * A Space view draws nothing, but it is still required. Removing it from the layout makes bind
     * throw.
     */
    @NonNull
    public final Space moreInfoSpace;

    @NonNull
    public final TextView moreInfoTitleTextView;

    private MoreInfoSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull AppCompatTextView moreInfoContentTextView,
            @NonNull ImageView moreInfoExitImageView, @NonNull SimpleDraweeView moreInfoFresco,
            @NonNull Space moreInfoSpace, @NonNull TextView moreInfoTitleTextView) {
        this.rootView = rootView;
        this.container = container;
        this.moreInfoContentTextView = moreInfoContentTextView;
        this.moreInfoExitImageView = moreInfoExitImageView;
        this.moreInfoFresco = moreInfoFresco;
        this.moreInfoSpace = moreInfoSpace;
        this.moreInfoTitleTextView = moreInfoTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreInfoSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done by addView below, so bind
        // always sees this layout's root. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sheet_more_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreInfoSheetBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // Cast before any lookup, so a wrong root type fails with ClassCastException before
            // any missing-view check. Lookups skip the root, so it could not be found by id
            // anyway.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Lookups follow field order. If moreInfoContentTextView and moreInfoTitleTextView are
            // both absent, only the content view's id is reported.
            id = R.id.moreInfoContentTextView;
            AppCompatTextView moreInfoContentTextView = ViewBindings.findChildViewById(rootView, id);
            if (moreInfoContentTextView == null) {
                break missingId;
            }

            id = R.id.moreInfoExitImageView;
            ImageView moreInfoExitImageView = ViewBindings.findChildViewById(rootView, id);
            if (moreInfoExitImageView == null) {
                break missingId;
            }

            id = R.id.moreInfoFresco;
            SimpleDraweeView moreInfoFresco = ViewBindings.findChildViewById(rootView, id);
            if (moreInfoFresco == null) {
                break missingId;
            }

            id = R.id.moreInfoSpace;
            Space moreInfoSpace = ViewBindings.findChildViewById(rootView, id);
            if (moreInfoSpace == null) {
                break missingId;
            }

            id = R.id.moreInfoTitleTextView;
            TextView moreInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (moreInfoTitleTextView == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. rootView is cast again here, so the
            // root and container fields end up with the same object.
            return new MoreInfoSheetBinding((ConstraintLayout) rootView, container,
                    moreInfoContentTextView, moreInfoExitImageView, moreInfoFresco, moreInfoSpace,
                    moreInfoTitleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
