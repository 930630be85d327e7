/*
 * A ConstraintLayout that intercepts every touch while shouldIntercept is true, so its children
 * stop receiving them; otherwise ConstraintLayout decides. The flag's accessors are synchronized,
 * so it can be toggled from other threads.
 */
package gr.fenvomex.vodafone.custom.constraintLayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class InterceptTouchConstrainLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    @get:Synchronized @set:Synchronized var shouldIntercept: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (shouldIntercept) {
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }
}
