/*
 * Shows a calendar message in the chat and sends the user's picked date back through an
 * OnTextTimed listener. bind sets the enabled or dimmed state from the item's chatCalendar and
 * attaches the listeners. The calendar's date-change callback writes into currentDate, and the
 * confirm button formats that date and sends it with the item's timeId after locking the calendar.
 * update locks the view whatever the item holds.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import android.widget.TextView
import chat.MessageBubbleView
import chat.OnTextTimed
import chat.itembinding.CalendarMessageBinding
import com.ixvoza.tobi.client.model.MessageItem
import app.util3.DateFormatPattern
import app.util3.formatDate
import app.util3.setEnabledRecursively
import java.util.Calendar

class CalendarViewHolder(
    private val binding: CalendarMessageBinding,
    private val onCalendarDateListener: OnTextTimed,
) : BaseMessageViewHolder<MessageItem>(binding.root), MessageBubbleView {
    /**
     * Holds the date to send. It starts as the moment the holder was created, so confirming
     * without touching the calendar sends that day.
     */
    private var currentDate = Calendar.getInstance()

    private fun bindCalendar(item: MessageItem) {
        // The callback's month is zero-based, as Calendar's is, so the values are set directly.
        binding.calendar.setOnDateChangeListener { _, year, month, dayOfMonth ->
            currentDate.set(year, month, dayOfMonth)
        }

        binding.selectDateButton.setOnClickListener { onDateConfirmed(item, it) }

    }

    /**
     * Dims the container and disables the calendar before sending, so the view takes no further
     * input.
     */
    private fun onDateConfirmed(item: MessageItem, it: View) {
        binding.calendarContainer.alpha = 0.5f
        binding.calendar.setEnabledRecursively(false)
        onCalendarDateListener.onText(
            currentDate.formatDate(DateFormatPattern.DATE_FORMAT_DAY_MONTH_ONE_NUMBER_AND_YEAR.pattern),
            item.timeId
        )
    }

    override fun bind(item: MessageItem, position: Int) {

        with(binding.calendar) {

            // A null chatCalendar counts as enabled, since only an explicit true disables.
            if (item.chatCalendar?.isDisabled == true) {
                alpha = 0.5f
                binding.calendarContainer.setEnabledRecursively(false)
            } else {
                alpha = 1.0f
                binding.calendarContainer.setEnabledRecursively(true)
            }

            // show popup
            context.let { ctx -> runWithPreservedPadding(ctx, item) { context, msg -> applyAgentBubble(context, msg) } }
        }
        bindCalendar(item)

    }

    /**
     * Clears the item's modified flag and locks the view whatever its calendar state is.
     */
    override fun update(item: MessageItem) {
        item.hasBeenModified = false
        with(binding.calendar) {
            alpha = 0.5f
            binding.calendarContainer.setEnabledRecursively(false)
            context.let { ctx -> runWithPreservedPadding(ctx, item) { context, msg -> applyAgentBubble(context, msg) } }
        }

    }

    override fun getTextView(): TextView = binding.chatMessageTime

    override fun getContentView(): View = binding.root

    override fun getAvatarView(): AppCompatImageView = binding.agentIcon

    override fun getBubbleView(): View = binding.calendarContainer

    companion object Factory {
        fun create(
            parent: ViewGroup,
            onCalendarDateListener: OnTextTimed,
        ): CalendarViewHolder = CalendarViewHolder(
            onCalendarDateListener = onCalendarDateListener,
            binding = CalendarMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
