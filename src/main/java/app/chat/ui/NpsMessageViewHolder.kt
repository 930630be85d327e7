/*
 * Shows a rating (NPS) message and sends the chosen score through an OnIdTimed listener. The
 * holder registers itself as the NpsView's selection listener. A selection enables the submit
 * button, and a tap on submit locks the rating and sends the score with its timeId. currentItem
 * links these callbacks to the item last bound, and update only changes the views when the item's
 * rating has become disabled.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import gr.fenvomex.vodafone.R
import chat.MessageBubbleView
import chat.OnIdTimed
import chat.itembinding.NpsItemBinding
import com.ixvoza.tobi.client.model.MessageItem
import com.ixvoza.tobi.ui.customview.NpsView
import android.widget.TextView

class NpsMessageViewHolder(
    private val binding: NpsItemBinding,
    private val onNpsSelectedListener: OnIdTimed,
) : BaseMessageViewHolder<MessageItem>(binding.root), OnIdTimed, MessageBubbleView {

    /**
     * Read by onId, so a selection only enables submit while the bound item's rating is still
     * enabled.
     */
    private var currentItem: MessageItem? = null

    private fun onSubmitClicked(it: View) {
        // A negative selectedNPS is not sent, and a tap only goes through while the button is
        // enabled.
        if (it.isEnabled && binding.tobiNps.selectedNPS >= 0) {
            disableNps(binding.tobiNps)
            binding.tobiNps.onNpsSelectedListener = null
            onNpsSelectedListener.onId(binding.tobiNps.selectedNPS, binding.tobiNps.selectedTimeId)
        }
    }

    /**
     * Disabled means half alpha and a grey label, and enabled means full alpha and a red label.
     */
    private fun setSendButtonDisabled(disabled: Boolean) {
        with(binding.submitTobiNps) {
            if (disabled) {
                isEnabled = false
                alpha = 0.5f
                setTextColor(ContextCompat.getColor(context, R.color.tobi_grey_nero))
            } else {
                isEnabled = true
                alpha = 1.0f
                setTextColor(ContextCompat.getColor(context, R.color.tobi_noos_red))
            }

        }
    }

    private fun disableNps(npsView: NpsView) {
        with(npsView) {
            alpha = 0.5f
            onNpsSelectedListener = null
        }
        setSendButtonDisabled(true)
    }

    override fun bind(item: MessageItem, position: Int) {
        currentItem = item
        with(binding.tobiNps) {
            // A null nps falls into the else branch, so the rating shows dimmed and takes no
            // input.
            if (item.nps?.isDisabled == false) {
                alpha = 1.0f
                onNpsSelectedListener = this@NpsMessageViewHolder
            } else {
                alpha = 0.5f
                onNpsSelectedListener = null
            }
        }
        setSendButtonDisabled(true) // button disabled by default - user will enable by rating
        binding.submitTobiNps.setOnClickListener(::onSubmitClicked)
        binding.tobiRate.context.let { context -> runWithPreservedPadding(context, item) { ctx, msg -> applyNpsBubble(ctx, msg) } }
    }

    /**
     * id and timeId are not used here, because the score is read from the view on submit.
     */
    override fun onId(id: Int, timeId: Long) {
        if (currentItem?.nps?.isDisabled == false) {
            setSendButtonDisabled(false)
        }
    }

    override fun update(item: MessageItem) {
        // A null nps leaves the item and the views as they were, including the modified flag.
        val npsData = item.nps ?: return

        currentItem = item
        item.hasBeenModified = false
        // An item that is still enabled only updates currentItem and its flag.
        if (npsData.isDisabled) {
            disableNps(binding.tobiNps)
            binding.tobiRate.context.let { context ->
                runWithPreservedPadding(context, item) { ctx, msg -> applyNpsBubble(ctx, msg) }
            }
        }
    }

    override fun getTextView(): TextView = binding.chatMessageTime

    override fun getContentView(): View = binding.root

    override fun getAvatarView(): AppCompatImageView = binding.agentIcon

    override fun getBubbleView(): View = binding.tobiRate

    companion object Factory {
        fun create(
            parent: ViewGroup,
            onNpsSelectedListener: OnIdTimed,
        ): NpsMessageViewHolder = NpsMessageViewHolder(
            onNpsSelectedListener = onNpsSelectedListener,
            binding = NpsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }
}
