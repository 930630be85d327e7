/*
 * Exposes the device's platform API level, Build.VERSION.SDK_INT, as a ValueSource count.
 */
package app.telephony

import android.os.Build
import platform.services.ValueSource

class SdkVersionSource : ValueSource {
    override fun getCount(): Int {
        return Build.VERSION.SDK_INT
    }
}
