/*
 * Binds a LinearLayout that holds a shimmer frame and gives typed access to it; callers supply an
 * already inflated view to bind. bind requires one child, found under the
 * burgerMenuShimmerFrameLayout id, and reuses the root view for both rootView and contentLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import gr.fenvomex.vodafone.R;

public final class BurgerMenuShimmerBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout burgerMenuShimmer;

    /**
     * Same object as the root returned by getRoot, since bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    private final LinearLayout rootView;

    private BurgerMenuShimmerBinding(@NonNull LinearLayout linearLayout, @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.burgerMenuShimmer = shimmerFrameLayout;
        this.contentLayout = linearLayout2;
    }

    @NonNull
    public static BurgerMenuShimmerBinding bind(@NonNull View view) {
        // The shimmer frame is the only required child; if findChildViewById returns null the
        // exception names its resource id, and a root that is not a LinearLayout fails on the cast
        // below with ClassCastException.
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.burgerMenuShimmerFrameLayout);
        if (shimmerFrameLayout != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            return new BurgerMenuShimmerBinding(linearLayout, shimmerFrameLayout, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.burgerMenuShimmerFrameLayout)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
