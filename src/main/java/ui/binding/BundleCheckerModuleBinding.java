/*
 * Binds the views of a bundle checker card that the caller has already inflated; bind is the only
 * factory. bind walks nine child ids in a fixed order, stops at the first one missing and throws
 * with its resource name. Otherwise it builds the binding through the private constructor. The
 * root ConstraintLayout appears twice, as the private root and as the public contentLayout field.
 */
package ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import gr.fenvomex.vodafone.R;

public final class BundleCheckerModuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView countTextView;

    /**
     * Same object as rootView: bind assigns the root itself here instead of looking up a child.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView emptyBundleCheckerSubtitleTextView;

    @NonNull
    public final AppCompatTextView emptyBundleCheckerTitleTextView;

    @NonNull
    public final CircleImageView indicatorImage;

    /**
     * Looked up by the snake_case id left_view, unlike the camelCase ids used by most other
     * fields, so the field name does not match the id.
     */
    @NonNull
    public final CardView leftView;

    @NonNull
    public final AppCompatImageView moduleActiveBundleImageView;

    @NonNull
    public final AppCompatImageView moduleOpenImageView;

    /**
     * A Space widget, which takes room in the layout but draws nothing.
     */
    @NonNull
    public final Space openSpace;

    /**
     * Private: instances come only from bind, which has checked every argument for null
     * beforehand.
     */
    private BundleCheckerModuleBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull CardView cardView,
                                       @NonNull AppCompatTextView countTextView,
                                       @NonNull ConstraintLayout contentLayout,
                                       @NonNull AppCompatTextView emptyBundleCheckerSubtitleTextView,
                                       @NonNull AppCompatTextView emptyBundleCheckerTitleTextView,
                                       @NonNull CircleImageView indicatorImage,
                                       @NonNull CardView leftView,
                                       @NonNull AppCompatImageView moduleActiveBundleImageView,
                                       @NonNull AppCompatImageView moduleOpenImageView,
                                       @NonNull Space openSpace) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.countTextView = countTextView;
        this.contentLayout = contentLayout;
        this.emptyBundleCheckerSubtitleTextView = emptyBundleCheckerSubtitleTextView;
        this.emptyBundleCheckerTitleTextView = emptyBundleCheckerTitleTextView;
        this.indicatorImage = indicatorImage;
        this.leftView = leftView;
        this.moduleActiveBundleImageView = moduleActiveBundleImageView;
        this.moduleOpenImageView = moduleOpenImageView;
        this.openSpace = openSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BundleCheckerModuleBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // The block label lets any failed lookup jump straight to the error path below with a
        // single break, skipping construction.
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.countTextView;
            AppCompatTextView countTextView = ViewBindings.findChildViewById(rootView, id);
            if (countTextView == null) {
                break missingId;
            }

            // The root is cast here without a lookup; a root that is not a ConstraintLayout throws
            // ClassCastException at this line, before the remaining ids are checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.emptyBundleCheckerSubtitleTextView;
            AppCompatTextView emptyBundleCheckerSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyBundleCheckerSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.emptyBundleCheckerTitleTextView;
            AppCompatTextView emptyBundleCheckerTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyBundleCheckerTitleTextView == null) {
                break missingId;
            }

            id = R.id.indicatorImage;
            CircleImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
            if (indicatorImage == null) {
                break missingId;
            }

            // From here on the layout ids are snake_case while the fields stay camelCase, so
            // search the layout for left_view, not leftView.
            id = R.id.left_view;
            CardView leftView = ViewBindings.findChildViewById(rootView, id);
            if (leftView == null) {
                break missingId;
            }

            id = R.id.module_active_bundle_image_view;
            AppCompatImageView moduleActiveBundleImageView = ViewBindings.findChildViewById(rootView, id);
            if (moduleActiveBundleImageView == null) {
                break missingId;
            }

            id = R.id.module_open_image_view;
            AppCompatImageView moduleOpenImageView = ViewBindings.findChildViewById(rootView, id);
            if (moduleOpenImageView == null) {
                break missingId;
            }

            id = R.id.open_space;
            Space openSpace = ViewBindings.findChildViewById(rootView, id);
            if (openSpace == null) {
                break missingId;
            }

            // contentLayout and the cast root are the same instance, passed twice to fill both
            // fields.
            return new BundleCheckerModuleBinding((ConstraintLayout) rootView, cardView, countTextView,
                    contentLayout, emptyBundleCheckerSubtitleTextView, emptyBundleCheckerTitleTextView,
                    indicatorImage, leftView, moduleActiveBundleImageView, moduleOpenImageView,
                    openSpace);
        }
        // Example: if the layout lacks open_space, every earlier lookup succeeds, id ends as
        // R.id.open_space, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
