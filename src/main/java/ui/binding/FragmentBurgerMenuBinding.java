/*
 * Binds the burger menu fragment layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the tree and hands it to bind. bind looks up seven ids in order and turns the two
 * included layouts, genericError and shimmerLayout, into their own binding objects. It throws with
 * the resource name of the first id it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class FragmentBurgerMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A FrameLayout that bind only locates; nothing is placed in it here.
     */
    @NonNull
    public final FrameLayout childContainerFrameLayout;

    @NonNull
    public final AppCompatTextView cuIdTitleTextView;

    /**
     * Nested binding for the included error layout rather than its root view; reach that view
     * through the nested binding's getRoot.
     */
    @NonNull
    public final GenericErrorBinding genericError;

    @NonNull
    public final AppCompatImageView profileImageView;

    @NonNull
    public final AppCompatTextView profileUserName;

    /**
     * Nested binding built from the view found under the shimmerLayout id.
     */
    @NonNull
    public final BurgerMenuShimmerBinding shimmerLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentBurgerMenuBinding(@NonNull LinearLayout rootView,
                                      @NonNull FrameLayout childContainerFrameLayout,
                                      @NonNull AppCompatTextView cuIdTitleTextView,
                                      @NonNull GenericErrorBinding genericError,
                                      @NonNull AppCompatImageView profileImageView,
                                      @NonNull AppCompatTextView profileUserName,
                                      @NonNull BurgerMenuShimmerBinding shimmerLayout,
                                      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.childContainerFrameLayout = childContainerFrameLayout;
        this.cuIdTitleTextView = cuIdTitleTextView;
        this.genericError = genericError;
        this.profileImageView = profileImageView;
        this.profileUserName = profileUserName;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater uses parent only for layout parameters and never attaches; attaching happens
     * here when asked, and that needs a non-null parent.
     */
    @NonNull
    public static FragmentBurgerMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_burger_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBurgerMenuBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.childContainerFrameLayout;
            FrameLayout childContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (childContainerFrameLayout == null) {
                break missingId;
            }

            id = R.id.cuIdTitleTextView;
            AppCompatTextView cuIdTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cuIdTitleTextView == null) {
                break missingId;
            }

            id = R.id.genericError;
            // Looked up as a plain View because only its include id is used here;
            // GenericErrorBinding.bind then wraps it.
            View genericError = ViewBindings.findChildViewById(rootView, id);
            if (genericError == null) {
                break missingId;
            }
            // This nested bind runs before the remaining ids are looked up, so it executes even if
            // a later lookup then fails.
            GenericErrorBinding binding_genericError = GenericErrorBinding.bind(genericError);

            id = R.id.profileImageView;
            AppCompatImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
            if (profileImageView == null) {
                break missingId;
            }

            id = R.id.profileUserName;
            AppCompatTextView profileUserName = ViewBindings.findChildViewById(rootView, id);
            if (profileUserName == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            // Same pattern as genericError: the raw included view is wrapped, and only the binding
            // is kept in the field.
            BurgerMenuShimmerBinding binding_shimmerLayout = BurgerMenuShimmerBinding.bind(shimmerLayout);

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root throws
            // ClassCastException here, after all lookups have succeeded.
            return new FragmentBurgerMenuBinding((LinearLayout) rootView, childContainerFrameLayout,
                    cuIdTitleTextView, binding_genericError, profileImageView, profileUserName,
                    binding_shimmerLayout, swipeRefreshLayout);
        }
        // Example: a layout without swipeRefreshLayout passes six lookups and leaves id at
        // R.id.swipeRefreshLayout, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
