/*
 * Wraps a context for TelephonyInfo and prepares a TelecomManager lookup that asks the system
 * service only when its value is first read, then reuses it.
 */
package app.telephony

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.telecom.TelecomManager
import platform.services.TelephonyInfo

@SuppressLint("SystemServiceDetected")
class TelecomProvider @TargetApi(Build.VERSION_CODES.LOLLIPOP) constructor(private val context: Context) : TelephonyInfo {
    private val telecomManagerLazy = lazy {
        context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
    }
}
