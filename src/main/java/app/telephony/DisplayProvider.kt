/*
 * Looks up Android displays by id through the platform DisplayManager, which is fetched from the
 * context on first use and then reused for later calls.
 */
package app.telephony

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import platform.services.DisplayProvider as DisplaySource

@SuppressLint("SystemServiceDetected")
class DisplayProvider(private val context: Context) : DisplaySource {
    private val managerLazy = lazy {
        context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    private val displayManager get() = managerLazy.value

    /**
     * The result is null when the manager knows no display with that id.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun getDisplayById(displayId: Int): Display? = displayManager?.getDisplay(displayId)
}
