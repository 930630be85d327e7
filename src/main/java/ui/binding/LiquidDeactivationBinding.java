/*
 * Gives typed references to the views of the liquid deactivation layout: cancel and result texts,
 * a deactivate button, exit and banner images, a Lottie loader and an included error card. inflate
 * creates R.layout.fragment_liquid_deactivation and hands it to bind. bind checks eight ids in
 * order and, for the error card, wraps the found view in its own nested binding. It either returns
 * a complete binding or throws naming the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;

public final class LiquidDeactivationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelAction;

    @NonNull
    public final AppCompatButton deactivateRecurringButton;

    @NonNull
    public final TextView deactivationDescription;

    /**
     * Holds a nested binding object rather than a view, built by GenericErrorCardBinding2.bind
     * from the view that carries the id errorLayout.
     */
    @NonNull
    public final GenericErrorCardBinding2 errorLayout;

    @NonNull
    public final AppCompatImageView exitIcon;

    @NonNull
    public final AppCompatImageView liquidBanner;

    @NonNull
    public final LottieAnimationView lottieLoader;

    @NonNull
    public final TextView resultMessage;

    /**
     * Private, so bind is the only source of instances. It stores all arguments as given.
     */
    private LiquidDeactivationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancelAction, @NonNull AppCompatButton deactivateRecurringButton,
            @NonNull TextView deactivationDescription,
            @NonNull GenericErrorCardBinding2 errorLayout,
            @NonNull AppCompatImageView exitIcon,
            @NonNull AppCompatImageView liquidBanner,
            @NonNull LottieAnimationView lottieLoader,
            @NonNull TextView resultMessage) {
        this.rootView = rootView;
        this.cancelAction = cancelAction;
        this.deactivateRecurringButton = deactivateRecurringButton;
        this.deactivationDescription = deactivationDescription;
        this.errorLayout = errorLayout;
        this.exitIcon = exitIcon;
        this.liquidBanner = liquidBanner;
        this.lottieLoader = lottieLoader;
        this.resultMessage = resultMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks ids in a fixed order and stops at the first null. The fourth step differs from the
     * rest, since it turns the found view into a nested binding before continuing.
     */
    @NonNull
    public static LiquidDeactivationBinding bind(@NonNull View rootView) {
        int i = R.id.cancelAction;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            i = R.id.deactivateRecurringButton;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
            if (appCompatButton != null) {
                i = R.id.deactivationDescription;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (textView2 != null) {
                    i = R.id.errorLayout;
                    // Fetched as a plain View and not cast, because only the nested binding's bind
                    // needs it.
                    View viewById = ViewBindings.findChildViewById(rootView, i);
                    if (viewById != null) {
                        // Runs before exitIcon is checked. If this nested bind throws, its
                        // exception propagates from here and the missing-view message at the
                        // bottom is never reached.
                        GenericErrorCardBinding2 bind = GenericErrorCardBinding2.bind(viewById);
                        i = R.id.exitIcon;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                        if (appCompatImageView != null) {
                            i = R.id.liquidBanner;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                            if (appCompatImageView2 != null) {
                                i = R.id.lottieLoader;
                                LottieAnimationView lottieAnimationView =
                                        (LottieAnimationView) ViewBindings.findChildViewById(rootView, i);
                                if (lottieAnimationView != null) {
                                    i = R.id.resultMessage;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (textView3 != null) {
                                        // The root is cast only when constructing, after all eight
                                        // lookups; the nested binding goes in as errorLayout, the
                                        // fourth argument.
                                        return new LiquidDeactivationBinding((ConstraintLayout) rootView, textView,
                                                appCompatButton, textView2, bind, appCompatImageView,
                                                appCompatImageView2, lottieAnimationView, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id whose lookup returned null. For example, a layout without lottieLoader
        // leaves i at R.id.lottieLoader after six successful lookups.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LiquidDeactivationBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_liquid_deactivation, parent, false);
        // parent is dereferenced only on this branch, so it may be null only when attachToParent
        // is false.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
