/*
 * Gives callers typed, direct references to the views of the liquid-unlimited dashboard card, so
 * they need no id lookups of their own. inflate builds the layout from
 * R.layout.custom_view_dashboard_liquid_unlimited and passes the new view to bind. bind looks up
 * 26 child ids in a fixed order and, only when every one is found, hands them with the root to the
 * private constructor. If any lookup fails, bind stops at that id and throws an exception naming
 * it, so a binding is never created with some views unset. The views come in two parallel sets,
 * prefixed liquidShimmer and liquidUnlimited, and the binding exposes both without changing the
 * visibility or content of either.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import gr.fenvomex.vodafone.R;

public final class DashboardLiquidUnlimitedBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout. It is private and reached only through
     * getRoot, and bind passes the same object again for liquidUnlimitedRootLayout, so those two
     * references always point at one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The first id bind checks. If it is missing, the exception names it even when later ids are
     * missing too, because bind stops at the first null it meets.
     */
    @NonNull
    public final CardView cvLeftCardView;

    /**
     * Found by its own lookup, separate from cvOpenShimmerImageView below, so the layout must
     * define both ids for bind to succeed.
     */
    @NonNull
    public final AppCompatImageView cvOpenImageView;

    @NonNull
    public final AppCompatImageView cvOpenShimmerImageView;

    /**
     * The shimmer-set counterpart of cvLeftCardView. It is checked fourth, after both open image
     * views.
     */
    @NonNull
    public final CardView cvShimmerLeftCardView;

    /**
     * Declared as ShimmerFrameLayout, and bind casts the found view to that class. If the layout
     * puts a different view class under this id, bind fails with a ClassCastException rather than
     * the missing-view exception.
     */
    @NonNull
    public final ShimmerFrameLayout dashboardLiquidUnlimitedShimmer;

    @NonNull
    public final CardView liquidShimmerUnlimitedCardView;

    @NonNull
    public final AppCompatTextView liquidShimmerUnlimitedIconTextView;

    @NonNull
    public final AppCompatImageView liquidShimmerUnlimitedImageView;

    /**
     * Held as a plain View, unlike liquidUnlimitedProgressBar, which is a LinearProgressIndicator.
     * bind accepts whatever class has this id, so callers get only the general View methods on it
     * and no progress value.
     */
    @NonNull
    public final View liquidShimmerUnlimitedProgressBar;

    /**
     * A ConstraintLayout found by its own id, independent of the progress view and the limit
     * labels that are looked up after it.
     */
    @NonNull
    public final ConstraintLayout liquidShimmerUnlimitedProgressBarContainer;

    /**
     * This label and the right-limit label below share the AppCompatTextView type. They are told
     * apart only by their ids and their position in the constructor call.
     */
    @NonNull
    public final AppCompatTextView liquidShimmerUnlimitedProgressLeftLimit;

    @NonNull
    public final AppCompatTextView liquidShimmerUnlimitedProgressRightLimit;

    @NonNull
    public final AppCompatTextView liquidShimmerUnlimitedSubtitleTextView;

    /**
     * Declared as a plain TextView while the neighbouring text fields are AppCompatTextView. Since
     * AppCompatTextView extends TextView, bind's cast accepts either class under this id.
     */
    @NonNull
    public final TextView liquidShimmerUnlimitedTitleTextView;

    /**
     * The last lookup before bind casts the root. Fifteen views must be found before the root's
     * type is ever checked.
     */
    @NonNull
    public final CardView liquidUnlimitedCardView;

    /**
     * Not found by id. bind fills it with the root view itself, so it is the same object getRoot
     * returns, and changes made through either reference affect the one layout.
     */
    @NonNull
    public final ConstraintLayout liquidUnlimitedRootLayout;

    /**
     * The first lookup after the root cast. A missing id here is reported only once all fifteen
     * earlier views have been found.
     */
    @NonNull
    public final ConstraintLayout liquidMelnoRaLayout;

    @NonNull
    public final AppCompatTextView liquidUnlimitedIconTextView;

    @NonNull
    public final AppCompatImageView liquidUnlimitedImageView;

    /**
     * Typed as LinearProgressIndicator, so callers can set its progress through that class. Its
     * shimmer counterpart has only the plain View type.
     */
    @NonNull
    public final LinearProgressIndicator liquidUnlimitedProgressBar;

    /**
     * Like its shimmer counterpart, a ConstraintLayout with its own required id, checked just
     * after the progress indicator.
     */
    @NonNull
    public final ConstraintLayout liquidUnlimitedProgressBarContainer;

    @NonNull
    public final AppCompatTextView liquidUnlimitedProgressLeftLimit;

    @NonNull
    public final AppCompatTextView liquidUnlimitedProgressRightLimit;

    /**
     * A ConstraintLayout with its own id, distinct from dashboardLiquidUnlimitedShimmer, which is
     * the ShimmerFrameLayout. The two come from different lookups.
     */
    @NonNull
    public final ConstraintLayout liquidUnlimitedShimmerLayout;

    @NonNull
    public final AppCompatTextView liquidUnlimitedSubtitleTextView;

    @NonNull
    public final TextView liquidUnlimitedTitleTextView;

    /**
     * Bound from the id open_space, whose spelling differs from this field name. It is the last
     * lookup in bind.
     */
    @NonNull
    public final Space openSpace;

    /**
     * Private, so bind is the only way to get an instance. It stores the 28 arguments as given,
     * with no null checks of its own, and relies on bind having tested each view before calling.
     */
    private DashboardLiquidUnlimitedBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvLeftCardView,
            @NonNull AppCompatImageView cvOpenImageView, @NonNull AppCompatImageView cvOpenShimmerImageView,
            @NonNull CardView cvShimmerLeftCardView,
            @NonNull ShimmerFrameLayout dashboardLiquidUnlimitedShimmer, @NonNull CardView liquidShimmerUnlimitedCardView,
            @NonNull AppCompatTextView liquidShimmerUnlimitedIconTextView,
            @NonNull AppCompatImageView liquidShimmerUnlimitedImageView,
            @NonNull View liquidShimmerUnlimitedProgressBar,
            @NonNull ConstraintLayout liquidShimmerUnlimitedProgressBarContainer,
            @NonNull AppCompatTextView liquidShimmerUnlimitedProgressLeftLimit,
            @NonNull AppCompatTextView liquidShimmerUnlimitedProgressRightLimit,
            @NonNull AppCompatTextView liquidShimmerUnlimitedSubtitleTextView,
            @NonNull TextView liquidShimmerUnlimitedTitleTextView, @NonNull CardView liquidUnlimitedCardView,
            @NonNull ConstraintLayout liquidUnlimitedRootLayout,
            @NonNull ConstraintLayout liquidMelnoRaLayout,
            @NonNull AppCompatTextView liquidUnlimitedIconTextView,
            @NonNull AppCompatImageView liquidUnlimitedImageView,
            @NonNull LinearProgressIndicator liquidUnlimitedProgressBar,
            @NonNull ConstraintLayout liquidUnlimitedProgressBarContainer,
            @NonNull AppCompatTextView liquidUnlimitedProgressLeftLimit,
            @NonNull AppCompatTextView liquidUnlimitedProgressRightLimit,
            @NonNull ConstraintLayout liquidUnlimitedShimmerLayout,
            @NonNull AppCompatTextView liquidUnlimitedSubtitleTextView,
            @NonNull TextView liquidUnlimitedTitleTextView, @NonNull Space openSpace) {
        this.rootView = rootView;
        this.cvLeftCardView = cvLeftCardView;
        this.cvOpenImageView = cvOpenImageView;
        this.cvOpenShimmerImageView = cvOpenShimmerImageView;
        this.cvShimmerLeftCardView = cvShimmerLeftCardView;
        this.dashboardLiquidUnlimitedShimmer = dashboardLiquidUnlimitedShimmer;
        this.liquidShimmerUnlimitedCardView = liquidShimmerUnlimitedCardView;
        this.liquidShimmerUnlimitedIconTextView = liquidShimmerUnlimitedIconTextView;
        this.liquidShimmerUnlimitedImageView = liquidShimmerUnlimitedImageView;
        this.liquidShimmerUnlimitedProgressBar = liquidShimmerUnlimitedProgressBar;
        this.liquidShimmerUnlimitedProgressBarContainer = liquidShimmerUnlimitedProgressBarContainer;
        this.liquidShimmerUnlimitedProgressLeftLimit = liquidShimmerUnlimitedProgressLeftLimit;
        this.liquidShimmerUnlimitedProgressRightLimit = liquidShimmerUnlimitedProgressRightLimit;
        this.liquidShimmerUnlimitedSubtitleTextView = liquidShimmerUnlimitedSubtitleTextView;
        this.liquidShimmerUnlimitedTitleTextView = liquidShimmerUnlimitedTitleTextView;
        this.liquidUnlimitedCardView = liquidUnlimitedCardView;
        // Receives the root view a second time, the same object stored in rootView.
        this.liquidUnlimitedRootLayout = liquidUnlimitedRootLayout;
        this.liquidMelnoRaLayout = liquidMelnoRaLayout;
        this.liquidUnlimitedIconTextView = liquidUnlimitedIconTextView;
        this.liquidUnlimitedImageView = liquidUnlimitedImageView;
        this.liquidUnlimitedProgressBar = liquidUnlimitedProgressBar;
        this.liquidUnlimitedProgressBarContainer = liquidUnlimitedProgressBarContainer;
        this.liquidUnlimitedProgressLeftLimit = liquidUnlimitedProgressLeftLimit;
        this.liquidUnlimitedProgressRightLimit = liquidUnlimitedProgressRightLimit;
        this.liquidUnlimitedShimmerLayout = liquidUnlimitedShimmerLayout;
        this.liquidUnlimitedSubtitleTextView = liquidUnlimitedSubtitleTextView;
        this.liquidUnlimitedTitleTextView = liquidUnlimitedTitleTextView;
        this.openSpace = openSpace;
    }

    /**
     * Fulfils the ViewBinding contract and narrows the return type to ConstraintLayout, so callers
     * get the root's layout type without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Takes a view already inflated from this layout and collects its children. Each step looks
     * one id up and stops on null, otherwise it moves to the next. The 26 found views plus the
     * root reach the constructor only at the innermost level, and any null ends in the throw at
     * the bottom. No view is modified along the way.
     */
    @NonNull
    public static DashboardLiquidUnlimitedBinding bind(@NonNull View rootView) {
        // i always holds the id of the lookup in progress. It is reassigned just before each
        // lookup, so when control falls out of the nested ifs it names the view that was missing.
        int i = R.id.cvLeftCardView;
        // findChildViewById returns null when no view under rootView carries the id. Casting a
        // null is harmless, so only a found view of another class makes the cast throw.
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, i);
        if (cardView != null) {
            i = R.id.cvOpenImageView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
            if (appCompatImageView != null) {
                i = R.id.cvOpenShimmerImageView;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                if (appCompatImageView2 != null) {
                    i = R.id.cvShimmerLeftCardView;
                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, i);
                    if (cardView2 != null) {
                        i = R.id.dashboardLiquidUnlimitedShimmer;
                        ShimmerFrameLayout shimmerFrameLayout =
                                (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, i);
                        if (shimmerFrameLayout != null) {
                            i = R.id.liquidShimmerUnlimitedCardView;
                            CardView cardView3 = (CardView) ViewBindings.findChildViewById(rootView, i);
                            if (cardView3 != null) {
                                i = R.id.liquidShimmerUnlimitedIconTextView;
                                AppCompatTextView appCompatTextView =
                                        (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                if (appCompatTextView != null) {
                                    i = R.id.liquidShimmerUnlimitedImageView;
                                    AppCompatImageView appCompatImageView3 =
                                            (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                                    if (appCompatImageView3 != null) {
                                        i = R.id.liquidShimmerUnlimitedProgressBar;
                                        // Not cast, matching the plain View type of its field, so
                                        // any view class with this id is accepted.
                                        View viewById = ViewBindings.findChildViewById(rootView, i);
                                        if (viewById != null) {
                                            i = R.id.liquidShimmerUnlimitedProgressBarContainer;
                                            ConstraintLayout constraintLayout =
                                                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (constraintLayout != null) {
                                                i = R.id.liquidShimmerUnlimitedProgressLeftLimit;
                                                AppCompatTextView appCompatTextView2 =
                                                        (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                if (appCompatTextView2 != null) {
                                                    i = R.id.liquidShimmerUnlimitedProgressRightLimit;
                                                    AppCompatTextView appCompatTextView3 =
                                                            (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (appCompatTextView3 != null) {
                                                        i = R.id.liquidShimmerUnlimitedSubtitleTextView;
                                                        AppCompatTextView appCompatTextView4 =
                                                                (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (appCompatTextView4 != null) {
                                                            i = R.id.liquidShimmerUnlimitedTitleTextView;
                                                            TextView textView =
                                                                    (TextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (textView != null) {
                                                                i = R.id.liquidUnlimitedCardView;
                                                                CardView cardView4 =
                                                                        (CardView) ViewBindings.findChildViewById(rootView, i);
                                                                if (cardView4 != null) {
                                                                    // The root is cast only here, after fifteen lookups
                                                                    // succeed. If rootView is not a ConstraintLayout,
                                                                    // the failure is a ClassCastException at this point,
                                                                    // not the missing-view exception.
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;
                                                                    // liquidUnlimitedRootLayout has no lookup of its
                                                                    // own; it reuses the root cast just above, which is
                                                                    // why bind goes straight to this id.
                                                                    i = R.id.liquidMelnoRaLayout;
                                                                    ConstraintLayout constraintLayout3 =
                                                                            (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                    if (constraintLayout3 != null) {
                                                                        i = R.id.liquidUnlimitedIconTextView;
                                                                        AppCompatTextView appCompatTextView5 =
                                                                                (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (appCompatTextView5 != null) {
                                                                            i = R.id.liquidUnlimitedImageView;
                                                                            AppCompatImageView appCompatImageView4 =
                                                                                    (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (appCompatImageView4 != null) {
                                                                                i = R.id.liquidUnlimitedProgressBar;
                                                                                LinearProgressIndicator linearProgressIndicator =
                                                                                        (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, i);
                                                                                if (linearProgressIndicator != null) {
                                                                                    i = R.id.liquidUnlimitedProgressBarContainer;
                                                                                    ConstraintLayout constraintLayout4 =
                                                                                            (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (constraintLayout4 != null) {
                                                                                        i = R.id.liquidUnlimitedProgressLeftLimit;
                                                                                        AppCompatTextView appCompatTextView6 =
                                                                                                (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                        if (appCompatTextView6 != null) {
                                                                                            i = R.id.liquidUnlimitedProgressRightLimit;
                                                                                            AppCompatTextView appCompatTextView7 =
                                                                                                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                            if (appCompatTextView7 != null) {
                                                                                                i = R.id.liquidUnlimitedShimmerLayout;
                                                                                                ConstraintLayout constraintLayout5 =
                                                                                                        (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                                if (constraintLayout5 != null) {
                                                                                                    i = R.id.liquidUnlimitedSubtitleTextView;
                                                                                                    AppCompatTextView appCompatTextView8 =
                                                                                                            (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                    if (appCompatTextView8 != null) {
                                                                                                        i = R.id.liquidUnlimitedTitleTextView;
                                                                                                        TextView textView2 =
                                                                                                                (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                        if (textView2 != null) {
                                                                                                            // The id is spelled open_space, unlike the field
                                                                                                            // openSpace.
                                                                                                            i = R.id.open_space;
                                                                                                            Space space =
                                                                                                                    (Space) ViewBindings.findChildViewById(rootView, i);
                                                                                                            if (space != null) {
                                                                                                                // Arguments must follow the constructor's parameter
                                                                                                                // order exactly. Many share a type, such as the
                                                                                                                // eight AppCompatTextView values, so a swap would
                                                                                                                // still compile but bind fields to the wrong views.
                                                                                                                // constraintLayout2 appears twice, as rootView and
                                                                                                                // as liquidUnlimitedRootLayout.
                                                                                                                return new DashboardLiquidUnlimitedBinding(
                                                                                                                        constraintLayout2,
                                                                                                                        cardView,
                                                                                                                        appCompatImageView,
                                                                                                                        appCompatImageView2,
                                                                                                                        cardView2,
                                                                                                                        shimmerFrameLayout,
                                                                                                                        cardView3,
                                                                                                                        appCompatTextView,
                                                                                                                        appCompatImageView3,
                                                                                                                        viewById,
                                                                                                                        constraintLayout,
                                                                                                                        appCompatTextView2,
                                                                                                                        appCompatTextView3,
                                                                                                                        appCompatTextView4,
                                                                                                                        textView,
                                                                                                                        cardView4,
                                                                                                                        constraintLayout2,
                                                                                                                        constraintLayout3,
                                                                                                                        appCompatTextView5,
                                                                                                                        appCompatImageView4,
                                                                                                                        linearProgressIndicator,
                                                                                                                        constraintLayout4,
                                                                                                                        appCompatTextView6,
                                                                                                                        appCompatTextView7,
                                                                                                                        constraintLayout5,
                                                                                                                        appCompatTextView8,
                                                                                                                        textView2,
                                                                                                                        space);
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
            }
        }
        // Reached only when some lookup returned null, with i still holding that id. For example,
        // if the layout lacks liquidUnlimitedProgressBar, the first nineteen lookups succeed, i is
        // R.id.liquidUnlimitedProgressBar, and getResourceName yields a name of the form
        // package:id/liquidUnlimitedProgressBar.
        String resourceName = rootView.getResources().getResourceName(i);
        // An unchecked NullPointerException, so neither bind nor inflate forces callers to catch
        // it, and a missing view surfaces as a crash unless someone does.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it. Any exception from bind
     * reaches the caller after the view may already have been added to parent.
     */
    @NonNull
    public static DashboardLiquidUnlimitedBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent, when given, is used only to
        // build the root's layout params. Attaching is done below, so this method can work on the
        // inflated root rather than on the parent the inflater would otherwise return.
        View inflate = layoutInflater.inflate(R.layout.custom_view_dashboard_liquid_unlimited, parent, false);
        // parent is dereferenced only on this branch, so a null parent works only when
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(inflate);
        }
        // Binding comes after addView, so a layout missing a required view is already attached to
        // parent when bind throws.
        return bind(inflate);
    }
}
