/*
 * Binds a list of FiveDigitsRecyclerModel rows to a title, a subtitle and a switch, where a
 * checked switch means the entry is not barred. When the user toggles a switch, the switch is
 * locked (listener removed, disabled) and the view model is asked to change the barred status for
 * that position and name. The lock lasts until the row is bound again, for example after
 * updateBarredAtPosition writes the new flag into the shared list and calls notifyItemChanged. The
 * adapter edits the isBarred fields of the list it was given, so the caller sees the same changes.
 */
package gr.fenvomex.vodafone.ui.fragment.fiveDigits.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obredor.storage.cu.TextConstantsManagerCU

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.FiveDigitsViewModel

class FiveDigitsAdapter(
    private val fiveDigitList: ArrayList<FiveDigitsRecyclerModel>,
    private val fiveDigitsViewModel: FiveDigitsViewModel,
    private val textConstantsManagerCU: TextConstantsManagerCU,
) :
    RecyclerView.Adapter<FiveDigitsAdapter.FiveDigitsViewHolder>()  {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiveDigitsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_five_digits, parent, false)
        return FiveDigitsViewHolder(view)
    }

    override fun onBindViewHolder(holder: FiveDigitsViewHolder, position: Int) {
        holder.fiveDigitsBarTitleTextView?.let {
            it.text = fiveDigitList[position].title
        }

        holder.fiveDigitsBarSubTitleTextView?.let {
            it.text = fiveDigitList[position].subtitle
        }

        holder.fiveDigitsBarSwitch?.let {
            // A recycled row may still carry the listener of its previous position
            it.setOnCheckedChangeListener(null)
            // The switch shows the opposite of isBarred: a barred entry (true) gives an unchecked
            // switch and the "no" text.
            it.isChecked = !fiveDigitList[position].isBarred
            it.text = if(it.isChecked) textConstantsManagerCU.getText("barring_service_yes_text", "ΝΑΙ") else textConstantsManagerCU.getText("barring_service_no_text", "ΟΧΙ")

            // A recycled holder may still be disabled from an earlier toggle, so every bind
            // unlocks the switch again.
            it.isEnabled = true
            it.isClickable = true

            it.setOnCheckedChangeListener { _, isChecked ->
                it.text = if(isChecked) textConstantsManagerCU.getText("barring_service_yes_text", "ΝΑΙ") else textConstantsManagerCU.getText("barring_service_no_text", "ΟΧΙ")

                // Locking the switch before the request stops a second toggle from sending another
                // change while the first one is pending.
                it.setOnCheckedChangeListener(null)
                it.isEnabled = false
                it.isClickable = false

                // The barred flag sent is the inverse of the switch, so turning it on asks for
                // barred = false.
                fiveDigitsViewModel.setFiveDigitsBarredStatus(position, fiveDigitList[position].name, !isChecked)
            }
        }
    }

    override fun getItemCount(): Int = fiveDigitList.size

    /**
     * The position must be within the list, or the list access throws before any rebind happens.
     */
    fun updateBarredAtPosition(isBarred: Boolean, position: Int) {
        fiveDigitList[position].isBarred = isBarred

        // Tell the adapter which row of RecyclerView is going to change.
        notifyItemChanged(position)
    }

    /**
     * Each view is looked up once per holder and may be null, and onBindViewHolder skips any view
     * that is missing.
     */
    class FiveDigitsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val fiveDigitsBarTitleTextView: TextView? = itemView.findViewById(R.id.fiveDigitsBarTitleTextView)

        val fiveDigitsBarSubTitleTextView: TextView? = itemView.findViewById(R.id.fiveDigitsBarSubTitleTextView)

        val fiveDigitsBarSwitch: Switch? = itemView.findViewById(R.id.fiveDigitsBarSwitch)
    }
}
