/*
 * Call record whose writeJson emits the start details and then the end details into the same
 * message.
 */
package app.calls

import json.JsonObject

// Call record with start and end details
class SimpleCallRecord(rxBytesStart: Long,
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
        // Start details go first, so the merged startDetails come before every end field.
        writeStartDetails(message)

        writeEndDetails(message)
    }
}
