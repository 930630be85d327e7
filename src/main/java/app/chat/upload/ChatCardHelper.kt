/*
 * Binds the parts of a chat card. The header icon and time follow the header's visibility and
 * where the card sits in a message group, and a card's bundle picks its view type. Clicks,
 * previews and descriptions are handed to chatCarouselView, which must be assigned before any bind
 * method runs. updateSeparatorVisibility reads the image, video and title visibility, so it
 * belongs after those views are set.
 */
package app.chat.upload

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.chat.ui.CardViewHolder2.OnCardButtonClickListener
import app.util3.hasMarkdown
import card.listener.CardActionListener
import chat.itembinding.CardMessageBinding
import chat2.ChatMenus
import com.ixvoza.tobi.client.model.Card
import com.ixvoza.tobi.client.model.CardComponent
import com.ixvoza.tobi.ui.adapter.model.CardHeader
import com.ixvoza.tobi.ui.adapter.model.MessageGroupType
import com.ixvoza.tobi.ui.adapter.model.MessageType
import java.util.regex.Pattern

class ChatCardHelper {


    /**
     * Every bind method reaches this listener, so if it is left unassigned the first such call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var chatCarouselView: CardActionListener
    /**
     * An empty link returns an empty string without running the pattern; otherwise the extracted
     * id sits between the image host path and hqdefault.jpg.
     */
    fun getYoutubeThumbnailUrl(videoLink: String): String {
        return if (videoLink.isEmpty()) "" else "https://img.youtube.com/vi/" + extractYoutubeVideoId(videoLink) + "/hqdefault.jpg"
    }

    //extract video id from YouTube video link
    fun extractYoutubeVideoId(url: String): String {
        val pattern =
                "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)"

        val compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
        val matcher = compiledPattern.matcher(url)
        // find() accepts the first match anywhere in the string; no match gives an empty string.
        return if (matcher.find()) matcher.group(1) ?: "" else ""
    }

    fun setAgentIconVisibility(agentIcon: AppCompatImageView, cardHeader: CardHeader) {
        // INVISIBLE keeps the icon's space for group entries other than the last, while a hidden
        // header removes it entirely with GONE.
        val visibility = if (cardHeader.headerVisible) {
            when (cardHeader.messageGroupType) {
                MessageGroupType.MESSAGE_GROUP_TYPE_LAST, MessageGroupType.NONE -> View.VISIBLE
                else -> View.INVISIBLE
            }
        } else {
            View.GONE
        }
        agentIcon.visibility = visibility
    }


    fun getCardViewType(position: Int, cards: List<Card>): Int {
        val combo = cards[position].bundle

        // Without a bundle price the card falls back to the plain card type.
        return if (combo?.price != null) {
            MessageType.MESSAGE_TYPE_BUNDLE_CARD.index
        } else {
            MessageType.MESSAGE_TYPE_CARD.index
        }
    }

    fun bindCardTime(cardTime: TextView, cardHeader: CardHeader) {
        // Text is set only when the time is shown. In the else branch cardTime is hidden.
        if (cardHeader.headerVisible) {
            // Unlike the agent icon, middle group entries get GONE rather than INVISIBLE, and
            // their time text is left unchanged.
            var visibility = View.GONE
            when (cardHeader.messageGroupType) {
                MessageGroupType.MESSAGE_GROUP_TYPE_LAST, MessageGroupType.NONE -> {
                    visibility = View.VISIBLE
                    cardTime.text = cardHeader.messageTime
                }

                else -> {
                }
            }
            cardTime.visibility = visibility
        } else {
            when (cardHeader.messageGroupType) {
                MessageGroupType.NONE -> {
                }

                MessageGroupType.MESSAGE_GROUP_TYPE_LAST -> {
                }

                else -> {
                }
            }
            cardTime.visibility = View.GONE
        }
    }

    // The separator is shown only when neither image nor video is visible and the title is visible
    fun updateSeparatorVisibility(carImageView: AppCompatImageView, videoContainer: View, cardTitle: TextView, separator: View) {
        // With the image and video both GONE and the title VISIBLE, the inner test is true, its
        // negation and the title check are false, and the separator shows.
        separator.visibility = if (!(carImageView.visibility != View.VISIBLE && videoContainer.visibility != View.VISIBLE) || cardTitle.visibility != View.VISIBLE) View.GONE
        else View.VISIBLE
    }

    fun bindPreview(previewContainer: View, imageView: AppCompatImageView, card: Card) {
        // An empty url dismisses the preview instead of wiring the image click.
        if (card.url.isEmpty()) {
            chatCarouselView.onDismiss(previewContainer)
        } else
            chatCarouselView.onImageClick(previewContainer, imageView, card)
    }

    fun bindCardComponent(component: CardComponent?, container: View, view: TextView, onCardButtonClicked: OnCardButtonClickListener, position: Long) {
        // A null component or an empty title goes to onSecondaryClick.
        if (component != null && component.title.isNotEmpty())
            chatCarouselView.onComponentClick(component, container, view, onCardButtonClicked, position)
        else
            chatCarouselView.onSecondaryClick(container)
    }

    fun bindDescription(value: String, binding: CardMessageBinding, chatCopyPopupMenu: ChatMenus) {
        // There are three routes: an empty value goes to onPrimaryClick, markdown goes to
        // onCardAction, and plain text gets a long-press copy menu before onTermsClick.
        if (value.isEmpty()) {
            chatCarouselView.onPrimaryClick(binding.cardDescriptionContainer)
        } else {
            if (value.hasMarkdown()) {

                chatCarouselView.onCardAction(value, chatCopyPopupMenu, binding)
            } else {
                binding.cardDescription.setOnLongClickListener(View.OnLongClickListener { view: View ->
                    onCopyLongClick(
                            chatCopyPopupMenu,
                            binding,
                            value,
                            view
                    )
                })
                chatCarouselView.onTermsClick(value, binding)
            }
        }
    }


    /**
     * The menu's Boolean becomes the long-click result, and true marks the press as consumed.
     */
    private fun onCopyLongClick(chatCopyPopupMenu: ChatMenus, binding: CardMessageBinding, value: String, view: View): Boolean {
        return chatCopyPopupMenu.showCopyMenu(binding.cardDescription.context, view, value)
    }

    /**
     * True when any card's bundle price has more than one combo. A null list counts as zero.
     */
    fun hasMultiComboBundle(cards: List<Card>) = cards.find { it.bundle?.price?.combos?.size ?: 0 > 1 } != null
}
