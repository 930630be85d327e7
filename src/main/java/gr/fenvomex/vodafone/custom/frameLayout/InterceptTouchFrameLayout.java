/*
 * Lets calling code switch a frame layout between normal touch dispatch and taking every touch
 * gesture for itself. While the flag is set, onInterceptTouchEvent returns true, so events go to
 * this layout's own onTouchEvent and a child already receiving the gesture gets ACTION_CANCEL.
 * Otherwise the FrameLayout default applies. The flag is read and written through synchronized
 * accessors, so a value set on another thread is seen by the next intercept check.
 */
package gr.fenvomex.vodafone.custom.frameLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InterceptTouchFrameLayout extends FrameLayout {
    private boolean shouldIntercept = false;

    public InterceptTouchFrameLayout(@NonNull Context context) {
        super(context);
    }

    public InterceptTouchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterceptTouchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public synchronized void setShouldIntercept(boolean shouldIntercept){
        this.shouldIntercept = shouldIntercept;
    }

    public synchronized boolean shouldIntercept(){
        return shouldIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (shouldIntercept()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
