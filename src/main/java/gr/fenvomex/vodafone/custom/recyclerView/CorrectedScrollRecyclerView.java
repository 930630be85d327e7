/*
 * Lets the first touch on a flinging list stop the fling and still reach the child views, rather
 * than being consumed only to halt scrolling; every other touch keeps the base interception.
 */
package gr.fenvomex.vodafone.custom.recyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class CorrectedScrollRecyclerView extends RecyclerView {

    public CorrectedScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        // Read before super runs, because super's handling of a down during settling switches the
        // state to dragging and asks the parent not to intercept.
        boolean wasScrolling = (getScrollState() == RecyclerView.SCROLL_STATE_SETTLING);
        boolean canScrollDown = super.onInterceptTouchEvent(event);

        // A touch down during a settling scroll stops it and lets the touch through to the children
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && wasScrolling) {
            getParent().requestDisallowInterceptTouchEvent(false);
            stopScroll();

            return false;
        }

        return canScrollDown;
    }

}
