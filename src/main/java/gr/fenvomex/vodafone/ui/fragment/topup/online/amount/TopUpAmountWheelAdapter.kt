/*
 * Feeds a RecyclerView wheel of top-up amounts. The item at the selected index is styled PRIMARY,
 * its two neighbours SECONDARY and all others TERTIARY. A caller moves the selection with
 * updateSelectedItem, which rewrites the style stored in each model, and onBindViewHolder then
 * turns that style into font, size, colour and visibility. For the primary item, bonus artwork and
 * a shake-hide flag are looked up from text constants keyed by the amount string. The list is
 * padded with two blank items at each end, and the click handler and selectedAmount reject those
 * four slots.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.amount

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.obredor.storage.cu.TextConstantsManagerCU
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.displayIntDividedBy100
import java.util.Locale

/**
 * Takes the amount list by reference and pads it in place, so the caller's list grows by four
 * items. onAmountClicked receives the tapped model and its adapter position. onHideShakeBonus
 * receives true when the text constants mark the bound primary amount's shake as hidden.
 */
class TopUpAmountWheelAdapter(private val topUpAmountList: ArrayList<TopUpAmountWheelModel>,
                               private val topUpOnlineViewModel: TopUpAmountViewModel,
                               private val textConstantsManagerCU: TextConstantsManagerCU,
                               private val context: Context,
                               val onAmountClicked: (topUpAmountWheelModel: TopUpAmountWheelModel, position: Int) -> Unit,
                               val onHideShakeBonus: (shouldHide: Boolean) -> Unit): RecyclerView.Adapter<TopUpAmountWheelAdapter.TopUpAmountViewHolder>() {
    init {
        // Two empty placeholder items on each end of the wheel
        topUpAmountList.add(TopUpAmountWheelModel("", WheelDisplayStyle.TERTIARY))
        topUpAmountList.add(TopUpAmountWheelModel("", WheelDisplayStyle.TERTIARY))
        topUpAmountList.add(0, TopUpAmountWheelModel("", WheelDisplayStyle.TERTIARY))
        topUpAmountList.add(0, TopUpAmountWheelModel("", WheelDisplayStyle.TERTIARY))
    }

    /**
     * These are the bonus tiers findBonusPerAmount can derive from a text constant; NO_BONUS
     * covers any value that matches none of them.
     */
    enum class BONUS {
        BONUS_100MB, BONUS_300MB, BONUS_500MB, BONUS_1GB, BONUS_1_6_GB, NO_BONUS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopUpAmountViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_top_up_amount_wheel, parent, false)
        return TopUpAmountViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: TopUpAmountViewHolder, position: Int) {
        // Views are recycled, so after setting the text, any size animation left from an earlier
        // primary binding of this view is cancelled before restyling. animateToSize keeps that
        // animator in the tag under the text view's id.
        holder.amountTextView.displayIntDividedBy100(topUpAmountList[position].amount)
        (holder.amountTextView.getTag(R.id.itemWheelAmountTextView) as? ValueAnimator)?.cancel()
        val wheelDisplayStyle = topUpAmountList[position].wheelDisplayStyle
        when (wheelDisplayStyle) {
            WheelDisplayStyle.PRIMARY -> {
                holder.amountTextView.typeface = ResourcesCompat.getFont(context, R.font.pdf_highway_gothic_regular)
                holder.amountTextView.setTextColor(Color.parseColor("#000000"))
                holder.amountTextView.alpha = 1.0f

                holder.amountTextView.visibility = View.VISIBLE
                // Grows the text from 36 to 50 over 300 ms. TextView.textSize is in sp, the same
                // unit as the fixed 36 and 28 used by the other styles.
                animateToSize(holder.amountTextView, 36.0f, 50.0f)
                holder.euroSymbolTextView.visibility = View.VISIBLE
                // Shown here so that showOrHideBonus only has to hide it when the amount has no
                // bonus.
                holder.bonusImageView.visibility = View.VISIBLE
                showOrHideBonus(holder, position)
                showOrHideShake(position)
            }
            WheelDisplayStyle.SECONDARY -> {
                holder.amountTextView.typeface = ResourcesCompat.getFont(context, R.font.pdf_highway_gothic_light)
                holder.amountTextView.textSize = 36.0f
                holder.amountTextView.alpha = 1.0f
                holder.amountTextView.visibility = View.VISIBLE
                holder.amountTextView.setTextColor(Color.parseColor("#80000000"))
                holder.euroSymbolTextView.visibility = View.GONE
                holder.bonusImageView.visibility = View.GONE

            }
            // The blank padding items always land here or in SECONDARY, so they bind as empty
            // text.
            WheelDisplayStyle.TERTIARY -> {
                holder.amountTextView.typeface = ResourcesCompat.getFont(context, R.font.pdf_highway_gothic_light)
                holder.amountTextView.textSize = 28.0f
                holder.amountTextView.alpha = 0.2f
                holder.amountTextView.visibility = View.VISIBLE
                holder.amountTextView.setTextColor(Color.parseColor("#de000000"))
                holder.euroSymbolTextView.visibility = View.GONE
                holder.bonusImageView.visibility = View.GONE
            }
        }
        holder.amountTextView.setOnClickListener {
            // Excludes the two padding slots at each end. With five amounts the list holds nine
            // items, and only positions 2 to 6 respond. The position is the one captured at bind
            // time.
            if(position > 1 && position < topUpAmountList.size - 2) {
                onAmountClicked(topUpAmountList[position], position)
            }
        }
    }

    private fun showOrHideBonus(holder: TopUpAmountWheelAdapter.TopUpAmountViewHolder, position: Int) {
        // An amount missing from the map yields null, which matches no tier and falls through to
        // hiding the image, as NO_BONUS does.
        if (extractBonusMap()[topUpAmountList[position].amount] == BONUS.BONUS_100MB) {
            holder.bonusImageView.setImageResource(R.drawable.ic_bonus_100_mb)
        } else if (extractBonusMap()[topUpAmountList[position].amount] == BONUS.BONUS_300MB) {
            holder.bonusImageView.setImageResource(R.drawable.ic_bonus_300_mb)
        } else if (extractBonusMap()[topUpAmountList[position].amount] == BONUS.BONUS_500MB) {
            holder.bonusImageView.setImageResource(R.drawable.ic_bonus_500_mb)
        } else if (extractBonusMap()[topUpAmountList[position].amount] == BONUS.BONUS_1GB) {
            holder.bonusImageView.setImageResource(R.drawable.ic_bonus_1_gb)
        } else if (extractBonusMap()[topUpAmountList[position].amount] == BONUS.BONUS_1_6_GB) {
            holder.bonusImageView.setImageResource(R.drawable.ic_bonus_1_6_gb)
        } else {
            holder.bonusImageView.visibility = View.GONE
        }
    }

    private fun showOrHideShake(position: Int) {
        // Amounts without an entry, including blank padding, report false.
        onHideShakeBonus(extractHideShakeMap()[topUpAmountList[position].amount] ?: false)
    }

    /**
     * Returns the index of the first PRIMARY item, or 0 when none is primary; selectedAmount then
     * rejects 0 as a padding slot.
     */
    private fun primaryPosition(): Int {
        for ((index, topUpAmount) in topUpAmountList.withIndex()) {
            if(topUpAmount.wheelDisplayStyle == WheelDisplayStyle.PRIMARY) {
                return index
            }
        }
        return 0
    }

    /**
     * Adds two to the primary index. For example, primary at 4 gives 6, the item two rows past the
     * selection.
     */
    fun primaryScrollPosition(): Int {
        return primaryPosition() + 2
    }

    /**
     * Returns null when no real amount is primary or when its string doesn't parse as an Int. The
     * value is the raw amount, so "1500" gives 1500, not divided by 100.
     */
    fun selectedAmount(): Int? {
        val position = primaryPosition()
        return if (position > 1 && position < topUpAmountList.size - 2) {
            topUpAmountList[position].amount.toIntOrNull()
        } else {
            null
        }
    }

    /**
     * Only changes the models; the views keep their old styles until they are rebound. Indices
     * outside the list, such as pos - 1 at pos 0, match no item. NO_POSITION is ignored, which
     * leaves the current styles untouched.
     */
    fun updateSelectedItem(pos: Int) {
        if(pos == RecyclerView.NO_POSITION) {
            return
        }
        topUpAmountList.forEachIndexed { index, _ ->
            when (index) {
                pos -> {
                    topUpAmountList[index].wheelDisplayStyle = WheelDisplayStyle.PRIMARY
                }
                pos - 1, pos + 1 -> {
                    topUpAmountList[index].wheelDisplayStyle = WheelDisplayStyle.SECONDARY
                }
                else -> {
                    topUpAmountList[index].wheelDisplayStyle = WheelDisplayStyle.TERTIARY
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return topUpAmountList.size
    }

    class TopUpAmountViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val amountTextView: TextView = itemView.findViewById(R.id.itemWheelAmountTextView)
        val euroSymbolTextView: TextView = itemView.findViewById(R.id.itemWheelEuroSymbolTextView)
        val bonusImageView: ImageView = itemView.findViewById(R.id.itemWheelBonusImageView)
    }

    private fun animateFade(view: View, animDuration: Long = 300L) {
        view.alpha = 0.0f
        view.visibility = View.VISIBLE
        view.animate().setInterpolator(AccelerateDecelerateInterpolator())
                .alpha(1.0f).duration = animDuration
    }

    /**
     * Each call starts a new animator and stores it in the view's tag, so the next bind of this
     * view can cancel it.
     */
    private fun animateToSize(textView: TextView, startSize: Float, endSize: Float, animDuration: Long = 300L) {
        val animator = ValueAnimator.ofFloat(startSize, endSize)
        animator.duration = animDuration
        animator.addUpdateListener { valueAnimator ->
            textView.textSize = valueAnimator.animatedValue as Float
        }
        textView.setTag(R.id.itemWheelAmountTextView, animator)
        animator.start()
    }

    /**
     * The map is rebuilt from text constants on every call, keyed by the amount strings held in
     * the models. A null result becomes "", which matches no tier. For example, a value
     * "icBonus100Mb" lowercases to contain "100mb" and maps to BONUS_100MB.
     */
    private fun extractBonusMap(): HashMap<String, BONUS> {
        val result = hashMapOf<String, BONUS>()
        val bonus1000String = textConstantsManagerCU.getText("top_up_online_bonus_1000_key_v2", "icBonus100Mb") ?: ""
        result["1000"] = findBonusPerAmount(bonus1000String)
        val bonus1200String = textConstantsManagerCU.getText("top_up_online_bonus_1200_key_v2", "icBonus100Mb") ?: ""
        result["1200"] = findBonusPerAmount(bonus1200String)
        val bonus1500String = textConstantsManagerCU.getText("top_up_online_bonus_1500_key_v2", "icBonus100Mb") ?: ""
        result["1500"] = findBonusPerAmount(bonus1500String)
        val bonus2000String = textConstantsManagerCU.getText("top_up_online_bonus_2000_key_v2", "icBonus1Gb") ?: ""
        result["2000"] = findBonusPerAmount(bonus2000String)
        val bonus3000String = textConstantsManagerCU.getText("top_up_online_bonus_3000_key_v2", "icBonus1Gb") ?: ""
        result["3000"] = findBonusPerAmount(bonus3000String)
        return result
    }

    /**
     * This is a case-insensitive substring match where the first matching branch wins. For
     * example, "icBonus1_6Gb" lowercases to "icbonus1_6gb", which contains "1_6gb" and gives
     * BONUS_1_6_GB.
     */
    private fun findBonusPerAmount(amount: String): BONUS {
        val amountLc = amount.lowercase(Locale.getDefault())
        return when {
            amountLc.contains("100mb") -> {
                BONUS.BONUS_100MB
            }
            amountLc.contains("300mb") -> {
                BONUS.BONUS_300MB
            }
            amountLc.contains("500mb") -> {
                BONUS.BONUS_500MB
            }
            amountLc.contains("1_6gb") -> {
                BONUS.BONUS_1_6_GB
            }
            amountLc.contains("1gb") -> {
                BONUS.BONUS_1GB
            }
            else -> {
                BONUS.NO_BONUS
            }
        }
    }

    /**
     * This follows the same pattern as extractBonusMap; null constants become "" and count as not
     * hidden.
     */
    private fun extractHideShakeMap(): HashMap<String, Boolean> {
        val result = hashMapOf<String, Boolean>()
        val hideShake1000String = textConstantsManagerCU.getText("top_up_online_1000_shake_hidden", "false") ?: ""
        result["1000"] = checkIfShakeIsHidden(hideShake1000String)
        val hideShake1200String = textConstantsManagerCU.getText("top_up_online_1200_shake_hidden", "false") ?: ""
        result["1200"] = checkIfShakeIsHidden(hideShake1200String)
        val hideShake1500String = textConstantsManagerCU.getText("top_up_online_1500_shake_hidden", "false") ?: ""
        result["1500"] = checkIfShakeIsHidden(hideShake1500String)
        val hideShake2000String = textConstantsManagerCU.getText("top_up_online_2000_shake_hidden", "false") ?: ""
        result["2000"] = checkIfShakeIsHidden(hideShake2000String)
        val hideShake3000String = textConstantsManagerCU.getText("top_up_online_3000_shake_hidden", "false") ?: ""
        result["3000"] = checkIfShakeIsHidden(hideShake3000String)
        return result
    }

    /**
     * Only "true" in any letter case hides the shake; anything else, such as "yes" or "1", yields
     * false.
     */
    private fun checkIfShakeIsHidden(shouldHide: String): Boolean {
        val shouldHideLc = shouldHide.lowercase(Locale.getDefault())
        return shouldHideLc == "true"
    }
}
