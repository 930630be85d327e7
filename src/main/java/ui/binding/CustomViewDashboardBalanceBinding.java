/*
 * Maps the views of the dashboard balance layout to typed final fields so callers can reach them
 * without their own lookups. inflate creates R.layout.custom_view_dashboard_balance, adds it to
 * the parent if asked, and hands it to bind. bind finds each required child by id in a fixed
 * order, and only when all of them are found does it call the private constructor, which copies
 * the views into the fields. The fields are set once and never change. The first failed lookup
 * ends in a NullPointerException that names the missing id, so a half-filled binding is never
 * returned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

/**
 * Wiring class required to inflate the view.
 */
public final class CustomViewDashboardBalanceBinding implements ViewBinding {

    /**
     * Holds the view given to bind, cast to ConstraintLayout; getRoot returns it with that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the first lookup in bind, so if it is missing the exception names cvBalanceCardView
     * and no later id is tried.
     */
    @NonNull
    public final CardView cvBalanceCardView;

    /**
     * balanceLayout holds the root itself. bind passes the cast rootView as balanceLayout, so it and rootView are the
     * same object, and no id named balanceLayout is looked up.
     */
    @NonNull
    public final ConstraintLayout balanceLayout;

    @NonNull
    public final AppCompatTextView cvBalanceIconTextView;

    @NonNull
    public final AppCompatImageView cvBalanceImageView;

    @NonNull
    public final AppCompatTextView cvBalanceSubtitleTextView;

    /**
     * Declared as a plain TextView, while the icon, subtitle and value texts are
     * AppCompatTextView. The declared type is what the lookup result is cast to, so the view at
     * this id must be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView cvBalanceTitleTextView;

    @NonNull
    public final AppCompatTextView cvBalanceValueTextView;

    @NonNull
    public final CardView cvLeftCardView;

    @NonNull
    public final AppCompatImageView cvOpenImageView;

    /**
     * The field is openSpace but the layout id is open_space, so a search of the layout must use
     * the underscore form.
     */
    @NonNull
    public final Space openSpace;

    @NonNull
    public final CardView shakeBackgroundCardView;

    /**
     * A nested ConstraintLayout found by a child lookup, so it is a different object from the
     * root, unlike balanceLayout.
     */
    @NonNull
    public final ConstraintLayout shakeConstraintLayout;

    @NonNull
    public final ImageView shakeLogoImageView;

    @NonNull
    public final TextView shakeLogoTextView;

