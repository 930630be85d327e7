/*
 * A price label that shows a euro price, a crystals count with its icon, or both joined by a plus
 * sign. A boolean styleable attribute read once at inflation picks large or small text sizes.
 * setPrice is the only public entry: it formats the number and chooses among the private helpers,
 * which each switch on or off a fixed set of child views.
 */
package gr.fenvomex.vodafone.views.bundles

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import gr.fenvomex.vodafone.R
import ui.binding.BundlesPriceViewBinding

class BundlesPriceView(context: Context, attributeSet: AttributeSet)
    : ConstraintLayout(context, attributeSet) {

    private val binding =
        BundlesPriceViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.BundlesPriceView)
        // Index 0 is the first attribute in the BundlesPriceView styleable; when it is absent the
        // small sizes are used.
        val important = typedArray.getBoolean(
            0,
            false
        )
        if (important) {
            // getDimension already returns pixels, so COMPLEX_UNIT_PX applies them without scaling
            // them again; the crystals text uses the same size as the price.
            binding.euroSymbolText.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.resources.getDimension(R.dimen.custom_view_bundles_euro_symbol_large_text))
            binding.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.resources.getDimension(R.dimen.custom_view_bundles_price_large_text))
            binding.crystalsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.resources.getDimension(R.dimen.custom_view_bundles_price_large_text))
        } else {
            binding.euroSymbolText.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.resources.getDimension(R.dimen.custom_view_bundles_euro_symbol_small_text))
            binding.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.resources.getDimension(R.dimen.custom_view_bundles_price_small_text))
            binding.crystalsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.resources.getDimension(R.dimen.custom_view_bundles_price_small_text))
        }
        // The typed array is recycled once all values are read and must not be used after this.
        typedArray.recycle()
    }

    /**
     * Price only: crystals and the plus sign are hidden.
     */
    private fun showPrice(price : String) {
        binding.priceText.text = price
        binding.crystalsImage.visibility = View.GONE
        binding.crystalsText.visibility = View.GONE
        binding.plusSymbolText.visibility = View.GONE

        binding.priceText.visibility = View.VISIBLE
        binding.euroSymbolText.visibility = View.VISIBLE
    }

    /**
     * Leaves the crystals views as they are, so the caller decides what happens to them.
     */
    private fun hidePrice() {
        binding.priceText.visibility = View.GONE
        binding.euroSymbolText.visibility = View.GONE
        binding.plusSymbolText.visibility = View.GONE
    }

    /**
     * Touches only the crystals views and leaves the price views as they are.
     */
    private fun showCrystals(crystals : String?) {
        binding.crystalsText.text = crystals
        binding.crystalsText.visibility = View.VISIBLE
        binding.crystalsImage.visibility = View.VISIBLE
    }

    /**
     * Used when crystals are shown as well, so the plus sign goes between the two.
     */
    private fun showPriceWithSymbol(price : String) {
        binding.priceText.text = price
        binding.priceText.visibility = View.VISIBLE
        binding.euroSymbolText.visibility = View.VISIBLE
        binding.plusSymbolText.visibility = View.VISIBLE
    }

    fun setPrice(initialPrice : Double?, crystals : String?) {
        // Uses Double.toString with a comma separator and drops a trailing ",0": 5.0 becomes "5",
        // 12.5 becomes "12,5", and 0.0 becomes "0".
        var price = initialPrice.toString().replace(".",",")
        if( price.endsWith(",0") )
            price = price.replace(",0","")
        if(!crystals.isNullOrEmpty()) {
            // With crystals, a missing or zero price hides the price so only the crystals show.
            if(initialPrice == null || price == "0") {
                hidePrice()
            } else {
                showPriceWithSymbol(price)
            }
            showCrystals(crystals)
        } else if (initialPrice == null) {
            hidePrice()
            binding.crystalsImage.visibility = View.GONE
            binding.crystalsText.visibility = View.GONE
        } else {
            // A price without crystals is shown even when it is "0".
            showPrice(price)
        }
    }
}
