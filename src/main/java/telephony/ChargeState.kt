/*
 * Wraps one ServiceState and reads each field straight from it whenever a getter or writeJson
 * asks. It keeps no copies, so the values always match the wrapped object. writeJson writes the
 * sample under short keys for the traces.
 */
package telephony

import android.telephony.ServiceState
import json.JsonObject
import json.JsonSerializable

/**
 * One service-state sample of a subscription (registration, operator, roaming), as the
 * service-state observers hand it to the traces.
 */
class ChargeState(val serviceStateInternal: ServiceState) : JsonSerializable {

    /**
     * Each getter reads the wrapped ServiceState on every call; nothing is cached.
     */
    val voiceRegState: Int get() = serviceStateInternal.state
    val dataRegState: Int get() = serviceStateInternal.dataRegState
    val operatorAlphaLong: String? get() = serviceStateInternal.operatorAlphaLong
    val operatorAlphaShort: String? get() = serviceStateInternal.operatorAlphaShort
    val voiceRoamingType: Int get() = serviceStateInternal.voiceRoamingType
    val dataRoamingType: Int get() = serviceStateInternal.dataRoamingType
    val manualSelection: Boolean get() = serviceStateInternal.isManualSelection

    override fun writeJson(value: JsonObject) {
        // The operator names can be null and are passed to addString unchanged. The keys must stay
        // stable for whatever reads the traces.
        value.addInt("vs", voiceRegState)
            .addInt("ds", dataRegState)
            .addString("opl", operatorAlphaLong)
            .addString("ops", operatorAlphaShort)
            .addInt("vr", voiceRoamingType)
            .addInt("dr", dataRoamingType)
            .addBoolean("ms", manualSelection)
    }

    companion object {
        /** The state before any sample: out of service. */
        @JvmStatic
        fun defaultServiceState(): ChargeState = ChargeState(ServiceState().apply { setStateOutOfService() })
    }
}
