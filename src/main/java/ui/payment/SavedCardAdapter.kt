/*
 * Lists saved payment cards plus an add-card entry in a RecyclerView, colouring each row for a
 * light or dark CardTheme. The adapter holds the caller's list and keeps the selection in its
 * items' isChecked flags: tapping a card row checks only that item, rebinds every row and then
 * reports the card to selectCardAction. A placeholder row calls addCardAction instead. One enabled
 * flag, set through setEnabled, gates both actions at tap time, and getSelectedCard reads the
 * checked item back.
 */
package ui.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnSafeClick
import app.payment.model.SavedCardModel
import app.settings.TextProvider
import app.topup.model.MelsaVikCardModel
import app.theme.CardTheme
import gr.fenvomex.vodafone.R
import ui.binding.ItemMelsaVikCardBinding

class SavedCardAdapter(
    private val savedCardList: List<MelsaVikCardModel>,
    private val textConstantsManagerCU: TextProvider,
    private val addCardAction: () -> Unit,
    private val selectCardAction: (SavedCardModel) -> Unit,
    private val theme: CardTheme,
) :
    RecyclerView.Adapter<SavedCardAdapter.CardViewHolder>() {
    /**
     * Checked when a row is tapped, not when it is bound, so disabling takes effect on rows
     * already shown.
     */
    private var enabled = true

    inner class CardViewHolder(private val binding: ItemMelsaVikCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Checks only the card at the given position and refreshes the whole list
        private fun markSelected(i: Int) {
            // With three items and i = 1, items 0 and 2 become unchecked and item 1 checked; the
            // flags are written on the caller's objects, so the change is visible outside the
            // adapter too.
            savedCardList.forEachIndexed { index, card ->
                card.isChecked = i == index
            }
            // Rebinds every row so each one reads its new isChecked flag, including the row that
            // just lost its check.
            notifyDataSetChanged()

        }

        fun bind(position: Int) {
            val card = savedCardList[position]
            // Only the two named themes set colours; any other CardTheme value leaves the views
            // with whatever colours they last had.
            if (theme == CardTheme.LightCardTheme) {
                binding.e.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorWhite,
                    )
                )
                binding.c.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorBlack,
                    )
                )
            } else if (theme == CardTheme.DarkCardTheme) {
                binding.e.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.card_background_dark,
                    )
                )
                binding.c.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorWhite,
                    )
                )
            }
            // The placeholder row gets a fixed icon and text looked up by key, and its click calls
            // addCardAction without touching the selection.
            if (card.isAddCardPlaceholder) {
                binding.root.setOnSafeClick {
                    if (!enabled) return@setOnSafeClick
                    addCardAction.invoke()
                }

                binding.b.setBackgroundResource(R.drawable.ic_credit_card_30)
                binding.c.text =
                    textConstantsManagerCU.getText("top_up_recurring_add_card_text")
                binding.d.setVisibility(View.GONE)
            } else {
                binding.root.setOnSafeClick {
                    if (!enabled) return@setOnSafeClick
                    // Selection is marked before the callback, so getSelectedCard already returns
                    // this card when selectCardAction runs; position is the one captured at bind
                    // time.
                    markSelected(position)
                    selectCardAction.invoke(card.savedCardModel)
                }
                binding.b.setBackgroundResource(getCardIconRes(card.savedCardModel.savedCardType))
                binding.c.text =
                    "**** **** **** ${card.savedCardModel.lastFourDigits}"
                binding.d.setVisibility(if (card.isChecked) View.VISIBLE else View.GONE)
            }
        }

        private fun getCardIconRes(type: String): Int {
            // Matching is exact and case-sensitive; any other string, such as "Visa" or an empty
            // type, falls back to the generic card icon.
            return when (type) {
                "mastercard" -> R.drawable.ic_master_card_30
                "diners" -> R.drawable.ic_diners_card_30
                "amex" -> R.drawable.ic_american_card_30
                "visa" -> R.drawable.ic_visa_card_30
                "maestro" -> R.drawable.ic_maestro_card_30
                else -> R.drawable.ic_credit_card_30
            }
        }
    }

    override fun onBindViewHolder(
        holder: CardViewHolder,
        position: Int,
    ) = holder.bind(position)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CardViewHolder {
        val binding =
            ItemMelsaVikCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return CardViewHolder(binding)
    }

    override fun getItemCount() = savedCardList.size

    /**
     * Returns the first item whose isChecked is true, or null when none is, e.g. before any tap if
     * no item arrives checked.
     */
    fun getSelectedCard() = savedCardList.firstOrNull { it.isChecked }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun getEnabled(): Boolean {
        return this.enabled;
    }
}
