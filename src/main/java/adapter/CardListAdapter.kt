/*
 * Adapter for the row of cards inside one chat message, built from a list of Card plus the message
 * time and group type. It passes itself to every holder it creates as the CardActionListener and
 * the CardButtonListener. Holder callbacks therefore come back here to show or hide views, fill in
 * descriptions, or forward button text outward. A button press sets hasBeenSelected, and
 * onViewAttachedToWindow reads that flag to disable views attached afterwards. Only the first card
 * carries the visible header and the time.
 */
package adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.BaseMessageViewHolder
import app.chat.ui.CardHeaderHolder
import app.chat.ui.CardViewHolder2
import app.chat.ui.CardViewHolder2.OnCardButtonClickListener as CardButtonListener
import app.chat.upload.ChatCardHelper
import app.util3.displayHtml
import app.util3.loadImage
import app.util3.setEnabledRecursively
import card.listener.CardActionListener
import chat.itembinding.CardMessageBinding
import chat2.ChatMenus
import com.ixvoza.tobi.client.model.Card
import com.ixvoza.tobi.client.model.CardComponent
import com.ixvoza.tobi.ui.adapter.model.CardHeader
import com.ixvoza.tobi.ui.adapter.model.MessageGroupType
import com.ixvoza.tobi.ui.adapter.model.MessageType

class CardListAdapter(
        private var cards: List<Card>,
        private val cardButtonClicked: CardButtonListener,
        private val messageTime: String?,
        private val chatCarouselUseCase: ChatCardHelper,
        private var hasBeenSelected: Boolean,
        private val chatCopyPastePopupMenu: ChatMenus,
        private val messageGroupType: MessageGroupType
) : RecyclerView.Adapter<BaseMessageViewHolder<CardHeader>>(), CardButtonListener, CardActionListener {

    override fun onViewAttachedToWindow(holder: BaseMessageViewHolder<CardHeader>) {
        super.onViewAttachedToWindow(holder)
        // The flag is read only when a view attaches, so views already on screen when a button is
        // pressed keep their state until they are attached again.
        holder.itemView.setEnabledRecursively(!hasBeenSelected)
    }

    override fun onBindViewHolder(holder: BaseMessageViewHolder<CardHeader>, position: Int) {

        // A fresh CardHeader is built on each bind with no time and a hidden header; only position
        // 0 changes these below.
        val item = CardHeader(cards[position], null, messageGroupType, false)
        if (position == 0) {
            // The time shows only for the NONE or MESSAGE_GROUP_TYPE_LAST group types; for any
            // other type takeIf gives null and the elvis stores "" instead.
            item.messageTime = messageTime.takeIf { item.messageGroupType == MessageGroupType.NONE || item.messageGroupType == MessageGroupType.MESSAGE_GROUP_TYPE_LAST }
                    ?: ""
            item.headerVisible = true
        }
        holder.bind(item, position)
    }

    override fun getItemCount() = cards.size

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
    ): BaseMessageViewHolder<CardHeader> {
        // viewType comes from getItemViewType through chatCarouselUseCase. The bundle-card type
        // gets a CardHeaderHolder and every other value gets a CardViewHolder2.
        // hasMultiComboBundle is worked out over the whole card list each time a header holder is
        // created.
        return if (viewType == MessageType.MESSAGE_TYPE_BUNDLE_CARD.index) {
            CardHeaderHolder.create(parent, this, chatCarouselUseCase, chatCarouselUseCase.hasMultiComboBundle(cards))
        } else {
            CardViewHolder2.create(parent, this, chatCarouselUseCase, chatCopyPastePopupMenu)
        }
    }

    /**
     * Ids come from Card.hashCode, so cards with equal hashes share an id; RecyclerView uses these
     * ids only when stable ids are turned on.
     */
    override fun getItemId(position: Int) = cards[position].hashCode().toLong()

    override fun getItemViewType(position: Int) = chatCarouselUseCase.getCardViewType(position, cards)

    //region CardActionListener handler
    override fun onImageClick(previewContainer: View, imageView: AppCompatImageView, card: Card) {
        // The helper derives the thumbnail from card.url, but a tap opens card.url itself.
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an Activity.
        val context = previewContainer.context
        with(previewContainer) {
            this.visibility = View.VISIBLE
            val thumbnail = chatCarouselUseCase.getYoutubeThumbnailUrl(card.url);
            imageView.loadImage(thumbnail, context.applicationContext)
            setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(card.url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Shows the description container and renders value as HTML. The chatCopyPastePopupMenu
     * parameter hides the field of the same name, so the caller's menu is the one used.
     */
    override fun onCardAction(value: String, chatCopyPastePopupMenu: ChatMenus, binding: CardMessageBinding) {
        with(binding) {
            cardDescriptionContainer.visibility = View.VISIBLE
            val description = cardDescription
            description.displayHtml(value, chatCopyPastePopupMenu)
        }
    }

    /**
     * Unlike onCardAction, this sets the raw text without HTML and uses the adapter's own menu for
     * the long-press copy popup.
     */
    override fun onTermsClick(value: String, binding: CardMessageBinding) {
        binding.cardDescriptionContainer.visibility = View.VISIBLE
        with(binding.cardDescription) {
            visibility = View.VISIBLE
            text = value
            setOnLongClickListener { chatCopyPastePopupMenu.showCopyMenu(context, this, value) }
        }
    }

    /**
     * Hides whichever view the holder passes in.
     */
    override fun onPrimaryClick(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Hides the container the holder passes in.
     */
    override fun onSecondaryClick(container: View) {
        container.visibility = View.GONE
    }

    override fun onComponentClick(cardComponent: CardComponent, container: View, view: TextView, onCardButtonClicked: CardButtonListener, index: Long) {
        container.visibility = View.VISIBLE
        with(view) {
            text = cardComponent.title
            setOnClickListener {
                // The payload is sent only when it is non-null and non-empty, otherwise
                // cardComponent.value is sent. For example, a payload of "" sends value. The index
                // is passed through unchanged.
                onCardButtonClicked.onButtonClicked(cardComponent.action?.payload?.takeIf {
                    cardComponent.action?.payload?.isNotEmpty() == true
                } ?: cardComponent.value, index)
            }
        }
    }

    /**
     * Hides the passed view.
     */
    override fun onDismiss(view: View) {
        view.visibility = View.GONE
    }


    override fun onButtonClicked(textToSend: String, messageIndex: Long) {
        // The flag is set before forwarding, so any card view attached after this is disabled by
        // onViewAttachedToWindow.
        hasBeenSelected = true
        cardButtonClicked.onButtonClicked(textToSend, messageIndex)
    }
    //endregion
}
