/*
 * A pull-to-refresh layout that stops claiming a gesture once it has moved sideways farther than
 * the system touch slop, so horizontally scrolling children such as a pager receive it. The pull
 * distance that triggers a refresh comes from a dimension resource.
 */
package gr.fenvomex.vodafone.custom.swipeToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gr.fenvomex.vodafone.R;

public class SwipeWithViewPagerRefreshLayout extends SwipeRefreshLayout {

    private int touchSlop;
    private float downX;

    public SwipeWithViewPagerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setDistanceToTriggerSync((int)getResources().getDimension(R.dimen.swipe_refresh_distance));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the down X so that each later move measures horizontal travel from the
                // start of the gesture.
                downX = MotionEvent.obtain(event).getX();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = event.getX();
                final float dx = Math.abs(curX - downX);

                if (dx > touchSlop) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(event);
    }
}
