/*
 * Fills a ConstraintLayout with one row per allowance offering, whose ids are then handed to a
 * Flow that lays the rows out. setAllowances stores the TextProvider, inflates a row for each
 * offering, fills its unit, value and title, adds it to rootLayout under a generated id and passes
 * all ids to allowancesFlow in list order. Title and unit texts are looked up by keys built from
 * the offer type and description, and a missing text becomes an empty string. setDataTextColor
 * recolours the value text of the child at index 1 once rows exist.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.allowances

import app.allowance.AllowanceOffering
import app.allowance.OfferType
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ui.binding.AllowanceItemBinding
import ui.binding.LayoutSelsaFenPre2cartAllowancesBinding
import extensions.checkImageUtils
import gr.fenvomex.vodafone.R
import app.settings.TextProvider

class AllowancesContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutSelsaFenPre2cartAllowancesBinding =
        LayoutSelsaFenPre2cartAllowancesBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var textManager: TextProvider

    companion object

    /**
     * The key joins a prefix chosen by offer type with the description, e.g. QUALEVO and "data"
     * give "cu_hybrid_qualevo_offerdetails_data".
     */
    private fun getAllowanceTitle(model: AllowanceOffering): String {
        val key = when (model.offerType) {
            OfferType.QUALEVO -> {
                "cu_hybrid_qualevo_offerdetails_" + model.description
            }

            else -> "cu_offers_p2c_" + model.description
        }
        return textManager.getText(key) ?: ""
    }

    private fun getAllowanceValue(model: AllowanceOffering): String {
        // Only descriptions containing "voice" use a text key; any other returns the model's unit
        // directly, or "" when it is null.
        val key = when {
            model.description.contains("voice") -> {
                when (model.offerType) {
                    OfferType.QUALEVO -> {
                        "cu_hybrid_qualevo_offerdetails_allowancevoice"
                    }

                    else -> "cu_offers_p2c_var_b_minutes"
                }
            }

            else -> {
                return model.unit ?: ""
            }
        }
        return textManager.getText(key) ?: ""
    }

    private fun bindAllowanceValue(
        model: AllowanceOffering,
        view: AppCompatTextView,
        unlimitedIcon: AppCompatImageView
    ) {
        // A value starting with "999999" hides the number but keeps its space (INVISIBLE) and
        // passes true to the icon's checkImageUtils.
        if (model.value.startsWith("999999")) {
            view.visibility = INVISIBLE
            unlimitedIcon.checkImageUtils(true)
        } else {
            unlimitedIcon.checkImageUtils(false)
            // Apostrophes are stripped, so "1'000" is shown as "1000".
            view.text = model.value.replace("'", "")
            view.checkImageUtils(true)
        }

    }

    /**
     * Sets the text color of the allowance data view in the second row.
     */
    fun setDataTextColor() {
        // getChildAt returns null when index 1 does not exist, and anything other than a
        // LinearLayoutCompat is skipped, so the call then does nothing.
        binding.rootLayout.getChildAt(1).takeIf {
            it is LinearLayoutCompat
        }?.findViewById<AppCompatTextView>(R.id.allowanceData)?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_login_subtitle_prefix
            )
        )
    }

    fun setAllowances(
        textManager: TextProvider,
        allowanceList: List<AllowanceOffering>
    ) {
        // An empty list returns before textManager is set, so no row is added.
        if (allowanceList.isEmpty()) {
            return
        }

        // Must be stored before the loop, since getAllowanceValue and getAllowanceTitle read this
        // lateinit field.
        this.textManager = textManager

        // One slot per offering, filled in list order so the Flow keeps that order.
        val viewArray = IntArray(allowanceList.size)

        allowanceList.forEachIndexed { index, model ->
            AllowanceItemBinding.inflate(
                LayoutInflater.from(context)
            ).run {
                allowanceSymbol.text = getAllowanceValue(model)
                bindAllowanceValue(model, allowanceData, allowanceUnlimitedIcon)
                allowanceDescription.text = getAllowanceTitle(model)
                val rootView = root.rootView
                // Each row needs its own id for the Flow to reference it.
                rootView.id = generateViewId()
                binding.rootLayout.addView(rootView)
                viewArray[index] = rootView.id
            }
        }
        binding.allowancesFlow.referencedIds = viewArray
    }
}
