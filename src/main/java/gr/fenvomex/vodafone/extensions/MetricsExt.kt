package gr.fenvomex.vodafone.extensions

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * Functions for capturing screen metrics like dimens etc.
 */

/** Returns screen width in pixels. */
fun getScreenWidth(context: Context): Int = getDisplayMetrics(context).widthPixels

/** Returns screen height in pixels. */
fun getScreenHeight(context: Context): Int = getDisplayMetrics(context).heightPixels

/**
 * Activities use their own window manager; any other context falls back to the WINDOW_SERVICE
 * system service. Both report default display size in pixels.
 */
private fun getDisplayMetrics(context: Context): DisplayMetrics =
        if (context is Activity) {
            DisplayMetrics().also { context.windowManager.defaultDisplay.getMetrics(it) }
        } else {
            val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            DisplayMetrics().also { manager.defaultDisplay.getMetrics(it) }
        }
