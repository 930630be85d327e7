/*
 * Reports the net vertical scroll distance to a listener when a nested scroll starts and when it
 * stops. onScrollChanged adds each change in position to totalScrollY, and both nested-scroll
 * callbacks pass that running total on. The content is expected to be one ViewGroup whose first
 * three children are the top, parallaxed and bottom views. Their Y positions are captured once, on
 * the first change that begins at the top.
 */
package gr.fenvomex.vodafone.custom.scrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

public class ParallaxScrollView extends NestedScrollView {
    /**
     * -1 marks all four Y values as not yet captured, and y leaving -1 is what stops a second
     * capture.
     */
    private float y = -1;
    private float topViewY = -1;
    private float parallaxedViewY = -1;
    private float bottomViewY = -1;

    /**
     * This is a running sum of t - oldt. For example, scrolling from 0 to 120 and then back to 50
     * adds 120 and -70, which gives 50.
     */
    private int totalScrollY = 0;

    private OnScrollListener onScrollListener;

    /**
     * While this is true, onScrollChanged returns before it counts the change or captures
     * positions.
     */
    private boolean isFromReset = false;

    public ParallaxScrollView(Context context) {
        super(context);
    }


    public ParallaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }

    public interface OnScrollListener {
        void onStartScroll(int scrollY);

        void onStopScroll(int scrollY);
    }

    /**
     * Returns null when there is no first child, when the first child is not a ViewGroup, or when
     * that ViewGroup has pos or fewer children.
     */
    private View getViewAt(int pos) {
        if (this.getChildCount() > 0 && this.getChildAt(0) instanceof ViewGroup) {
            ViewGroup childViewLayout = (ViewGroup) this.getChildAt(0);

            if (childViewLayout.getChildCount() > pos) {
                return childViewLayout.getChildAt(pos);
            }
        }

        return null;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        if (onScrollListener != null) {
            onScrollListener.onStartScroll(totalScrollY);
        }

        return super.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);

        if (onScrollListener != null) {
            onScrollListener.onStopScroll(totalScrollY);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (isFromReset) {
            return;
        }

        View topView = getViewAt(0);
        View parallaxedView = getViewAt(1);
        View bottomView = getViewAt(2);

        totalScrollY += t - oldt;

        if (topView != null && parallaxedView != null && bottomView != null) {
            if (oldt == 0 && y == -1) {
                y = bottomView.getY() - parallaxedView.getY();
                topViewY = topView.getY();
                parallaxedViewY = parallaxedView.getY();
                bottomViewY = bottomView.getY();
            }

            float height = bottomView.getY();
            float top = parallaxedView.getY();
        }

    }
}
