/*
 * Binds a usage screen: content and loading containers, fare and title texts, exit and logo
 * images, an animation view, a custom glasses view and an error card that gets its own nested
 * binding. bind walks twelve required ids in a fixed order, binding the error card through
 * GenericErrorCardBinding2 as soon as its container is found, and returns a binding only if every
 * lookup succeeds. inflate builds the layout and delegates to bind; getRoot returns the root
 * ConstraintLayout, which is also exposed publicly as rootLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.dashboard.LiquidUsageGlassesCustomView;

public final class LiquidUsageBinding implements ViewBinding {

    public final ConstraintLayout content;

    public final AppCompatTextView dataFareText;

    /**
     * Holds a nested binding rather than a view, so the error card's children are reached through
     * its fields.
     */
    public final GenericErrorCardBinding2 errorLayout;

    public final ImageView exitImageView;

    public final ConstraintLayout loadingLayout;

    public final ImageView logo;

    public final AppCompatTextView moreInfoContentTextView;

    /**
     * Same object as rootView, so rootLayout and getRoot() are interchangeable.
     */
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView smsFareText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView voiceFareText;

    public final LiquidUsageGlassesCustomView glassesView;

    private final ConstraintLayout rootView;

    public final LottieAnimationView loaderLottie;

    /**
     * After the root, parameters follow bind's alphabetical lookup order rather than field
     * declaration order; several share a type, so an out-of-order call would compile and
     * cross-wire fields.
     */
    private LiquidUsageBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, GenericErrorCardBinding2 errorLayoutBinding, ImageView imageView, LiquidUsageGlassesCustomView liquidUsageGlassesCustomView, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout3, ImageView imageView2, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout4, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        this.rootView = constraintLayout;
        this.content = constraintLayout2;
        this.dataFareText = appCompatTextView;
        this.errorLayout = errorLayoutBinding;
        this.exitImageView = imageView;
        this.glassesView = liquidUsageGlassesCustomView;
        this.loaderLottie = lottieAnimationView;
        this.loadingLayout = constraintLayout3;
        this.logo = imageView2;
        this.moreInfoContentTextView = appCompatTextView2;
        this.rootLayout = constraintLayout4;
        this.smsFareText = appCompatTextView3;
        this.titleText = appCompatTextView4;
        this.voiceFareText = appCompatTextView5;
    }

    /**
     * Each step assigns i before searching, so the thrown message names the first absent id; if
     * everything through loaderLottie is found but loadingLayout is absent, i holds
     * R.id.loadingLayout and later ids are never looked up.
     */
    public static LiquidUsageBinding bind(View view) {
        int i = R.id.content;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content);
        if (constraintLayout != null) {
            i = R.id.dataFareText;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.dataFareText);
            if (appCompatTextView != null) {
                i = R.id.errorLayout;
                // The container is fetched as a plain View because only its children are typed; it
                // is handed whole to the nested binding.
                View errorView = ViewBindings.findChildViewById(view, R.id.errorLayout);
                if (errorView != null) {
                    // The error layout gets its own binding; a view missing inside it makes
                    // GenericErrorCardBinding2.bind throw instead of this method.
                    GenericErrorCardBinding2 bind = GenericErrorCardBinding2.bind(errorView);
                    // From here on a failed lookup reports its own id; i held R.id.errorLayout
                    // only while the container itself was being searched.
                    i = R.id.exitImageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.exitImageView);
                    if (imageView != null) {
                        i = R.id.glassesView;
                        LiquidUsageGlassesCustomView liquidUsageGlassesCustomView = (LiquidUsageGlassesCustomView) ViewBindings.findChildViewById(view, R.id.glassesView);
                        if (liquidUsageGlassesCustomView != null) {
                            i = R.id.loaderLottie;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.loaderLottie);
                            if (lottieAnimationView != null) {
                                i = R.id.loadingLayout;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.loadingLayout);
                                if (constraintLayout2 != null) {
                                    i = R.id.logo;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
                                    if (imageView2 != null) {
                                        i = R.id.moreInfoContentTextView;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.moreInfoContentTextView);
                                        if (appCompatTextView2 != null) {
                                            // The root cast sits midway, after
                                            // moreInfoContentTextView is found, so a root that is
                                            // not a ConstraintLayout throws ClassCastException
                                            // only once the first nine lookups have passed;
                                            // rootLayout needs no lookup because it is the root
                                            // itself.
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                                            i = R.id.smsFareText;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.smsFareText);
                                            if (appCompatTextView3 != null) {
                                                i = R.id.titleText;
                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.titleText);
                                                if (appCompatTextView4 != null) {
                                                    i = R.id.voiceFareText;
                                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.voiceFareText);
                                                    if (appCompatTextView5 != null) {
                                                        // The cast root fills both the first slot, rootView,
                                                        // and the eleventh, rootLayout.
                                                        return new LiquidUsageBinding(constraintLayout3, constraintLayout, appCompatTextView, bind, imageView, liquidUsageGlassesCustomView, lottieAnimationView, constraintLayout2, imageView2, appCompatTextView2, constraintLayout3, appCompatTextView3, appCompatTextView4, appCompatTextView5);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflated with the parent but not attached, so the parent still supplies layout params. The
     * view is attached by hand when attachToParent is true, which needs a non-null viewGroup. Attaching happens
     * before bind, so if bind throws, the view stays in viewGroup.
     */
    public static LiquidUsageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_liquid_usage, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e4.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
