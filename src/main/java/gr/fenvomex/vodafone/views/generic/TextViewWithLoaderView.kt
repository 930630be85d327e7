/*
 * Displays a text value, or a shimmering placeholder when no text is available yet. Construction
 * reads XML attributes for size, typeface, color and text in that order; text goes last because it
 * chooses the loading state. Later, setTextAndLoader switches between text and placeholder at
 * runtime, reusing the placeholder width stored when the XML had no text.
 */
package gr.fenvomex.vodafone.views.generic

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.CustomViewTextViewWithLoaderBinding
import gr.fenvomex.vodafone.R
import android.content.res.TypedArray

class TextViewWithLoaderView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Placeholder width in pixels, set only by readWidth, so it stays null when the XML supplied
     * text and applyWidth then does nothing.
     */
    private var widthValue: Float? = null

    lateinit var binding: CustomViewTextViewWithLoaderBinding

    init {
        binding = CustomViewTextViewWithLoaderBinding.inflate(LayoutInflater.from(context), this, true)
        context.obtainStyledAttributes(attrs, R.styleable.TextViewWithLoaderView).run {
            applyTextSize(this)
            applyTypeface(this)
            applyTextColor(this)
            applyText(this)
            recycle()
        }

    }

    private fun applyWidth() {
        widthValue?.let {
            val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, it.toFloat(), context.resources.displayMetrics).toInt()
            binding.cvLoaderTextView.setWidth(width)
        }
    }

    /**
     * The main text is INVISIBLE rather than GONE while loading, so it keeps its space in the
     * layout; the shimmer is started and stopped along with its visibility.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            binding.cvLoaderShimmerFrameLayout.startShimmer()
            binding.cvLoaderShimmerFrameLayout.setVisibility(View.VISIBLE)
            binding.cvTextView.setVisibility(View.INVISIBLE)
        } else {
            binding.cvLoaderShimmerFrameLayout.stopShimmer()
            binding.cvLoaderShimmerFrameLayout.setVisibility(View.GONE)
            binding.cvTextView.setVisibility(View.VISIBLE)
        }
    }

    private fun applyTypeface(typedArray: TypedArray) {
        // Index 0 holds an asset path passed to createFromAsset; when it is absent the layout's
        // typeface stays.
        val typeFace = typedArray.getString(0)
        typeFace?.let {
            binding.cvTextView.typeface = Typeface.createFromAsset(context.assets, it)
        }
    }

    private fun applyTextSize(typedArray: TypedArray) {
        // The default is 16sp in pixels, for example 32 at a scaled density of 2.
        val defaultTxtSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics).toInt()
        binding.cvTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(4, defaultTxtSize).toFloat())
        // Placeholder text is 70% of the main size: a 32px main size gives 22.4px.
        binding.cvLoaderTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(4, defaultTxtSize) * 0.7f)
    }

    private fun readWidth(typedArray: TypedArray) {
        // Index 1 in pixels, defaulting to 100dp converted to whole pixels, for example 300 at
        // density 3.
        val width = typedArray.getDimension(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, context.resources.displayMetrics).toInt().toFloat())
        widthValue = width.toFloat()
        // A pixel value with COMPLEX_UNIT_PX comes back unchanged, so this only truncates it to an
        // int.
        val converted = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, width, context.resources.displayMetrics).toInt()
        binding.cvLoaderTextView.setWidth(converted)
    }

    private fun applyText(typedArray: TypedArray) {
        // Index 2: text present means no loader; absent means the width is read and the
        // placeholder starts.
        typedArray.getString(2)?.let {
            binding.cvTextView.text = it
            setLoading(false)
        } ?: run {
            readWidth(typedArray)
            setLoading(true)
        }
    }

    private fun applyTextColor(typedArray: TypedArray) {
        // Index 3, black if unset.
        val color = typedArray.getColor(3, Color.parseColor("#000000"))
        binding.cvTextView.setTextColor(color)
    }

    fun setTextAndLoader(text: String?) {
        if (text != null) {
            binding.cvTextView.text = text
            setLoading(false)
        } else {
            applyWidth()
            setLoading(true)
        }
    }
}
