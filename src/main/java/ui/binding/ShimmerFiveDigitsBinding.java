/*
 * Binds a shimmer placeholder layout whose LinearLayout root holds a ShimmerFrameLayout, two sets
 * of card, title, subtitle and switch views, and a top info view. bind looks up ten child views in
 * a fixed order and throws, naming the id, at the first one missing. The root is stored twice, as
 * the private root and as rootContainer. There is no inflate method here, so callers must already
 * hold the inflated view tree.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

import gr.fenvomex.vodafone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerFiveDigitsBinding implements ViewBinding {

    /**
     * This is the same object as rootContainer; both come from the view given to bind.
     */
    private final LinearLayout rootLayout;
    /**
     * This field is found under id fiveDigitsShimmerFrameLayout. Field names here drop the
     * FiveDigits part of their ids; for example, shimmerBarCardView comes from
     * shimmerFiveDigitsBarCardView.
     */
    public final ShimmerFrameLayout fiveDigitsShimmer;
    /**
     * This field is not looked up by id, because findChildViewById searches only below the root;
     * the root is reached by a cast instead.
     */
    public final LinearLayout rootContainer;
    public final CardView shimmerBarCardView;
    public final CardView shimmerBarCardView2;
    public final TextView shimmerBarSubTitleTextView;
    public final TextView shimmerBarSubTitleTextView2;
    /**
     * This is held as a TextView because bind assigns it from a TextView-typed lookup, so a view
     * with this id that is not a TextView throws ClassCastException.
     */
    public final TextView shimmerBarSwitch;
    public final TextView shimmerBarSwitch2;
    public final TextView shimmerBarTitleTextView;
    public final TextView shimmerBarTitleTextView2;
    public final TextView shimmerTopInfoTextView;

    private ShimmerFiveDigitsBinding(LinearLayout rootView, ShimmerFrameLayout fiveDigitsShimmer,
            LinearLayout rootContainer, CardView shimmerBarCardView,
            CardView shimmerBarCardView2, TextView shimmerBarSubTitleTextView,
            TextView shimmerBarSubTitleTextView2, TextView shimmerBarSwitch,
            TextView shimmerBarSwitch2, TextView shimmerBarTitleTextView,
            TextView shimmerBarTitleTextView2, TextView shimmerTopInfoTextView) {
        this.rootLayout = rootView;
        this.fiveDigitsShimmer = fiveDigitsShimmer;
        this.rootContainer = rootContainer;
        this.shimmerBarCardView = shimmerBarCardView;
        this.shimmerBarCardView2 = shimmerBarCardView2;
        this.shimmerBarSubTitleTextView = shimmerBarSubTitleTextView;
        this.shimmerBarSubTitleTextView2 = shimmerBarSubTitleTextView2;
        this.shimmerBarSwitch = shimmerBarSwitch;
        this.shimmerBarSwitch2 = shimmerBarSwitch2;
        this.shimmerBarTitleTextView = shimmerBarTitleTextView;
        this.shimmerBarTitleTextView2 = shimmerBarTitleTextView2;
        this.shimmerTopInfoTextView = shimmerTopInfoTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * rootView is not null-checked. A null root makes the first lookup return null, and the throw
     * path then fails on getResources with a NullPointerException of its own.
     */
    public static ShimmerFiveDigitsBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.fiveDigitsShimmerFrameLayout;
            ShimmerFrameLayout fiveDigitsShimmer = ViewBindings.findChildViewById(rootView, id);
            if (fiveDigitsShimmer == null) {
                break missingId;
            }

            // The cast runs only after the first lookup has succeeded. A root that is not a
            // LinearLayout but contains the shimmer view throws ClassCastException here, before
            // the other nine lookups.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.shimmerFiveDigitsBarCardView;
            CardView shimmerBarCardView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerBarCardView == null) {
                break missingId;
            }

            id = R.id.shimmerFiveDigitsBarCardView2;
            CardView shimmerBarCardView2 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerBarCardView2 == null) {
                break missingId;
            }

            id = R.id.shimmerFiveDigitsBarSubTitleTextView;
            TextView shimmerBarSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerBarSubTitleTextView == null) {
                break missingId;
            }

            id = R.id.shimmerFiveDigitsBarSubTitleTextView2;
            TextView shimmerBarSubTitleTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerBarSubTitleTextView2 == null) {
                break missingId;
            }

            id = R.id.shimmerFiveDigitsBarSwitch;
            TextView shimmerBarSwitch = ViewBindings.findChildViewById(rootView, id);
            if (shimmerBarSwitch == null) {
                break missingId;
            }

            id = R.id.shimmerFiveDigitsBarSwitch2;
            TextView shimmerBarSwitch2 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerBarSwitch2 == null) {
                break missingId;
            }

            id = R.id.shimmerFiveDigitsBarTitleTextView;
            TextView shimmerBarTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerBarTitleTextView == null) {
                break missingId;
            }

            id = R.id.shimmerFiveDigitsBarTitleTextView2;
            TextView shimmerBarTitleTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerBarTitleTextView2 == null) {
                break missingId;
            }

            id = R.id.shimmerFiveDigitsTopInfoTextView;
            TextView shimmerTopInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerTopInfoTextView == null) {
                break missingId;
            }

            // The root is cast again here, and the same view is also passed as rootContainer, so
            // getRoot() and rootContainer always refer to one object.
            return new ShimmerFiveDigitsBinding((LinearLayout) rootView, fiveDigitsShimmer,
                    rootContainer, shimmerBarCardView, shimmerBarCardView2,
                    shimmerBarSubTitleTextView, shimmerBarSubTitleTextView2, shimmerBarSwitch,
                    shimmerBarSwitch2, shimmerBarTitleTextView, shimmerBarTitleTextView2,
                    shimmerTopInfoTextView);
        }
        // Only a break reaches this line. For example, if both card views are missing, the message
        // names shimmerFiveDigitsBarCardView, the first of them checked.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
