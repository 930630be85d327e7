/*
 * Holds typed references to the views of the activity_splash layout: a ConstraintLayout root, an
 * included error layout wrapped in its own binding, and a Lottie animation view. The inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id in a fixed
 * order, then either builds the binding or throws naming the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included layout found under the id layoutFullScreenError; the raw
     * included view is not kept as a field.
     */
    @NonNull
    public final LoginErrorBinding fullScreenError;

    @NonNull
    public final LottieAnimationView loaderLottie;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull LoginErrorBinding fullScreenError,
                                  @NonNull LottieAnimationView loaderLottie) {
        this.rootView = rootView;
        this.fullScreenError = fullScreenError;
        this.loaderLottie = loaderLottie;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false inflates without layout parameters from any container and
        // leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so attaching happens at most once, below;
        // attachToParent true with a null parent fails at parent.addView.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.layoutFullScreenError;
            View layoutFullScreenError = ViewBindings.findChildViewById(rootView, id);
            if (layoutFullScreenError == null) {
                break missingId;
            }
            // The nested binding is built before loaderLottie is looked up, so it runs even when
            // that later lookup fails.
            LoginErrorBinding binding_fullScreenError = LoginErrorBinding.bind(layoutFullScreenError);

            id = R.id.loaderLottie;
            LottieAnimationView loaderLottie = ViewBindings.findChildViewById(rootView, id);
            if (loaderLottie == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
            return new ActivitySplashBinding((ConstraintLayout) rootView, binding_fullScreenError,
                    loaderLottie);
        }
        // The resource name, such as <package>:id/loaderLottie, makes the message readable; a
        // failed bind throws rather than returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
