/*
 * Shows top-up amounts as a RecyclerView wheel: the selected row is large and centred, and the
 * rows around it are smaller and fainter. The constructor copies the amounts and adds two blank
 * rows at each end, so real amounts sit from index 2 to size - 3. The caller passes the centred
 * position to updateDisplayStyles, which marks that row PRIMARY and its neighbours SECONDARY, and
 * then triggers a rebind. onBindViewHolder draws each row from its style, and binding the PRIMARY
 * row fills its bonus text and reports through onHideShakeBonus whether to hide the shake. Clicks
 * on real rows go to onAmountClicked, and getSelectedAmount and getSnapPosition read back the
 * PRIMARY row.
 */
package app.feature.injection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setAmountText
import app.feature.injection.WheelDisplayStyle.PRIMARY
import app.feature.injection.WheelDisplayStyle.SECONDARY
import app.feature.injection.WheelDisplayStyle.TERTIARY
import gr.fenvomex.vodafone.R
import app.theme.CardTheme
import ui.binding.ItemTopUpAmountWheelBinding

class TopUpAmountWheelAdapter(
    dataList: ArrayList<TopUpAmountWheelModel>,
    private val topUpBonusHelper: TopUpBonusHelper,
    private val showAmountBonus: Boolean,
    private val onAmountClicked: (clickedItem: TopUpAmountWheelModel, clickedItemPosition: Int) -> Unit,
    private val onHideShakeBonus: (isBonusTextHidden: Boolean) -> Unit,
    private val theme: CardTheme = CardTheme.Default
) : RecyclerView.Adapter<TopUpAmountWheelAdapter.AmountViewHolder>() {
    /**
     * Working list: two blank TERTIARY padding rows, then the copied amounts, then two more
     * padding rows.
     */
    private val amountItems: ArrayList<TopUpAmountWheelModel>

    init {
        // Number of blank rows inserted at the front; the two trailing rows are appended
        // separately just below.
        val defaultHeightPaddings = 2

        // Create new objects to avoid any accidental mutation(s) to data
        amountItems = ArrayList(dataList.map { it.copy() })
        // Appends the trailing padding first, so the inserts below only have to shift the real
        // amounts.
        amountItems.addAll(
            listOf(
                TopUpAmountWheelModel("", TERTIARY),
                TopUpAmountWheelModel("", TERTIARY)
            )
        )
        // Inserting at index 0 and then 1 puts the real amounts from index 2 onwards. With three
        // amounts the list has seven rows, and the real ones sit at 2, 3 and 4.
        for (paddingLeadingAndEnding in 0 until defaultHeightPaddings) {
            amountItems.add(
                paddingLeadingAndEnding,
                TopUpAmountWheelModel("", TERTIARY)
            )
        }
    }

    /**
     * Index of the first PRIMARY row, or 0 when no row is PRIMARY, which is a padding index.
     */
    private fun findPrimaryIndex(): Int {
        amountItems.forEachIndexed { index, amountItem ->
            if (amountItem.wheelDisplayStyle == PRIMARY) {
                return index
            }
        }
        return 0
    }

    /**
     * Fills only the bonus line under the amount, and leaves it empty when the adapter was built
     * with showAmountBonus false.
     */
    private fun bindAmountText(holder: AmountViewHolder, position: Int) {
        holder.bonusTextView.text = if (showAmountBonus) {
            topUpBonusHelper.buildBonusText(amountItems[position].amount)
        } else {
            ""
        }
    }

    /**
     * Colour of the amount digits for a row style, with one palette for DarkCardTheme and one for
     * every other theme.
     */
    private fun resolveAmountColor(context: Context, wheelDisplayStyle: WheelDisplayStyle): Int {
        return when (wheelDisplayStyle) {
            PRIMARY -> ContextCompat.getColor(
                context,
                if (theme == CardTheme.DarkCardTheme) {
                    R.color.credit_button_light_blue
                } else {
                    R.color.colorBlack
                }
            )

            SECONDARY -> ContextCompat.getColor(
                context,
                if (theme == CardTheme.DarkCardTheme) {
                    R.color.colorWhite
                } else {
                    R.color.colorBlackOpacity50
                }
            )

            TERTIARY -> ContextCompat.getColor(
                context,
                if (theme == CardTheme.DarkCardTheme) {
                    R.color.transparent_gray_spacer
                } else {
                    R.color.recurring_top_up_switch_text
                }
            )
        }
    }

    /**
     * Used in onBindViewHolder for the euro symbol text.
     */
    private fun resolveBonusColor(context: Context): Int {
        return ContextCompat.getColor(
            context,
            if (theme == CardTheme.DarkCardTheme) {
                R.color.colorWhite
            } else {
                R.color.colorBlack
            }
        )
    }

    private fun onAmountItemClick(position: Int, view: View) {
        // The two padding items at each end are not clickable
        if (position in 2 until amountItems.size - 2) {
            val clickedItem = amountItems[position]

            // The position is an index into the padded list, so the first real amount is reported
            // as 2.
            onAmountClicked(clickedItem, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountViewHolder {
        val itemBinding =
            ItemTopUpAmountWheelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AmountViewHolder(itemBinding)
    }

    class AmountViewHolder(itemView: ItemTopUpAmountWheelBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val amountTextView: TextView = itemView.itemWheelAmountTextView
        val euroSymbolTextView: TextView = itemView.itemWheelEuroSymbolTextView
        val bonusTextView: TextView = itemView.itemWheelBonusTextView
    }

    /**
     * Amount of the PRIMARY row as an Int, or null when that row is padding or its text is not a
     * whole number. Padding includes the fallback index 0 when no row is PRIMARY.
     */
    fun getSelectedAmount(): Int? {
        val primaryIndex = findPrimaryIndex()
        return if (primaryIndex in 2 until amountItems.size - 2) {
            amountItems[primaryIndex].amount.toIntOrNull()
        } else {
            null
        }
    }

    /**
     * Two before the PRIMARY row: scrolled to the top of the five-row wheel, it leaves the PRIMARY
     * row in the centre. With no PRIMARY row this is -2, which scrollToPosition ignores, so the
     * wheel starts at its top with the first real amount in the centre.
     */
    fun getSnapPosition(): Int {
        return findPrimaryIndex() - 2
    }

    private fun notifyAmountSelected(position: Int) {
        onHideShakeBonus(topUpBonusHelper.shouldHideShake(amountItems[position].amount))
    }

    /**
     * Restyles every row around the centred position, and ignores -1, which is
     * RecyclerView.NO_POSITION. It changes only the models, which are the adapter's own copies,
     * and does not notify the adapter, so the caller must trigger a rebind. For selectedPosition
     * 3, rows 2 and 4 become SECONDARY and all others TERTIARY.
     */
    fun updateDisplayStyles(selectedPosition: Int) {
        if (selectedPosition == -1) {
            return
        }

        amountItems.forEachIndexed { index, amountItem ->
            amountItem.wheelDisplayStyle = when (index) {
                selectedPosition -> PRIMARY
                selectedPosition - 1 -> SECONDARY
                selectedPosition + 1 -> SECONDARY
                else -> TERTIARY
            }
        }
    }

    /**
     * Every view property is set on each bind because recycled holders may have been drawn in a
     * different style before.
     */
    override fun onBindViewHolder(holder: AmountViewHolder, position: Int) {
        if (theme == CardTheme.DarkCardTheme) {
            holder.amountTextView.setTextColor(
                ContextCompat.getColor(
                    holder.amountTextView.context,
                    R.color.colorWhite
                )
            )
            holder.euroSymbolTextView.setTextColor(
                ContextCompat.getColor(
                    holder.amountTextView.context,
                    R.color.colorWhite
                )
            )
        } else {
            holder.amountTextView.setTextColor(
                ContextCompat.getColor(
                    holder.amountTextView.context,
                    R.color.colorBlack
                )
            )
            holder.euroSymbolTextView.setTextColor(
                ContextCompat.getColor(
                    holder.amountTextView.context,
                    R.color.colorBlack
                )
            )
        }

        holder.amountTextView.setAmountText(amountItems[position].amount)
        holder.amountTextView.setTextColor(
            resolveAmountColor(
                holder.amountTextView.context,
                amountItems[position].wheelDisplayStyle
            )
        )
        holder.euroSymbolTextView.setTextColor(resolveBonusColor(holder.amountTextView.context))

        when (amountItems[position].wheelDisplayStyle) {
            PRIMARY -> {
                holder.amountTextView.typeface = ResourcesCompat.getFont(
                    holder.amountTextView.context,
                    R.font.pdf_highway_gothic_regular
                )
                holder.amountTextView.alpha = 1f
                holder.amountTextView.visibility = View.VISIBLE
                holder.amountTextView.textSize = 50f
                holder.euroSymbolTextView.visibility = View.VISIBLE
                holder.bonusTextView.visibility = View.VISIBLE

                bindAmountText(holder, position)

                // Runs on every bind of the PRIMARY row, so the callback can fire again whenever
                // scrolling rebinds that row.
                notifyAmountSelected(position)
            }

            SECONDARY -> {
                holder.amountTextView.typeface =
                    ResourcesCompat.getFont(holder.amountTextView.context, R.font.pdf_highway_gothic_light)
                holder.amountTextView.textSize = 36f
                holder.amountTextView.alpha = 1f
                holder.amountTextView.visibility = View.VISIBLE
                holder.euroSymbolTextView.visibility = View.GONE
                holder.bonusTextView.visibility = View.GONE
            }

            // Padding rows are TERTIARY too, so they show empty text at this faint size and keep
            // the wheel's spacing.
            TERTIARY -> {
                holder.amountTextView.typeface = ResourcesCompat.getFont(
                    holder.amountTextView.context, R.font.pdf_highway_gothic_light
                )
                holder.amountTextView.textSize = 28f
                holder.amountTextView.alpha = 0.2f
                holder.amountTextView.visibility = View.VISIBLE
                holder.euroSymbolTextView.visibility = View.GONE
                holder.bonusTextView.visibility = View.GONE
            }
        }

        // The listener keeps the position this row was bound at.
        holder.amountTextView.setOnClickListener {
            onAmountItemClick(position, it)
        }
    }

    override fun getItemCount(): Int {
        return amountItems.size
    }
}
