/*
 * Binds the views of the item_module_pre_2_cart layout: a ConstraintLayout root holding two
 * CardViews, an image, and title, subtitle, action and icon text views. inflate creates the tree,
 * optionally attaches it, and calls bind. bind resolves seven ids in order and either returns a
 * new binding or throws naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class ItemModulePre2CartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    /**
     * The field name leftView maps to the layout id left_view.
     */
    @NonNull
    public final CardView leftView;

    /**
     * Typed AppCompatTextView, so it holds text; the image sits in modulePre2CartImageView.
     */
    @NonNull
    public final AppCompatTextView modulePre2CartIconTextView;

    @NonNull
    public final AppCompatImageView modulePre2CartImageView;

    @NonNull
    public final AppCompatTextView pre2CartActionTextView;

    @NonNull
    public final AppCompatTextView pre2CartSubtitleTextView;

    /**
     * The only text field typed as plain TextView rather than AppCompatTextView; since
     * AppCompatTextView extends TextView, a layout using either class satisfies this type.
     */
    @NonNull
    public final TextView pre2CartTitleTextView;

    /**
     * Private: bind is the only caller and passes views already checked for null.
     */
    private ItemModulePre2CartBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
                                      @NonNull CardView leftView,
                                      @NonNull AppCompatTextView modulePre2CartIconTextView,
                                      @NonNull AppCompatImageView modulePre2CartImageView,
                                      @NonNull AppCompatTextView pre2CartActionTextView,
                                      @NonNull AppCompatTextView pre2CartSubtitleTextView,
                                      @NonNull TextView pre2CartTitleTextView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.leftView = leftView;
        this.modulePre2CartIconTextView = modulePre2CartIconTextView;
        this.modulePre2CartImageView = modulePre2CartImageView;
        this.pre2CartActionTextView = pre2CartActionTextView;
        this.pre2CartSubtitleTextView = pre2CartSubtitleTextView;
        this.pre2CartTitleTextView = pre2CartTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing the container as parent with false yields matching layout parameters without
     * attaching, leaving the container to add the view; true with a null parent throws at addView.
     */
    @NonNull
    public static ItemModulePre2CartBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_module_pre_2_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemModulePre2CartBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // Any null lookup breaks to the error path; the constructor call is reached only when all
        // seven lookups succeed.
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // This layout id is snake_case, while the other ids in this method are camelCase.
            id = R.id.left_view;
            CardView leftView = ViewBindings.findChildViewById(rootView, id);
            if (leftView == null) {
                break missingId;
            }

            id = R.id.modulePre2CartIconTextView;
            AppCompatTextView modulePre2CartIconTextView = ViewBindings.findChildViewById(rootView, id);
            if (modulePre2CartIconTextView == null) {
                break missingId;
            }

            id = R.id.modulePre2CartImageView;
            AppCompatImageView modulePre2CartImageView = ViewBindings.findChildViewById(rootView, id);
            if (modulePre2CartImageView == null) {
                break missingId;
            }

            id = R.id.pre2CartActionTextView;
            AppCompatTextView pre2CartActionTextView = ViewBindings.findChildViewById(rootView, id);
            if (pre2CartActionTextView == null) {
                break missingId;
            }

            id = R.id.pre2CartSubtitleTextView;
            AppCompatTextView pre2CartSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (pre2CartSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.pre2CartTitleTextView;
            // The generic lookup is cast at assignment, so a non-TextView under this id throws
            // ClassCastException instead of being skipped.
            TextView pre2CartTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (pre2CartTitleTextView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when bind gets a view whose class is not
            // ConstraintLayout.
            return new ItemModulePre2CartBinding((ConstraintLayout) rootView, cardView, leftView,
                    modulePre2CartIconTextView, modulePre2CartImageView, pre2CartActionTextView,
                    pre2CartSubtitleTextView, pre2CartTitleTextView);
        }
        // Example: a root lacking pre2CartActionTextView fails on the fifth lookup, and the
        // message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
