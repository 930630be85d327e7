/*
 * Call record for incoming calls that also keeps the incoming number. Its writeJson emits only the
 * start details, so the end timestamp, end counters and endDetails are never written by this
 * record.
 */
package app.calls

import json.JsonObject

class IncomingCallRecord(rxBytesStart: Long,
                         txBytesStart: Long,
                         handover: CallHandover?,
                         streamsStart: Int,
                         wifiState: Int,
                         sessionID: Int,
                         val incomingNumber: String) : CallRecord(rxBytesStart,
                                                                  txBytesStart,
                                                                  handover,
                                                                  streamsStart,
                                                                  wifiState,
                                                                  sessionID) {

    override fun writeJson(message: JsonObject) {
        super.writeStartDetails(message)
    }
}
