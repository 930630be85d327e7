/*
 * Callback that receives a CalendarEvent together with a Long time value.
 */
package chat

import com.ixvoza.tobi.client.model.CalendarEvent

interface OnCalendarEventTimed {
    fun onCalendarEvent(event: CalendarEvent, time: Long)
}
