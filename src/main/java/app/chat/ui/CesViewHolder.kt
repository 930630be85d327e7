/*
 * Shows a rating row of seven choices with a confirm button, and reports the picked value along
 * with the message's timeId. bind resets the choices and builds the grid adapter, passing this
 * holder as the count listener only when the card is not yet answered, then wires the confirm
 * button. onCount records a pick and enables confirm. The confirm handler locks the row and calls
 * onStatus. The field isEnabled holds the card's hasBeenSelected flag, so true means already
 * answered and the row is dimmed and disabled.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import adapter.NpsAdapter
import app.chat.CesChoiceCenter
import gr.fenvomex.vodafone.R
import app.util3.setEnabledRecursively
import chat.OnCountChanged
import chat.OnStatusTimed
import chat.itembinding.CesMessageBinding
import com.ixvoza.tobi.client.model.MessageItem

class CesViewHolder(
    private val binding: CesMessageBinding,
    private val onCesSelectedListener: OnStatusTimed
) : BaseMessageViewHolder<MessageItem>(binding.root), OnCountChanged {
    /**
     * Replaced in setupRecycler and again on every onCount.
     */
    private lateinit var adapter: NpsAdapter
    /**
     * Filled once with the numbers 1 to 7 and reused across binds; only the isSelected flags
     * change.
     */
    private val items: MutableList<CesChoiceCenter> = arrayListOf()
    /**
     * Holds the picked number (1 to 7), not a list index; -1 means nothing picked, and confirm
     * taps are ignored until onCount sets it.
     */
    private var selectedPosition = -1
    private var isEnabled: Boolean = false
    /**
     * The bound message's timeId, sent along with the selection.
     */
    private var selectedCesId: Long = 0
    companion object {
        /**
         * Does nothing once the card is answered or before a pick. After onCount(4), for example,
         * selectedPosition is 4 and onStatus(4, timeId) is sent.
         */
        private fun onConfirmClicked(cesViewHolder: CesViewHolder, view: View) {
            with(cesViewHolder) {
                if(!isEnabled && selectedPosition >= 0) {
                    lockView(binding.cesRecyclerView)
                    onCesSelectedListener.onStatus(selectedPosition, selectedCesId)
                }
            }
        }

        fun create(
            parent: ViewGroup,
            onCesSelectedListener: OnStatusTimed
        ): CesViewHolder {
            val binding = CesMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return CesViewHolder(binding, onCesSelectedListener)
        }
    }

    /**
     * Inside apply, isEnabled resolves to the button's own property, not to the holder's field of
     * the same name.
     */
    private fun setConfirmButtonState(isDisabled:Boolean){
        binding.submitButton.apply {
            if(isDisabled){
                isEnabled = false
                alpha = 0.5f
                setTextColor(ContextCompat.getColor(context, R.color.tobi_grey_nero))
                setBackgroundResource(R.drawable.tobi_ces_button_rounded_grey)
            }else{
                isEnabled = true
                alpha =1f
                setTextColor(ContextCompat.getColor(context, R.color.tobi_noos_red))
                setBackgroundResource(R.drawable.tobi_ces_button_rounded_selected)
            }
        }
    }

    /**
     * Always leaves confirm disabled; only a new pick through onCount enables it again.
     */
    private fun updateCesState() {
        if (!isEnabled){
            binding.cesRecyclerView.apply {
                alpha = 1f
                setEnabledRecursively(true)
            }
        }else{
            binding.cesRecyclerView.apply {
                alpha = 0.5f
                setEnabledRecursively(false)
            }
        }
        setConfirmButtonState(true)
    }

    /**
     * Clears any earlier pick so a recycled holder starts blank. The grid span equals the item
     * count (7), which puts every choice on one row.
     */
    private fun setupRecycler() {
        if(items.isEmpty()) {
            (1..7).forEach {
                items.add(CesChoiceCenter(it, false))
            }
        }
        selectedPosition = -1
        items.forEach { it.isSelected = false }
        // When the card is already answered, no listener is passed, so taps on choices are not
        // reported.
        adapter = if(isEnabled)  NpsAdapter(items) else NpsAdapter(items, this)
        binding.cesRecyclerView.apply {
            layoutManager = GridLayoutManager(binding.root.context, items.size)
            adapter = this@CesViewHolder.adapter
        }
    }

    private fun lockView(view: View) {
        setConfirmButtonState(true)
        view.apply {
            alpha = 0.5f
            setEnabledRecursively(false)
        }
    }

    override fun bind(item: MessageItem, position: Int) {
        item.cesCard?.apply {
            isEnabled = hasBeenSelected
            selectedCesId = item.timeId
            setupRecycler()
            binding.submitButton.setOnClickListener { onConfirmClicked(this@CesViewHolder ,it) }
            updateCesState()
        }
    }

    override fun update(item: MessageItem) {
        item.cesCard?.run {
            item.hasBeenModified = false
            isEnabled = hasBeenSelected
            updateCesState()
        }
    }

    /**
     * Ignored once answered. onCount(3), for example, marks only choice 3 as selected and clears
     * the others, then swaps in a new adapter so the row redraws.
     */
    override fun onCount(number: Int) {
        if (!isEnabled) {
            selectedPosition = number
            items.forEach {
                it.isSelected = it.number == number
            }
            adapter = NpsAdapter(items, this)
            binding.cesRecyclerView.adapter = adapter
            setConfirmButtonState(false)
        }
    }
}
