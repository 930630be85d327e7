/*
 * Call record that writes the start details, then the encoded SIP history under "SIt", then the
 * end details. A new SignalStrengthHistory is created with each record.
 */
package app.calls

import json.JsonObject
import telephony.SignalStrengthHistory

// Call record that also writes the SIP info between start and end details
class SipCallRecord(rxBytesStart: Long,
                    txBytesStart: Long,
                    handover: CallHandover?,
                    streamsStart: Int,
                    wifiState: Int,
                    sessionID: Int) : CallRecord(rxBytesStart,
                                                 txBytesStart,
                                                 handover,
                                                 streamsStart,
                                                 wifiState,
                                                 sessionID) {

    override fun writeJson(message: JsonObject) {
        writeStartDetails(message)

        // The history is encoded when writeJson runs, so every entry added before that call is
        // included.
        message.addString("SIt", sipInfo.encodeHistory())
        writeEndDetails(message)
    }

    val sipInfo = SignalStrengthHistory()
}
