/*
 * Gets the screen size in pixels from DisplayMetrics, taken from an Activity's window manager or,
 * for any other context, from the WINDOW_SERVICE system service. getUsableWidth expects an
 * Activity. From Android R on, it subtracts the left and right system bar insets from the window
 * width, and on older versions it returns the full display width. The WindowExtensions object
 * forwards to the top-level size functions under a named holder.
 */
package app.extensions

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager

fun getScreenWidth(context: Context): Int {
    return getDisplayMetrics(context).widthPixels
}

private fun getDisplayMetrics(context: Context): DisplayMetrics {
    return if (context is Activity) {
        DisplayMetrics().also {
            context.windowManager.defaultDisplay.getMetrics(it)
        }
    } else {
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .run {
                DisplayMetrics().also {
                    defaultDisplay.getMetrics(it)
                }
            }
    }
}

fun getScreenHeight(context: Context): Int {
    return getDisplayMetrics(context).heightPixels
}

fun Context.getUsableWidth(): Int {
    var usableWidth = 0
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = (this as Activity).windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

        val screenWidth = windowMetrics.bounds.width()
        // getInsetsIgnoringVisibility counts the system bars even while they are hidden. For
        // example, a 1080 px window with a 63 px bar on the right gives 1017.
        usableWidth = screenWidth - insets.left - insets.right
    } else {
        val metrics = DisplayMetrics()
        (this as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        usableWidth = metrics.widthPixels
    }
    return usableWidth
}

/**
 * The screen size functions under the object name that ui/measure and BaseBottomSheetDialog call.
 */
object WindowExtensions {
    fun getScreenWidth(context: Context): Int = app.extensions.getScreenWidth(context)

    fun getScreenHeight(context: Context): Int = app.extensions.getScreenHeight(context)
}
