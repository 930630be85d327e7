package app.extensions

import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * Convert float dp to a pixel size.
 * If the Float value is null,pixel size will be equal to 0
 * @return Dp to pixel size
 */
fun Float?.dpToPx(): Float {
    this?.run {
        val metrics = Resources.getSystem().displayMetrics
        // Scales by densityDpi / 160, for example 10dp at 480 dpi gives 30px.
        return this * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }
    return 0F
}
