/*
 * View binding for the fragment_bundles_categories_container layout, a ConstraintLayout root
 * holding one FrameLayout container. inflate creates the view tree and defers to bind, which looks
 * the container up by ID and throws NullPointerException naming that ID if it is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class BundleCategoriesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bundleCategoriesContainer;

    private BundleCategoriesBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull FrameLayout bundleCategoriesContainer) {
        this.rootView = rootView;
        this.bundleCategoriesContainer = bundleCategoriesContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BundleCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added by hand below, so a null parent works while
        // attachToParent is false; passing true with a null parent fails on addView.
        View root = inflater.inflate(R.layout.fragment_bundles_categories_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BundleCategoriesBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labelled block skips the return and lands on the throw, with id
        // still holding the ID that was not found.
        missingId:
        {
            id = R.id.bundleCategoriesContainer;
            FrameLayout bundleCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
            if (bundleCategoriesContainer == null) {
                break missingId;
            }

            // The root is cast directly, so bind needs a ConstraintLayout root or a
            // ClassCastException follows.
            return new BundleCategoriesBinding((ConstraintLayout) rootView, bundleCategoriesContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
