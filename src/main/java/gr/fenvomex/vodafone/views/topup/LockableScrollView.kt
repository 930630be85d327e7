/*
 * A ScrollView whose scrolling can be switched off. While scrollable is false it neither
 * intercepts its children's touches nor handles touches itself, so its children still get their
 * events.
 */
package gr.fenvomex.vodafone.views.topup

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class LockableScrollView : ScrollView {
    private var scrollable = true

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (scrollable) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable) super.onTouchEvent(ev) else false
    }

    fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable
    }
}
