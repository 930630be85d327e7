/*
 * Shows a carousel message as a horizontal row of cards and passes card button taps on to an outer
 * listener. On each call, bind builds a new spacing decoration, layout manager and
 * CardListAdapter, and gives the adapter this holder as its click listener, so card taps come back
 * through onButtonClicked. Both update and onButtonClicked dim the container to half opacity and
 * disable it recursively. The outer listener is called only when the carousel's enabled flag was
 * false at the last bind.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.upload.ChatCardHelper
import app.decoration.SpaceItemDecoration
import app.util3.setEnabledRecursively
import adapter.CardListAdapter
import chat.itembinding.CarouselMessageBinding
import chat2.ChatMenus
import com.ixvoza.tobi.client.model.MessageItem

class CarouselViewHolder(
    private val binding: CarouselMessageBinding,
    private val cardButtonListener: CardViewHolder2.OnCardButtonClickListener,
    private val copyPastePopupMenu: ChatMenus
) : BaseMessageViewHolder<MessageItem>(binding.root),
    CardViewHolder2.OnCardButtonClickListener {
    companion object {
        fun create(
            parent: ViewGroup,
            onCardButtonClicked: CardViewHolder2.OnCardButtonClickListener,
            chatCopyPastePopupMenu: ChatMenus
        ): CarouselViewHolder {
            val binding = CarouselMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return CarouselViewHolder(binding, onCardButtonClicked, chatCopyPastePopupMenu)
        }
    }

    /**
     * True only when the carousel is enabled and at least one card has components. For example, an
     * enabled carousel with cards whose components are [] and [x] gives true, while a disabled one
     * gives false whatever its cards hold.
     */
    private fun hasCardsWithButtons(carousel: com.ixvoza.tobi.ui.adapter.model.Carousel): Boolean {
        if (!carousel.enabled) return false
        return carousel.cards.any { it.components.isNotEmpty() }
    }

    /**
     * Copied from carousel.enabled in bind; onButtonClicked forwards a tap only while this is
     * false.
     */
    private var carouselEnabled: Boolean = false

    override fun bind(item: MessageItem, position: Int) {
        item.carousel?.let {
            carouselEnabled = it.enabled

            binding.carouselContainer.apply {
                // Holders are recycled, so alpha is set on every bind, to 0.5 or back to 1.
                alpha = if (hasCardsWithButtons(it)) 0.5f else 1f
                // Removes the decoration added by an earlier bind of this reused holder; without
                // this, bottom spacing would stack up with each rebind.
                if (::spaceItemDecoration.isInitialized) {
                    removeItemDecoration(spaceItemDecoration)
                }
                spaceItemDecoration = SpaceItemDecoration(
                    context,
                    0f, 0f, 0f, 5f
                )
                addItemDecoration(spaceItemDecoration)
                val helper = ChatCardHelper()
                // Every card is stamped with the message's timeId as its index.
                it.cards.forEach { card ->
                    card.index = item.timeId
                }
                val adapter = CardListAdapter(
                    it.cards,
                    this@CarouselViewHolder,
                    item.messageTime,
                    helper,
                    hasBeenSelected = carouselEnabled,
                    chatCopyPastePopupMenu = copyPastePopupMenu,
                    messageGroupType = item.messageGroupType,
                )
                // The helper and the adapter point at each other, so the helper gets the adapter
                // after the adapter is built.
                helper.chatCarouselView = adapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                this.adapter = adapter
            }
        }
    }

    /**
     * Set on the first bind; the isInitialized check in bind guards its first removal.
     */
    lateinit var spaceItemDecoration: SpaceItemDecoration

    override fun update(item: MessageItem) {
        item.carousel?.let {
            item.hasBeenModified = false
            if(hasCardsWithButtons(it)) {
                binding.carouselContainer.alpha = 0.5f
                binding.carouselContainer.setEnabledRecursively(false)
            }
        }
    }

    /**
     * Reached through the adapter, which was given this holder as its listener. The container is
     * dimmed and disabled before the tap is forwarded.
     */
    override fun onButtonClicked(textToSend: String, timeId: Long) {
        binding.carouselContainer.apply {
            alpha = 0.5f
            setEnabledRecursively(false)
        }
        if (!carouselEnabled) {
            cardButtonListener.onButtonClicked(textToSend, timeId)
        }
    }
}
