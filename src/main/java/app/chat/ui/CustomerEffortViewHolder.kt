/*
 * Shows an agent-styled message with a seek bar for choosing an effort score and a validate button
 * that sends it. bind enables or greys out the container from the item's disabled flag, resets the
 * slider and wires the button, while update greys it out regardless of that flag. The score lives
 * in effortIndex, written by the seek bar listener and read when the button is clicked, which then
 * dims and disables the container.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util3.setEnabledRecursively
import chat.MessageBubbleView
import chat.OnKeyTimed
import chat.itembinding.CustomerEffortItemBinding
import com.ixvoza.tobi.client.model.MessageItem

class CustomerEffortViewHolder(
    val binding: CustomerEffortItemBinding,
    private val onCustomerEffortSelectedListener: OnKeyTimed
) : BaseMessageViewHolder<MessageItem>(binding.root), MessageBubbleView {
    /**
     * Starts at 4, the score that the slider's reset position of 50 maps to.
     */
    var effortIndex = 4

    companion object {
        fun createViewHolder(
            parent: ViewGroup,
            onCustomerEffortSelectedListener: OnKeyTimed
        ): CustomerEffortViewHolder {
            val binding = CustomerEffortItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CustomerEffortViewHolder(binding, onCustomerEffortSelectedListener)
        }

        /**
         * Dims and disables the whole container before notifying the listener with the current
         * score and the item's timeId.
         */
        private fun onEffortClick(
            container: ConstraintLayout,
            holder: CustomerEffortViewHolder,
            item: MessageItem,
            view: View?
        ) {
            container.alpha = 0.5f
            container.setEnabledRecursively(false)
            holder.onCustomerEffortSelectedListener.onKey(holder.effortIndex, item.timeId)
        }
    }

    override fun bind(item: MessageItem, position: Int) {
        val container = binding.customerEffortContainer
        // Only an explicit true disables; a null customerEffort or a null flag leaves the
        // container enabled at full opacity. Both branches are needed because RecyclerView reuses
        // holders, so a view dimmed for an earlier item must be restored.
        if (item.customerEffort?.isDisabled == true) {
            container.alpha = 0.5f
            container.setEnabledRecursively(false)
        } else {
            container.alpha = 1.0f
            container.setEnabledRecursively(true)
        }
        // The listener is replaced on every bind so a click always reports against the item bound
        // last.
        binding.customerEffortValidateButton.setOnClickListener { onEffortClick(container, this, item, it) }
        setupSeekBar()
        runWithPreservedPadding(
            container.context,
            item
        ) { context, messageItem -> applyAgentBubble(context, messageItem) }
    }

    /**
     * Clears hasBeenModified and locks the container whatever the item's disabled flag says, then
     * reapplies the agent bubble the same way bind does.
     */
    override fun update(item: MessageItem) {
        item.hasBeenModified = false
        val container = binding.customerEffortContainer
        container.alpha = 0.5f
        container.setEnabledRecursively(false)
        runWithPreservedPadding(container.context, item) { context, messageItem -> applyAgentBubble(context, messageItem) }
    }

    fun setupSeekBar() {
        val seekBar = binding.tobiSeekbar
        seekBar.progress = 50
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Maps the thumb position to an effort score from 1 to 7
                effortIndex = when (progress) {
                    in 0..19 -> 1
                    in 20..34 -> 2
                    in 35..49 -> 3
                    in 50..64 -> 4
                    in 65..78 -> 5
                    in 79..90 -> 6
                    else -> 7
                }
                // Shows the score next to the slider; e.g. progress 40 falls in 35..49 and
                // displays 3.
                binding.tobiSeekbarNumber.text = effortIndex.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // No implementation needed
            }

            // Setting progress here fires onProgressChanged again, so effortIndex follows the
            // snapped position; e.g. releasing at 40 snaps to 35, which still maps to score 3. A
            // null bar matches no branch and leaves the thumb where it is.
            override fun onStopTrackingTouch(bar: SeekBar?) {
                // Snaps the thumb to the position of the selected score
                when (bar?.progress) {
                    in 0..14 -> seekBar.progress = 8
                    in 15..29 -> seekBar.progress = 22
                    in 30..44 -> seekBar.progress = 35
                    in 45..54 -> seekBar.progress = 50
                    in 55..69 -> seekBar.progress = 65
                    in 69..84 -> seekBar.progress = 79
                    in 85..100 -> seekBar.progress = 93
                }
            }
        })
    }

    /**
     * These accessors hand MessageBubbleView the time label, root, avatar and bubble container of
     * this layout.
     */
    override fun getTextView(): TextView = binding.chatMessageTime
    override fun getContentView(): View = binding.root
    override fun getAvatarView(): AppCompatImageView = binding.agentIcon
    override fun getBubbleView(): View = binding.customerEffortContainer
}
