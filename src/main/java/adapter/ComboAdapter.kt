/*
 * Feeds a fixed list of Combo items into a RecyclerView: each row gets a ComboHolder from
 * ComboHolder.create and is filled by bindCombo with the item at its position.
 */
package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.ComboHolder
import com.ixvoza.tobi.ui.adapter.model.Combo

class ComboAdapter(private var combos: List<Combo>)
    : RecyclerView.Adapter<ComboHolder>() {
    override fun onBindViewHolder(comboItem: ComboHolder, position: Int)
            = comboItem.bindCombo(combos[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboHolder = ComboHolder.create(parent)

    override fun getItemCount(): Int = combos.size
}
