/*
 * Renders one card component as a button and reports clicks to the shared listener, passing the
 * value the card should submit together with the visit time given at bind time.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.itembinding.CardButtonBinding
import com.ixvoza.tobi.client.model.CardComponent

class CardViewHolder(
    private val binding: CardButtonBinding,
    private val listener: CardViewHolder2.OnCardButtonClickListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The item and timeVisited are captured in the click lambda, so each rebind replaces both
     * along with the button text.
     */
    fun bind(item: CardComponent, timeVisited: Long) {
        binding.button.run {
            text = item.title
            setOnClickListener { onCardClick(this@CardViewHolder, item, timeVisited, it) }
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup, listener: CardViewHolder2.OnCardButtonClickListener): CardViewHolder {
            val binding = CardButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CardViewHolder(binding, listener)
        }
    }

    /**
     * The submitted value is the action's value when it is non-null and non-empty, otherwise the
     * item's own value; e.g. an action whose value is "" falls back to item.value.
     */
    private fun onCardClick(holder: CardViewHolder, item: CardComponent, timeVisited: Long, view: View?) {
        holder.listener.onButtonClicked(
            item.action?.value?.takeIf { !it.isNullOrEmpty() } ?: item.value,
            timeVisited
        )
    }
}
