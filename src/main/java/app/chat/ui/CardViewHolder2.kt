/*
 * Fills a single card message with a title, description, image or video preview, a list of buttons
 * and the time. When a card's type is set and is not the bundle type, its image, title and
 * description are replaced with fixed placeholder values on the model itself before any view reads
 * them, so every later step shows the placeholder. ChatCardHelper does the view work for the
 * preview, description, separator, avatar and time. Button taps reach OnCardButtonClickListener
 * through CardComponentAdapter.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.CardComponentAdapter
import app.chat.upload.ChatCardHelper
import gr.fenvomex.vodafone.R
import app.util3.TobiFont
import app.util3.loadImage
import app.util3.setFontFamily
import app.util3.setTextOrHide
import chat.itembinding.CardMessageBinding
import chat2.ChatMenus
import com.ixvoza.tobi.client.model.GenesysChatType
import com.ixvoza.tobi.ui.adapter.model.CardHeader

class CardViewHolder2(
    private val binding: CardMessageBinding,
    private val onCardButtonClicked: OnCardButtonClickListener,
    private val chatCarouselUseCase: ChatCardHelper,
    private val chatCopyPopupMenu: ChatMenus,
) : BaseMessageViewHolder<CardHeader>(binding.root) {


    override fun bind(item: CardHeader, position: Int) {
        val card = item.card
        // cards of an unrecognised type get a generic placeholder
        if (card.cardType != null && card.cardType != GenesysChatType.BUNDLE.value) {
            // Writes into the card object, so a later bind of the same item finds the placeholder
            // values already in place.
            card.imageUrl =
                "https://cdn.example/images/card-placeholder_320.jpg"
            card.title = itemView.context.resources.getString(R.string.tobi_unknown_card_title)
            card.description =
                itemView.context.resources.getString(R.string.tobi_unknown_card_description)


            binding.arrowIcon.visibility = View.VISIBLE
        } else {
            // A card with a null type or the bundle type keeps its own data and hides the arrow.
            binding.arrowIcon.visibility = View.GONE
        }

        chatCarouselUseCase.bindPreview(binding.videoPreviewContainer, binding.videoPreviewImage, card)

        val url: String? = card.imageUrl
        // A null url is passed on as an empty string.
        binding.cardImage.loadImage(url ?: "", itemView.context.applicationContext)
        chatCarouselUseCase.bindDescription(card.description, binding, chatCopyPopupMenu)
        // A new adapter is made on each bind and carries the card's index along with its
        // components.
        binding.cardButtonList.adapter =
            CardComponentAdapter(card.components, card.index, onCardButtonClicked)
        binding.cardTitle.setTextOrHide(card.title)
        binding.cardTitle.setFontFamily(TobiFont.REGULAR_BOLD)
        // Runs after the image, preview and title are bound, and takes those views as arguments.
        chatCarouselUseCase.updateSeparatorVisibility(
            binding.cardImage,
            binding.videoPreviewContainer,
            binding.cardTitle,
            binding.separatorView
        )
        chatCarouselUseCase.setAgentIconVisibility(binding.agentIcon, item)
        chatCarouselUseCase.bindCardTime(binding.cardTimeText, item)
    }

    /**
     * Does nothing, so changes to a card only show after a full bind.
     */
    override fun update(item: CardHeader) {
    }

    companion object Factory {
        fun create(
            parent: ViewGroup,
            onCardButtonClicked: OnCardButtonClickListener,
            chatCarouselUseCase: ChatCardHelper,
            chatCopyPopupMenu: ChatMenus,
        ): CardViewHolder2 = CardViewHolder2(
            onCardButtonClicked = onCardButtonClicked,
            chatCarouselUseCase = chatCarouselUseCase,
            chatCopyPopupMenu = chatCopyPopupMenu,
            binding = CardMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    }

    interface OnCardButtonClickListener {
        /**
         * Receives the value of the tapped button and the timeId of its message.
         */
        fun onButtonClicked(value: String, timeId: Long)
    }
}
