/*
 * Reports carrier privileges on the default subscription's TelephonyManager as the radio state; a
 * missing manager gives false.
 */
package app.telephony

import android.content.Context
import android.telephony.TelephonyManager
import com.tm.util.getSafe
import platform.services.RadioInfoSource

/** Carrier privileges stand in for the phone-state permission. */
class RadioSource(private val context: Context) : RadioInfoSource {
    override fun isRadioEnabled(): Boolean =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?).getSafe(true, false) { hasCarrierPrivileges() }
}
