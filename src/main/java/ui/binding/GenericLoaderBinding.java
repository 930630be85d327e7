/*
 * Binds a loader layout whose root is itself the loader container and must hold a Lottie animation
 * view. It has no inflate, so callers pass an existing view, as CuPegaOffersBinding does for its
 * loading sub-layout.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;

public final class GenericLoaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout loaderLayout;

    @NonNull
    public final LottieAnimationView genericLoaderLottie;

    private GenericLoaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout loaderLayout,
            @NonNull LottieAnimationView genericLoaderLottie) {
        this.rootView = rootView;
        this.loaderLayout = loaderLayout;
        this.genericLoaderLottie = genericLoaderLottie;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GenericLoaderBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when the animation view is present.
        ConstraintLayout loaderLayout = (ConstraintLayout) rootView;

        int id = R.id.genericLoaderLottie;
        LottieAnimationView genericLoaderLottie = ViewBindings.findChildViewById(rootView, id);
        if (genericLoaderLottie == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new GenericLoaderBinding((ConstraintLayout) rootView, loaderLayout,
                genericLoaderLottie);
    }
}
