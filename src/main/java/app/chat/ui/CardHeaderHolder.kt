/*
 * Renders a bundle offer card in the chat list by filling a BundleCardMessageBinding from a
 * CardHeader. bind copies the bundle's title, per-price, duration and call-to-action text into the
 * view. It hands the agent icon, the timestamp and the card's first component button to the shared
 * ChatCardHelper, along with the click listener it was given. It then sizes the content area from
 * the isComboType flag and lists any price combos through a ComboAdapter. The companion create
 * inflates the layout and wires these collaborators together.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import chat.itembinding.BundleCardMessageBinding
import app.chat.upload.ChatCardHelper
import app.util3.setTextOrHide
import com.ixvoza.tobi.ui.adapter.model.CardHeader
import adapter.ComboAdapter
import app.chat.ui.CardViewHolder2.OnCardButtonClickListener as CardButtonListener

class CardHeaderHolder(
    private val binding: BundleCardMessageBinding,
    private val onCardButtonClicked: CardButtonListener,
    private val chatCarouselUseCase: ChatCardHelper,
    private val isComboType: Boolean
) : BaseMessageViewHolder<CardHeader>(binding.root) {

    override fun bind(item: CardHeader, position: Int) {
        with(binding) {
            // Every missing link in the bundle/price chain collapses to an empty string before
            // setTextOrHide sees it, whereas the price CTA below is assigned as-is and may be
            // null.
            bundleCardTitle.setTextOrHide(item.card.bundle?.title ?: "")
            bundleCardSubtitle.setTextOrHide(item.card.bundle?.price?.per ?: "")
            bundleCardDuration.setTextOrHide(item.card.bundle?.price?.duration ?: "")
            bundleCardPrice.text = item.card.bundle?.price?.cta

            chatCarouselUseCase.setAgentIconVisibility(agentIcon, item)
            chatCarouselUseCase.bindCardTime(cardTime, item)

            // Only the first component becomes the card button; an empty component list passes
            // null to bindCardComponent.
            val primaryComponent = item.card.components.firstOrNull()
            // The same view is passed as both container and view, and the card's own index, not
            // the adapter position, identifies the click.
            chatCarouselUseCase.bindCardComponent(
                component = primaryComponent,
                container = bundleCardButton,
                view = bundleCardButton,
                onCardButtonClicked = onCardButtonClicked,
                position = item.card.index
            )

            // combo cards get a taller content area
            val heightDp = if (isComboType) 280F else 155F
            // Converts dp to pixels for the current screen density, e.g. 155 dp at density 2.0
            // gives 310 px; toInt drops any fraction.
            val heightPx = android.util.TypedValue.applyDimension(
                android.util.TypedValue.COMPLEX_UNIT_DIP,
                heightDp,
                comboRecycler.resources.displayMetrics
            ).toInt()
            // Writes into the existing layoutParams object rather than assigning a new one.
            content.layoutParams.height = heightPx

            // When combos is null the adapter is left unchanged, so a recycled holder keeps
            // whatever adapter it had before.
            item.card.bundle?.price?.combos?.let { combos ->
                comboRecycler.adapter = ComboAdapter(combos)
            }
        }
    }

    /**
     * Nothing is refreshed on update; all card state is applied only in bind.
     */
    override fun update(item: CardHeader) = Unit

    companion object {
        fun create(
            parent: ViewGroup,
            onCardButtonClicked: CardButtonListener,
            chatCarouselUseCase: ChatCardHelper,
            isComboType: Boolean
        ): CardHeaderHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the item view itself.
            val binding = BundleCardMessageBinding.inflate(inflater, parent, false)
            return CardHeaderHolder(binding, onCardButtonClicked, chatCarouselUseCase, isComboType)
        }
    }
}
