package formatting

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat

/** Shows an icon (the crystal) in place of each occurrence of a marker in a text. */
object CrystalTextFormatter {

    /** Without a context, or if the drawable is missing, the text comes back unchanged. */
    @JvmStatic
    fun replaceWithIcon(crystalDrawableRes: Int, target: String, text: CharSequence?, context: Context?): CharSequence {
        val result = SpannableStringBuilder(text ?: "")
        var index = result.indexOf(target)
        while (index >= 0 && context != null) {
            val drawable = ContextCompat.getDrawable(context, crystalDrawableRes) ?: break
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            result.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), index, index + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            index = result.indexOf(target, index + target.length)
        }
        return result
    }
}
