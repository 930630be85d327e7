/*
 * Shows a row of numbered choices. Selected items get white text on a selected round background,
 * and the rest get the card-title colour on a plain round background. When a listener is present,
 * tapping a number reports its value as an Int.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import chat.OnCountChanged
import chat.itembinding.CesItemBinding
import app.chat.CesChoiceCenter
import gr.fenvomex.vodafone.R

class NpsAdapter(
        private val values: List<CesChoiceCenter>,
        private val listener: OnCountChanged? = null
) : RecyclerView.Adapter<NpsAdapter.NpsViewHolder>() {

    /**
     * Each onCreateViewHolder call replaces this binding, and onBindViewHolder uses only its root
     * context for colours and drawables. Binding before any holder has been created would throw.
     */
    private lateinit var binding: CesItemBinding

    override fun onBindViewHolder(holder: NpsViewHolder, position: Int) {

        holder.valueView.text = values[position].number.toString()

        // Both branches set the colour and the background, so a recycled view never keeps the look
        // of its earlier item.
        if (values[position].isSelected) {
            holder.valueView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.tobi_white))
            holder.valueView.background = binding.root.context.getDrawable(R.drawable.tobi_ces_item_round_selected)
        } else {
            holder.valueView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.tobi_bundle_card_title))
            holder.valueView.background = binding.root.context.getDrawable(R.drawable.tobi_ces_item_round)
        }

        listener?.also {
            // The value is parsed back from the displayed text; for example, "7" calls onCount(7).
            // Without a listener no click handler is set.
            holder.valueView.setOnClickListener {v -> listener?.onCount((v as TextView).text.toString().toInt()) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NpsViewHolder {
        binding = CesItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return NpsViewHolder(binding)
    }

    override fun getItemCount() = values.size

    class NpsViewHolder(binding: CesItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val valueView: TextView = binding.npsValueTextView
    }

}
