/*
 * Receives call state, disconnect causes and IMS disconnect reasons, each with the phone type read
 * at dispatch.
 */
package app.monitor

import android.telephony.ims.ImsReasonInfo

interface CallStateListener {

    fun onDisconnectCause(disconnectCause: Int, preciseDisconnectCause: Int, phoneType: Int)

    fun onCallState(state: Int, phoneNumber: String?, phoneType: Int)

    fun onImsDisconnectCause(imsReasonInfo: ImsReasonInfo, phoneType: Int)
}
