package gr.fenvomex.vodafone.common.events

import org.json.JSONObject

/**
 * Event class to fire when we have to start the Zalbetia survey
 */
data class ZalbetiaSurveyEvent(
    val zalbetiaCommand: JSONObject
)
