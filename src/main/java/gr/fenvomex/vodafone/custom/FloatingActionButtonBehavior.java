/*
 * CoordinatorLayout behavior that hides a floating action button while the user scrolls
 * vertically. When a vertical nested scroll starts, it cancels running animations, disables clicks
 * and scales the button to zero. It does the same to a view with id floatingTextView if one
 * exists. When the scroll stops, both views scale back to full size and the button becomes
 * clickable again. Changes to dependent views are passed to the superclass only for Snackbar and
 * AppBarLayout.
 */
package gr.fenvomex.vodafone.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import gr.fenvomex.vodafone.R;

public class FloatingActionButtonBehavior extends FloatingActionButton.Behavior{

    /**
     * One shared interpolator gives every scale animation a fast-out, linear-in curve.
     */
    private static final Interpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutLinearInInterpolator();

    public FloatingActionButtonBehavior() {
        super();
    }

    /**
     * This constructor lets the behavior be declared from layout XML. The attributes are not read.
     */
    public FloatingActionButtonBehavior(Context context, AttributeSet attrs){
        super();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        // Any nested-scrolling view also counts as a dependency, in addition to those the
        // superclass reports.
        return super.layoutDependsOn(parent, child, dependency) || dependency instanceof NestedScrollingChild;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        TextView floatingView = (TextView)coordinatorLayout.findViewById(R.id.floatingTextView);
        // Both framework overloads delegate to the private three-argument method, so older and
        // newer nested-scroll callbacks behave the same.
        return onStartNestedScroll(coordinatorLayout, child, nestedScrollAxes);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, final FloatingActionButton child, View directTargetChild, View target, final int nestedScrollAxes) {
        return onStartNestedScroll(coordinatorLayout, child, nestedScrollAxes);
    }

    // Shrinks the button and its label away when a vertical scroll starts
    private boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, final FloatingActionButton child, final int nestedScrollAxes) {
        boolean result = false;
        // This checks for equality, not a bit test. A scroll reporting both vertical and
        // horizontal axes therefore returns false and leaves the button visible.
        if (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL) {
            // Returning true subscribes this behavior to the scroll, so the layout later calls
            // onStopNestedScroll to restore the button.
            result = true;
            // Cancelling first stops a restore animation that is still running from fighting this
            // shrink.
            ViewCompat.animate(child).cancel();

            // The button cannot be tapped while it is shrunk or shrinking.
            child.setClickable(false);

            scaleTo(child, 0.f, null);

            TextView floatingView = (TextView)coordinatorLayout.findViewById(R.id.floatingTextView);
            if (floatingView!=null) {
                ViewCompat.animate(floatingView).cancel();
                scaleTo(floatingView, 0.f, null);
            }
        }
        return result;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int type) {
        // The stop handler mirrors the start handler: it cancels, scales back to 1 and re-enables
        // clicks.
        ViewCompat.animate(child).cancel();
        scaleTo(child,1.f,null);
        child.setClickable(true);

        TextView floatingView = (TextView)coordinatorLayout.findViewById(R.id.floatingTextView);
        if (floatingView!=null) {
            ViewCompat.animate(floatingView).cancel();
            scaleTo(floatingView, 1.f, null);
        }
    }

    private void scaleTo(View v, float scale, Runnable endRunnable) {

        // Both axes scale together over 100 ms, so the view shrinks toward or grows from its
        // center.
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(v)
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(100)
                .setInterpolator(FAST_OUT_SLOW_IN_INTERPOLATOR);

        // The end action is attached only when one is supplied, and every caller shown passes
        // null.
        if (endRunnable != null) {
            animator.withEndAction(endRunnable);
        }

        animator.start();
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout || dependency instanceof AppBarLayout) {
            super.onDependentViewChanged(parent, child, dependency);
        }
        // The result is always false, even when the superclass is consulted, and the superclass
        // result is discarded.
        return false;
    }
}
