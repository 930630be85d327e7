/*
 * Shows a CalendarView that ignores every touch, so it can only display dates.
 */
package com.ixvoza.tobi.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.CalendarView

/**
 * This class makes the calendar non-interactive.
 */
class DisabledCalendarView(context: Context, attribute: AttributeSet?) :
    CalendarView(context, attribute)
{
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean
    {
        // Returning true consumes each event before children see it, so taps and swipes change
        // nothing.
        return true
    }
}
