/*
 * Shows a list of card components in a RecyclerView, binding each one to a CardViewHolder together
 * with one index that is the same for every row; every holder is created with the same button
 * listener.
 */
package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.CardViewHolder
import app.chat.ui.CardViewHolder2.OnCardButtonClickListener as CardButtonListener
import com.ixvoza.tobi.client.model.CardComponent

class CardComponentAdapter(
        private var cards: List<CardComponent>,
        private var index: Long,
        private val listener: CardButtonListener
) : RecyclerView.Adapter<CardViewHolder>() {
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // Only the component changes from row to row, and the index is passed unchanged.
        holder.bind(cards[position], index)
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
    ): CardViewHolder {
        return CardViewHolder.createViewHolder(parent, listener)
    }

    override fun getItemCount() = cards.size

}