    /**
     * Fifteen arguments in the same order as the fields. Reordering them here without
     * reordering the call in bind would quietly swap views of the same type, such as the
     * AppCompatTextView ones.
     */
    private CustomViewDashboardBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBalanceCardView,
                                              @NonNull ConstraintLayout balanceLayout,
                                              @NonNull AppCompatTextView cvBalanceIconTextView,
                                              @NonNull AppCompatImageView cvBalanceImageView,
                                              @NonNull AppCompatTextView cvBalanceSubtitleTextView,
                                              @NonNull TextView cvBalanceTitleTextView,
                                              @NonNull AppCompatTextView cvBalanceValueTextView,
                                              @NonNull CardView cvLeftCardView,
                                              @NonNull AppCompatImageView cvOpenImageView, @NonNull Space openSpace,
                                              @NonNull CardView shakeBackgroundCardView,
                                              @NonNull ConstraintLayout shakeConstraintLayout,
                                              @NonNull ImageView shakeLogoImageView, @NonNull TextView shakeLogoTextView) {
        // These are plain assignments with no checks. The @NonNull guarantee comes from bind
        // testing every lookup for null before it calls this constructor.
        this.rootView = rootView;
        this.cvBalanceCardView = cvBalanceCardView;
        this.balanceLayout = balanceLayout;
        this.cvBalanceIconTextView = cvBalanceIconTextView;
        this.cvBalanceImageView = cvBalanceImageView;
        this.cvBalanceSubtitleTextView = cvBalanceSubtitleTextView;
        this.cvBalanceTitleTextView = cvBalanceTitleTextView;
        this.cvBalanceValueTextView = cvBalanceValueTextView;
        this.cvLeftCardView = cvLeftCardView;
        this.cvOpenImageView = cvOpenImageView;
        this.openSpace = openSpace;
        this.shakeBackgroundCardView = shakeBackgroundCardView;
        this.shakeConstraintLayout = shakeConstraintLayout;
        this.shakeLogoImageView = shakeLogoImageView;
        this.shakeLogoTextView = shakeLogoTextView;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast,
     * and returns the same object on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds an instance of CustomViewDashboardBalanceBinding from LayoutInflater and parent ViewGroup.
     */
    @NonNull
    public static CustomViewDashboardBalanceBinding inflate(@NonNull LayoutInflater inflater,
                                                            @NonNull ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so inflate returns the new layout
        // itself instead of the parent. The parent is still used to build the root's layout
        // params.
        View root = inflater.inflate(R.layout.custom_view_dashboard_balance, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child before bind runs, so if a lookup then
            // fails, the view is already attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds an instance of CustomViewDashboardBalanceBinding from a specific View.
     */
    @NonNull
    public static CustomViewDashboardBalanceBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup, so when one returns null it already
        // names the missing view.
        int id;
        // Labelled block: the success path returns from deep inside the nested ifs, and every
        // failure falls through to break missingId, so the code after the block runs only on
        // failure.
        missingId:
        {
            // findChildViewById searches below rootView and returns null when nothing matches. A
            // view with this id but of another type fails instead with a ClassCastException at the
            // assignment.
            id = R.id.cvBalanceCardView;
            CardView cvBalanceCardView = ViewBindings.findChildViewById(rootView, id);
            if (cvBalanceCardView != null) {
                // The root is cast only after the card view has been found. A missing card view is
                // therefore reported first, and a root that is not a ConstraintLayout throws
                // ClassCastException only after that.
                ConstraintLayout balanceLayout = (ConstraintLayout) rootView;
                id = R.id.cvBalanceIconTextView;
                // Example: if the card view is found but this text view is not, id equals
                // R.id.cvBalanceIconTextView at the break, and the message ends with that
                // resource's name.
                AppCompatTextView cvBalanceIconTextView = ViewBindings.findChildViewById(rootView, id);
                if (cvBalanceIconTextView != null) {
                    id = R.id.cvBalanceImageView;
                    AppCompatImageView cvBalanceImageView = ViewBindings.findChildViewById(rootView, id);
                    if (cvBalanceImageView != null) {
                        id = R.id.cvBalanceSubtitleTextView;
                        AppCompatTextView cvBalanceSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
                        if (cvBalanceSubtitleTextView != null) {
                            id = R.id.cvBalanceTitleTextView;
                            TextView cvBalanceTitleTextView = ViewBindings.findChildViewById(rootView, id);
                            if (cvBalanceTitleTextView != null) {
                                id = R.id.cvBalanceValueTextView;
                                AppCompatTextView cvBalanceValueTextView = ViewBindings.findChildViewById(rootView, id);
                                if (cvBalanceValueTextView != null) {
                                    id = R.id.cvLeftCardView;
                                    CardView cvLeftCardView = ViewBindings.findChildViewById(rootView, id);
                                    if (cvLeftCardView != null) {
                                        id = R.id.cvOpenImageView;
                                        AppCompatImageView cvOpenImageView = ViewBindings.findChildViewById(rootView, id);
                                        if (cvOpenImageView != null) {
                                            id = R.id.open_space;
                                            Space openSpace = ViewBindings.findChildViewById(rootView, id);
                                            if (openSpace != null) {
                                                id = R.id.shakeBackgroundCardView;
                                                CardView shakeBackgroundCardView = ViewBindings.findChildViewById(rootView, id);
                                                if (shakeBackgroundCardView != null) {
                                                    id = R.id.shakeConstraintLayout;
                                                    ConstraintLayout shakeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (shakeConstraintLayout != null) {
                                                        id = R.id.shakeLogoImageView;
                                                        ImageView shakeLogoImageView = ViewBindings.findChildViewById(rootView, id);
                                                        if (shakeLogoImageView != null) {
                                                            id = R.id.shakeLogoTextView;
                                                            TextView shakeLogoTextView = ViewBindings.findChildViewById(rootView, id);
                                                            if (shakeLogoTextView != null) {
                                                                // The root is passed twice, once as rootView and
                                                                // again as balanceLayout, so the fifteen arguments
                                                                // line up with the fifteen constructor parameters in
                                                                // order.
                                                                return new CustomViewDashboardBalanceBinding((ConstraintLayout) rootView, cvBalanceCardView, balanceLayout, cvBalanceIconTextView, cvBalanceImageView, cvBalanceSubtitleTextView, cvBalanceTitleTextView, cvBalanceValueTextView, cvLeftCardView, cvOpenImageView, openSpace, shakeBackgroundCardView, shakeConstraintLayout, shakeLogoImageView, shakeLogoTextView);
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
            // Reached only when some lookup returned null, because a full match has already
            // returned.
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/entry form, for example a
        // name ending in id/shakeLogoTextView when the last lookup fails. It throws
        // Resources.NotFoundException for an id it does not know.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull promise on bind's return
        // value.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
