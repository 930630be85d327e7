/*
 * Shows a booking card in the chat with up to six check boxes, one per time slot of the item's
 * card event, plus a calendar set to the event's date and a confirm button. bind clears the boxes,
 * fills in and reveals one box per slot, and attaches toggle listeners. It then dims and locks the
 * card if the event was already chosen. Toggling keeps at most one box checked and stores its
 * index in selectedIndex, which the confirm click reads to build a CalendarEvent from the selected
 * date and that slot's start and end. The button's background and enabled flag follow whether a
 * box is checked, and update greys the whole card out.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import gr.fenvomex.vodafone.R
import app.util3.DateFormatPattern
import app.util3.TobiFont
import app.util3.parseDate
import app.util3.setEnabledRecursively
import app.util3.setFontFamily
import chat.MessageBubbleView
import chat.OnCalendarEventTimed
import chat.itembinding.EventItemBinding
import com.ixvoza.tobi.client.model.CalendarEvent
import com.ixvoza.tobi.client.model.CardEvent
import com.ixvoza.tobi.client.model.MessageItem
import com.ixvoza.tobi.client.model.TimeSlot
import java.util.Calendar

/**
 * Holds the selection state for the card it is bound to; listener receives the event built when
 * the confirm button is pressed.
 */
class CalendarSlotViewHolder(
    private val binding: EventItemBinding,
    private val listener: OnCalendarEventTimed
) : BaseMessageViewHolder<MessageItem>(binding.root), MessageBubbleView {

    /**
     * Index into the card's slots of the last box checked. It is set to 0 on each bind and is left
     * unchanged when a box is unchecked, so the confirm click checks noSlotChecked before using
     * it.
     */
    private var selectedIndex = 0
    /**
     * Equals slots.size. It decides which check boxes are filled in and which are unchecked
     * together. Values above six count as six.
     */
    private var slotCount = 0

    /**
     * Does nothing when the item has no card event, so the boxes keep whatever the previous bind
     * left. slotCount must be set before bindSlots, since setSlotTexts, selectFirstSlot and
     * uncheckOthers all read it. bindEvent runs last so its dimming and button state override what
     * slot selection set.
     */
    override fun bind(item: MessageItem, position: Int) {
        item.cardEvent?.let { cardItem ->
            slotCount = cardItem.slots.size
            selectedIndex = 0

            bindSlots(cardItem.slots)
            bindConfirmClick(cardItem)
            bindEvent(item)
        }
    }

    /**
     * Clears the item's modified flag and locks the card the same way an already chosen event is
     * shown: calendar at half alpha, container and button disabled, and agent bubble styling
     * applied again with the padding kept.
     */
    override fun update(item: MessageItem) {
        item.hasBeenModified = false
        binding.tobiCalendar.apply {
            alpha = 0.5F
            binding.tobiCalendarContainer.setEnabledRecursively(false)
        }
        setButtonEnabled(false)
        runWithPreservedPadding(binding.tobiCalendar.context, item, ::applyAgentBubble)
    }

    private fun bindEvent(item: MessageItem) {
        item.cardEvent?.let { event ->
             binding.tobiCalendar.apply {
                // A chosen event stays visible but locked. Otherwise the card is made fully opaque
                // and enabled, and the button is disabled again unless a box is checked, which
                // after bindSlots happens only for a single-slot card.
                if (event.hasBeenSelected) {
                    alpha = 0.5F
                    binding.tobiCalendarContainer.setEnabledRecursively(false)
                    setButtonEnabled(false)
                } else {
                    alpha = 1.0F
                    binding.tobiCalendarContainer.alpha = 1.0F
                    binding.tobiCalendarContainer.setEnabledRecursively(true)
                    if (noSlotChecked()) {
                        setButtonEnabled(false)
                    }
                }
                runWithPreservedPadding(context, item, ::applyAgentBubble)
                 // The calendar moves to selectedDate, parsed with the day-month-year pattern.
                 setDate(event.selectedDate.parseDate(DateFormatPattern.DATE_FORMAT_DAY_MONTH_YEAR.pattern).time)
            }
        }
    }

    private fun bindSlots(slots: List<TimeSlot>) {
        // reset runs while the listeners from an earlier bind are still attached, so unchecking a
        // box that was checked fires them; that only restores the regular font and disables the
        // button. Listeners are attached before selectFirstSlot so that its check goes through
        // onSlotToggled.
        reset()
        setSlotTexts(slots)
        bindSlotListeners()
        selectFirstSlot()
    }

    private fun bindSlotListeners() {
        // Each listener passes its box's fixed index, 0 to 5, which matches the position of its
        // slot in the list.
        binding.firstSlot.setOnCheckedChangeListener { b, c -> onSlotToggled(b, c, 0) }
        binding.secondSlot.setOnCheckedChangeListener { b, c -> onSlotToggled(b, c, 1) }
        binding.thirdSlot.setOnCheckedChangeListener { b, c -> onSlotToggled(b, c, 2) }
        binding.fourthSlot.setOnCheckedChangeListener { b, c -> onSlotToggled(b, c, 3) }
        binding.fifthSlot.setOnCheckedChangeListener { b, c -> onSlotToggled(b, c, 4) }
        binding.sixthSlot.setOnCheckedChangeListener { b, c -> onSlotToggled(b, c, 5) }
    }

    private fun selectFirstSlot() {
        // Only a single-slot card is preselected: checking the first box fires its listener, which
        // makes the box bold and enables the button. With zero slots or several slots nothing is
        // checked and the button starts disabled.
        if (slotCount == 1) {
            selectedIndex = 0
            binding.firstSlot.isChecked = true
        } else {
            setButtonEnabled(false)
        }
    }

    /**
     * Unchecking a box only restores its regular font and disables the button; selectedIndex keeps
     * its old value.
     */
    private fun onSlotToggled(button: CompoundButton, isChecked: Boolean, index: Int) {
        if (isChecked) {
            button.setFontFamily(TobiFont.REGULAR_BOLD)
            // uncheckOthers calls this method again for each box it clears, and each of those
            // calls disables the button, so enabling it must come after. Example: with index 1
            // checked, checking index 3 unchecks index 1, whose callback disables the button; this
            // call then enables it and sets selectedIndex to 3.
            uncheckOthers(index)
            selectedIndex = index
            setButtonEnabled(true)
        } else {
            button.setFontFamily(TobiFont.REGULAR)
            setButtonEnabled(false)
        }
    }

    // Only one of the shown slots may stay checked at a time
    private fun uncheckOthers(index: Int) {
        // Only the boxes that setSlotTexts revealed are cleared; reset already unchecked and hid
        // the rest. Example: slotCount 4 and index 2 clear the first, second and fourth boxes.
        // With zero or one slot, or an index outside the shown range, no branch matches and
        // nothing changes.
        when (slotCount.coerceAtMost(6)) {
            6 -> {
                when (index) {
                    0 -> {
                        binding.secondSlot.isChecked = false
                        binding.thirdSlot.isChecked = false
                        binding.fourthSlot.isChecked = false
                        binding.fifthSlot.isChecked = false
                        binding.sixthSlot.isChecked = false
                    }
                    1 -> {
                        binding.firstSlot.isChecked = false
                        binding.thirdSlot.isChecked = false
                        binding.fourthSlot.isChecked = false
                        binding.fifthSlot.isChecked = false
                        binding.sixthSlot.isChecked = false
                    }
                    2 -> {
                        binding.firstSlot.isChecked = false
                        binding.secondSlot.isChecked = false
                        binding.fourthSlot.isChecked = false
                        binding.fifthSlot.isChecked = false
                        binding.sixthSlot.isChecked = false
                    }
                    3 -> {
                        binding.firstSlot.isChecked = false
                        binding.secondSlot.isChecked = false
                        binding.thirdSlot.isChecked = false
                        binding.fifthSlot.isChecked = false
                        binding.sixthSlot.isChecked = false
                    }
                    4 -> {
                        binding.firstSlot.isChecked = false
                        binding.secondSlot.isChecked = false
                        binding.thirdSlot.isChecked = false
                        binding.fourthSlot.isChecked = false
                        binding.sixthSlot.isChecked = false
                    }
                    5 -> {
                        binding.firstSlot.isChecked = false
                        binding.secondSlot.isChecked = false
                        binding.thirdSlot.isChecked = false
                        binding.fourthSlot.isChecked = false
                        binding.fifthSlot.isChecked = false
                    }
                }
            }
            5 -> {
                when (index) {
                    0 -> {
                        binding.secondSlot.isChecked = false
                        binding.thirdSlot.isChecked = false
                        binding.fourthSlot.isChecked = false
                        binding.fifthSlot.isChecked = false
                    }
                    1 -> {
                        binding.firstSlot.isChecked = false
                        binding.thirdSlot.isChecked = false
                        binding.fourthSlot.isChecked = false
                        binding.fifthSlot.isChecked = false
                    }
                    2 -> {
                        binding.firstSlot.isChecked = false
                        binding.secondSlot.isChecked = false
                        binding.fourthSlot.isChecked = false
                        binding.fifthSlot.isChecked = false
                    }
                    3 -> {
                        binding.firstSlot.isChecked = false
                        binding.secondSlot.isChecked = false
                        binding.thirdSlot.isChecked = false
                        binding.fifthSlot.isChecked = false
                    }

                    4 -> {
                        binding.firstSlot.isChecked = false
                        binding.secondSlot.isChecked = false
                        binding.thirdSlot.isChecked = false
                        binding.fourthSlot.isChecked = false
                    }
                }
            }
            4 -> {
                when (index) {
                    0 -> {
                        binding.secondSlot.isChecked = false
                        binding.thirdSlot.isChecked = false
                        binding.fourthSlot.isChecked = false
                    }
                    1 -> {
                        binding.firstSlot.isChecked = false
                        binding.thirdSlot.isChecked = false
                        binding.fourthSlot.isChecked = false
                    }
                    2 -> {
                        binding.firstSlot.isChecked = false
                        binding.secondSlot.isChecked = false
                        binding.fourthSlot.isChecked = false
                    }
                    3 -> {
                        binding.firstSlot.isChecked = false
                        binding.secondSlot.isChecked = false
                        binding.thirdSlot.isChecked = false
                    }
                }
            }
            3 -> {
                when (index) {
                    0 -> {
                        binding.secondSlot.isChecked = false
                        binding.thirdSlot.isChecked = false
                    }
                    1 -> {
                        binding.firstSlot.isChecked = false
                        binding.thirdSlot.isChecked = false
                    }
                    2 -> {
                        binding.firstSlot.isChecked = false
                        binding.secondSlot.isChecked = false
                    }
                }
            }
            2 -> {
                when (index) {
                    0 -> {
                        binding.secondSlot.isChecked = false
                    }
                    1 -> {
                        binding.firstSlot.isChecked = false
                    }
                }
            }
        }
    }

    /**
     * Swaps the background between the filled and greyed drawables along with the enabled flag, so
     * the button's look matches the state this method sets.
     */
    private fun setButtonEnabled(boolean: Boolean) {
        binding.apply {
            if (boolean) {
                tobiCalendarBookAppointmentButton.background = root.context.getDrawable(R.drawable.tobi_button_rounded_filled)
                tobiCalendarBookAppointmentButton.isEnabled = true
            } else {
                tobiCalendarBookAppointmentButton.background = root.context.getDrawable(R.drawable.tobi_button_rounded_greyed)
                tobiCalendarBookAppointmentButton.isEnabled = false
            }
        }
    }

    /**
     * Checks all six boxes whatever slotCount is; hidden boxes count as unchecked because reset
     * cleared them.
     */
    private fun noSlotChecked(): Boolean {
        return binding.firstSlot.isChecked.not() && binding.secondSlot.isChecked.not() && binding.thirdSlot.isChecked.not() && binding.fourthSlot.isChecked.not() && binding.fifthSlot.isChecked.not() && binding.sixthSlot.isChecked.not()
    }

    private fun setSlotTexts(slots: List<TimeSlot>) {
        // Reveals the first min(slotCount, 6) boxes and gives each one the text of the slot at the
        // same index. The other boxes stay INVISIBLE from reset, so they still take up their
        // layout space. Indexing stays in range because slotCount came from the size of this same
        // list. Example: three slots fill and show the first three boxes, while with eight slots
        // the seventh and eighth are never shown.
        when (slotCount) {
            // six or more slots: all six are shown
            !in 0..5 -> {
                binding.firstSlot.text = slots[0].text
                binding.firstSlot.visibility = View.VISIBLE

                binding.secondSlot.text = slots[1].text
                binding.secondSlot.visibility = View.VISIBLE

                binding.thirdSlot.text = slots[2].text
                binding.thirdSlot.visibility = View.VISIBLE

                binding.fourthSlot.text = slots[3].text
                binding.fourthSlot.visibility = View.VISIBLE

                binding.fifthSlot.text = slots[4].text
                binding.fifthSlot.visibility = View.VISIBLE

                binding.sixthSlot.text = slots[5].text
                binding.sixthSlot.visibility = View.VISIBLE
            }
            5 -> {
                binding.firstSlot.text = slots[0].text
                binding.firstSlot.visibility = View.VISIBLE

                binding.secondSlot.text = slots[1].text
                binding.secondSlot.visibility = View.VISIBLE

                binding.thirdSlot.text = slots[2].text
                binding.thirdSlot.visibility = View.VISIBLE

                binding.fourthSlot.text = slots[3].text
                binding.fourthSlot.visibility = View.VISIBLE

                binding.fifthSlot.text = slots[4].text
                binding.fifthSlot.visibility = View.VISIBLE
            }
            4 -> {
                binding.firstSlot.text = slots[0].text
                binding.firstSlot.visibility = View.VISIBLE

                binding.secondSlot.text = slots[1].text
                binding.secondSlot.visibility = View.VISIBLE

                binding.thirdSlot.text = slots[2].text
                binding.thirdSlot.visibility = View.VISIBLE

                binding.fourthSlot.text = slots[3].text
                binding.fourthSlot.visibility = View.VISIBLE
            }
            3 -> {
                binding.firstSlot.text = slots[0].text
                binding.firstSlot.visibility = View.VISIBLE

                binding.secondSlot.text = slots[1].text
                binding.secondSlot.visibility = View.VISIBLE

                binding.thirdSlot.text = slots[2].text
                binding.thirdSlot.visibility = View.VISIBLE
            }
            2 -> {
                binding.firstSlot.text = slots[0].text
                binding.firstSlot.visibility = View.VISIBLE

                binding.secondSlot.text = slots[1].text
                binding.secondSlot.visibility = View.VISIBLE
            }
            1 -> {
                binding.firstSlot.text = slots[0].text
                binding.firstSlot.visibility = View.VISIBLE
            }
            // With no slots, every box stays hidden.
            0 -> {}
        }
    }

    private fun bindConfirmClick(cardItem: CardEvent) {
        binding.tobiCalendarBookAppointmentButton.setOnClickListener {
            // A tap with nothing checked is ignored, since selectedIndex may then point at a slot
            // the user unchecked.
            if (noSlotChecked()) return@setOnClickListener

            // Start and end are each made by joining the card's selectedDate and the chosen slot's
            // start or end with a space. That string is parsed with the day-month-year pattern
            // followed by the hour-minute pattern. cardItem is the one captured at bind, while
            // selectedIndex is read at tap time.
            val event = CalendarEvent(
                cardItem.title,
                (cardItem.selectedDate + " " + cardItem.slots[selectedIndex].start).parseDate(DateFormatPattern.DATE_FORMAT_DAY_MONTH_YEAR.pattern + " " + DateFormatPattern.HOUR_MIN.pattern).time,
                (cardItem.selectedDate + " " + cardItem.slots[selectedIndex].end).parseDate(DateFormatPattern.DATE_FORMAT_DAY_MONTH_YEAR.pattern + " " + DateFormatPattern.HOUR_MIN.pattern).time,
                cardItem.link
            )
            // The container is disabled and dimmed before the listener runs, which blocks further
            // taps on this card. The listener also receives the current time in milliseconds.
            binding.tobiCalendarContainer.setEnabledRecursively(false)
            binding.tobiCalendarContainer.alpha = 0.5f
            listener.onCalendarEvent(event, Calendar.getInstance().timeInMillis)
        }
    }

    /**
     * Unchecks and hides all six boxes. It is public and is also the first step of every slot
     * bind.
     */
    fun reset() {
        setAllChecked(false); setAllVisibility(View.INVISIBLE)
    }

    private fun setAllChecked(checked: Boolean) {
        binding.firstSlot.isChecked = checked; binding.secondSlot.isChecked = checked
        binding.thirdSlot.isChecked = checked; binding.fourthSlot.isChecked = checked
        binding.fifthSlot.isChecked = checked; binding.sixthSlot.isChecked = checked
    }

    private fun setAllVisibility(visibility: Int) {
        binding.firstSlot.visibility = visibility; binding.secondSlot.visibility = visibility
        binding.thirdSlot.visibility = visibility; binding.fourthSlot.visibility = visibility
        binding.fifthSlot.visibility = visibility; binding.sixthSlot.visibility = visibility
    }

    companion object {
        /**
         * Inflates without attaching to parent. The parent is passed only for layout parameters,
         * and attaching the view is left to the caller.
         */
        fun create(parent: ViewGroup, listener: OnCalendarEventTimed): CalendarSlotViewHolder = EventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding -> CalendarSlotViewHolder(binding, listener) }
    }

    /**
     * Return the views that MessageBubbleView works with: the slot container as the bubble,
     * agentIcon as the avatar and chatMessageTime as the text view.
     */
    override fun getBubbleView(): View = binding.tobiCalendarContainer
    override fun getAvatarView(): AppCompatImageView = binding.agentIcon
    override fun getTextView(): TextView = binding.chatMessageTime
    override fun getContentView(): View = binding.root

}
