/*
 * Binds each list item to a row with a title, a subtitle and a switch that shows the opposite of
 * the item's barred flag. Flipping the switch relabels it, locks it and passes the row position,
 * item name and new barred value to the view model. The row stays locked until setBarredAt writes
 * the result into the shared list and triggers a rebind, which re-enables the switch.
 */
package app.fivedigits

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.settings.TextProvider
import barring.FiveDigitsViewModel
import ui.binding.FiveDigitsBarBinding

class FiveDigitsAdapter(
    private val fiveDigitList: ArrayList<FiveDigitsModel>,
    private val fiveDigitsViewModel: FiveDigitsViewModel,
    private val textConstantsManagerCU: TextProvider
) : RecyclerView.Adapter<FiveDigitsAdapter.FiveDigitsViewHolder>() {

    class FiveDigitsViewHolder(itemView: FiveDigitsBarBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val titleView: TextView = itemView.titleText
        val subtitleView: TextView = itemView.subtitleText
        val barSwitch: Switch = itemView.toggleSwitch
    }

    override fun getItemCount(): Int {
        return fiveDigitList.size
    }

    override fun onBindViewHolder(holder: FiveDigitsViewHolder, position: Int) {
        holder.titleView.text = fiveDigitList[position].title
        holder.subtitleView.text = fiveDigitList[position].subtitle

        // Cleared first so that setting isChecked on a recycled row does not fire the listener
        // left by an earlier bind and send a change to the view model.
        holder.barSwitch.setOnCheckedChangeListener(null)
        // Checked means not barred: an item with isBarred = true shows the switch off with the no
        // text.
        holder.barSwitch.isChecked = !fiveDigitList[position].isBarred
        holder.barSwitch.text = if (holder.barSwitch.isChecked) {
            textConstantsManagerCU.getText("barring_service_yes_text", "\u039d\u0391\u0399")
        } else {
            textConstantsManagerCU.getText("barring_service_no_text", "\u039f\u03a7\u0399")
        }
        // Undoes the lock that a previous toggle may have left on this holder.
        holder.barSwitch.isEnabled = true
        holder.barSwitch.isClickable = true



        holder.barSwitch.setOnCheckedChangeListener { btn, isChecked ->
            holder.barSwitch.text = if (isChecked) {
                this.textConstantsManagerCU.getText("barring_service_yes_text", "\u039d\u0391\u0399")
            } else {
                this.textConstantsManagerCU.getText("barring_service_no_text", "\u039f\u03a7\u0399")
            }
            // Lock the switch until the item is bound again
            holder.barSwitch.setOnCheckedChangeListener(null)
            holder.barSwitch.isEnabled = false
            holder.barSwitch.isClickable = false
            // Sends !isChecked, so turning the switch off asks for the item to be barred.
            this.fiveDigitsViewModel.setFiveDigitsBarredStatus(
                position,
                fiveDigitList[position].name,
                !isChecked
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiveDigitsViewHolder {
        val view =
            FiveDigitsBarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FiveDigitsViewHolder(view)
    }

    /**
     * notifyItemChanged reruns onBindViewHolder for that row, which relabels the switch and
     * unlocks it.
     */
    fun setBarredAt(barred: Boolean, position: Int) {
        fiveDigitList[position].isBarred = barred
        this.notifyItemChanged(position)
    }
}
