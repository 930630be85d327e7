/*
 * Styles a chat message bubble by the message's position in its group. Implementers supply the
 * content, bubble, time-text and optional avatar views, and the default methods do the rest: they
 * pick a background drawable for the group position, then toggle the time label and avatar. The
 * client, agent and NPS variants differ in their drawable set, and only the agent and NPS variants
 * bind the avatar. Among the handled group types, only LAST and NONE show the time and avatar.
 * runWithPreservedPadding wraps any of these calls so a new background does not leave the bubble
 * with changed padding.
 */
package chat

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import gr.fenvomex.vodafone.R
import com.ixvoza.tobi.client.model.MessageItem
import com.ixvoza.tobi.ui.adapter.model.MessageGroupType

interface MessageBubbleView {

    fun getContentView(): View
    fun getBubbleView(): View
    fun getTextView(): TextView
    /**
     * May return null for layouts without an avatar; bindAvatar then does nothing.
     */
    fun getAvatarView(): AppCompatImageView?

    fun applyDefaultBubble(item: MessageItem) {
        // Takes its context from the content view, while the agent and NPS variants receive one as
        // a parameter.
        val context = getContentView().context
        val bubble = getBubbleView()

        // Any group type other than the four listed reaches the empty else, which leaves the
        // background, time text and visibility as they were.
        when (item.messageGroupType) {
            MessageGroupType.MESSAGE_GROUP_TYPE_FIRST -> {
                bubble.background =
                    ContextCompat.getDrawable(context, R.drawable.tobi_client_group_first_rounded_bubble)
                bindText(item, shouldShowTime = false)
            }

            MessageGroupType.MESSAGE_GROUP_TYPE_MIDDLE -> {
                bubble.background =
                    ContextCompat.getDrawable(context, R.drawable.tobi_client_group_middle_rounded_bubble)
                bindText(item, shouldShowTime = false)
            }

            MessageGroupType.MESSAGE_GROUP_TYPE_LAST -> {
                bubble.background =
                    ContextCompat.getDrawable(context, R.drawable.tobi_client_group_last_rounded_bubble)
                bindText(item, shouldShowTime = true)
            }

            MessageGroupType.NONE -> {
                bubble.background = ContextCompat.getDrawable(context, R.drawable.tobi_client_bubble_layout)
                bindText(item, shouldShowTime = true)
            }

            else -> {}
        }
    }

    /**
     * Uses the same position mapping as the client bubble but with agent drawables. It also binds
     * the avatar: shown on LAST or NONE, hidden on FIRST or MIDDLE.
     */
    fun applyAgentBubble(context: Context, item: MessageItem) {
        val bubble = getBubbleView()
        when (item.messageGroupType) {
            MessageGroupType.MESSAGE_GROUP_TYPE_FIRST -> {
                bubble.background =
                    ContextCompat.getDrawable(context, R.drawable.tobi_agent_group_first_rounded_bubble)
                bindText(item, shouldShowTime = false)
                bindAvatar(false, item)
            }

            MessageGroupType.MESSAGE_GROUP_TYPE_MIDDLE -> {
                bubble.background =
                    ContextCompat.getDrawable(context, R.drawable.tobi_agent_group_middle_rounded_bubble)
                bindText(item, shouldShowTime = false)
                bindAvatar(false, item)
            }

            MessageGroupType.MESSAGE_GROUP_TYPE_LAST -> {
                bubble.background =
                    ContextCompat.getDrawable(context, R.drawable.tobi_agent_group_last_rounded_bubble)
                bindText(item, shouldShowTime = true)
                bindAvatar(true, item)
            }

            MessageGroupType.NONE -> {
                bubble.background =
                    ContextCompat.getDrawable(context, R.drawable.tobi_agent_rounded_bubble)
                bindText(item, shouldShowTime = true)
                bindAvatar(true, item)
            }

            else -> {}
        }
    }

    /**
     * Follows the agent mapping with NPS drawables, including the avatar handling.
     */
    fun applyNpsBubble(context: Context, item: MessageItem) {
        val bubble = getBubbleView()

        when (item.messageGroupType) {
            MessageGroupType.MESSAGE_GROUP_TYPE_FIRST -> {
                bubble.background =
                    ContextCompat.getDrawable(context, R.drawable.tobi_nps_group_first_rounded_bubble)
                bindText(item, shouldShowTime = false)
                bindAvatar(false, item)
            }

            MessageGroupType.MESSAGE_GROUP_TYPE_MIDDLE -> {
                bubble.background =
                    ContextCompat.getDrawable(context, R.drawable.tobi_nps_group_middle_rounded_bubble)
                bindText(item, shouldShowTime = false)
                bindAvatar(false, item)
            }

            MessageGroupType.MESSAGE_GROUP_TYPE_LAST -> {
                bubble.background =
                    ContextCompat.getDrawable(context, R.drawable.tobi_agent_group_last_rounded_bubble)
                bindText(item, shouldShowTime = true)
                bindAvatar(true, item)
            }

            MessageGroupType.NONE -> {
                bubble.background = ContextCompat.getDrawable(context, R.drawable.tobi_nps_rounded_bubble)
                bindText(item, shouldShowTime = true)
                bindAvatar(true, item)
            }

            else -> {}
        }
    }

    fun bindText(item: MessageItem, shouldShowTime: Boolean) {
        // A null messageTime becomes an empty string, so the label never keeps earlier text.
        getTextView().text = item.messageTime ?: ""
        // GONE removes the label from layout, so FIRST and MIDDLE bubbles take no space for a time
        // line.
        getTextView().visibility = if (shouldShowTime) View.VISIBLE else View.GONE
    }

    fun bindAvatar(isFirstInStack: Boolean, item: MessageItem) {
        getAvatarView()?.let { avatar ->
            if (isFirstInStack) {
                avatar.visibility = View.VISIBLE
                // Bot messages get the bot avatar, and any other message gets the agent icon.
                avatar.setImageResource(
                    if (item.isBotMessage) R.drawable.tobi_avatar else R.drawable.tobi_ic_agent
                )
            } else {
                // INVISIBLE rather than GONE keeps the avatar's layout space, so hidden and shown
                // avatars occupy the same width.
                avatar.visibility = View.INVISIBLE
            }
        }
    }

    fun runWithPreservedPadding(
        context: Context,
        item: MessageItem,
        function: (Context, MessageItem) -> Unit
    ) {
        val bubble = getBubbleView()

        // The padding is read before function runs, because a function such as applyAgentBubble
        // assigns a new background, and that can replace the view's padding with the drawable's.
        val paddingBottom = bubble.paddingBottom
        val paddingLeft = bubble.paddingLeft
        val paddingRight = bubble.paddingRight
        val paddingTop = bubble.paddingTop

        function(context, item)

        // Restores all four sides afterwards. If function throws, this step never runs and the
        // drawable's padding stays.
        bubble.setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom
        )
    }
}
