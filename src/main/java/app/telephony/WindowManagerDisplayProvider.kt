/*
 * Supplies the default display through WindowManager, fetching the window service from the context
 * on first use and reusing it for every later call.
 */
package app.telephony

import android.annotation.SuppressLint
import android.content.Context
import android.view.WindowManager
import platform.services.DefaultDisplaySource

@SuppressLint("SystemServiceDetected")
class WindowManagerDisplayProvider(private val context: Context) : DefaultDisplaySource {
    private val windowManagerLazy = lazy {
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    private val windowManager get() = windowManagerLazy.value

    override fun getDefaultDisplay() = windowManager?.defaultDisplay
}
