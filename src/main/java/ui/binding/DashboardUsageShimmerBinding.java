/*
 * Binds an already inflated dashboard usage loading layout whose root must be a ConstraintLayout.
 * There is no inflate method, so callers must pass bind a view that was created elsewhere. bind
 * looks up each required child by id in a fixed order and then passes them to the private
 * constructor, which stores them in final fields. The first lookup that finds nothing ends the
 * process with a NullPointerException that names that id.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

/**
 * Wiring class required to inflate the view.
 */
public final class DashboardUsageShimmerBinding implements ViewBinding {

    /**
     * rootView and f are the same object, because bind passes the cast root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * b, c and d hold the views found under bundleCheckerFirst, bundleCheckerSecond and
     * bundleCheckerThird, in that order, typed only as View.
     */
    @NonNull
    public final View b;

    @NonNull
    public final View c;

    @NonNull
    public final View d;

    /**
     * Keeps its ShimmerFrameLayout type, so callers can use the shimmer methods without a cast.
     */
    @NonNull
    public final ShimmerFrameLayout dashboardUsageShimmer;

    /**
     * Not looked up by id: bind passes the cast root for this parameter as well, so it is the same
     * object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout dashboardUsageShimmerConstraintLayout;

    /**
     * g holds the ConstraintLayout found under dashboardUsageTabsConstraintLayout, a child lookup
     * that is separate from the root.
     */
    @NonNull
    public final ConstraintLayout g;

    /**
     * h holds the LottieAnimationView found under loaderLottie.
     */
    @NonNull
    public final LottieAnimationView h;

    private DashboardUsageShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View bundleCheckerFirst,
                                         @NonNull View bundleCheckerSecond, @NonNull View bundleCheckerThird,
                                         @NonNull ShimmerFrameLayout dashboardUsageShimmer,
                                         @NonNull ConstraintLayout rootViewDup2,
                                         @NonNull ConstraintLayout dashboardUsageTabsLayout,
                                         @NonNull LottieAnimationView loaderLottie) {
        this.rootView = rootView;
        this.b = bundleCheckerFirst;
        this.c = bundleCheckerSecond;
        this.d = bundleCheckerThird;
        this.dashboardUsageShimmer = dashboardUsageShimmer;
        this.dashboardUsageShimmerConstraintLayout = rootViewDup2;
        this.g = dashboardUsageTabsLayout;
        this.h = loaderLottie;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds an instance of DashboardUsageShimmerBinding from a specific View.
     */
    @NonNull
    public static DashboardUsageShimmerBinding bind(@NonNull View rootView) {
        // Always holds the id currently being looked up, so the failure path can report it.
        int id;
        missingId:
        {
            id = R.id.bundleCheckerFirst;
            View bundleCheckerFirst = ViewBindings.findChildViewById(rootView, id);
            if (bundleCheckerFirst != null) {
                id = R.id.bundleCheckerSecond;
                View bundleCheckerSecond = ViewBindings.findChildViewById(rootView, id);
                if (bundleCheckerSecond != null) {
                    id = R.id.bundleCheckerThird;
                    View bundleCheckerThird = ViewBindings.findChildViewById(rootView, id);
                    if (bundleCheckerThird != null) {
                        id = R.id.dashboardUsageShimmer;
                        ShimmerFrameLayout dashboardUsageShimmer = ViewBindings.findChildViewById(rootView, id);
                        if (dashboardUsageShimmer != null) {
                            // The cast runs only after the first four lookups succeed, so a root
                            // of the wrong type throws ClassCastException only at that point.
                            ConstraintLayout rootViewDup2 = (ConstraintLayout) rootView;
                            id = R.id.dashboardUsageTabsConstraintLayout;
                            ConstraintLayout dashboardUsageTabsLayout = ViewBindings.findChildViewById(rootView, id);
                            if (dashboardUsageTabsLayout != null) {
                                id = R.id.loaderLottie;
                                LottieAnimationView loaderLottie = ViewBindings.findChildViewById(rootView, id);
                                if (loaderLottie != null) {
                                    // rootViewDup2 appears twice and fills both the rootView and
                                    // the dashboardUsageShimmerConstraintLayout parameters.
                                    return new DashboardUsageShimmerBinding(rootViewDup2, bundleCheckerFirst, bundleCheckerSecond, bundleCheckerThird, dashboardUsageShimmer, rootViewDup2, dashboardUsageTabsLayout, loaderLottie);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: if loaderLottie is absent, id is R.id.loaderLottie here and the message ends
        // with id/loaderLottie.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
