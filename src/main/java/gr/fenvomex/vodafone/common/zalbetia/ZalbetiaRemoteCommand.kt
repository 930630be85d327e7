/*
 * Receives a Tealium remote command, copies four survey fields from its request payload into a new
 * JSON object under the companion keys, and posts that object inside a ZalbetiaSurveyEvent on the
 * injected EventBus, but only when the URL field is non-blank. The response is sent back in either
 * case.
 */
package gr.fenvomex.vodafone.common.zalbetia

import com.tealium.internal.tagbridge.RemoteCommand
import gr.fenvomex.vodafone.common.events.ZalbetiaSurveyEvent
import gr.fenvomex.vodafone.extensions.log
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Class intercept zalbetia notification events from Tealium
 */
class ZalbetiaRemoteCommand(val eventBus: EventBus) : RemoteCommand("qualtrics", "Zalbetia TagBridge Custom Command") {
    init{
        log("Remote command initialization in Tealium")
    }

    override fun onInvoke(response: Response) {
        log("Remote command received, onInvoke")

        // A missing key yields null, and JSONObject.put with a null value removes the key, so
        // absent fields are left out of jsonCmnd.
        val surveyMessage = response.requestPayload.optString("survey_message", null)
        val surveyTitle = response.requestPayload.optString("survey_title", null)
        val surveyUrl = response.requestPayload.optString("survey_url", null)
        val surveyId = response.requestPayload.optString("survey_id", null)
        val jsonCmnd: JSONObject
        jsonCmnd = JSONObject()
        jsonCmnd.put(ZALBETIA_JSON_MESSAGE, surveyMessage)
        jsonCmnd.put(ZALBETIA_JSON_TITLE, surveyTitle)
        jsonCmnd.put(ZALBETIA_JSON_URL, surveyUrl)
        jsonCmnd.put(ZALBETIA_JSON_ID,surveyId)

        log("zalbetia_notification_message -> $surveyMessage")
        log("zalbetia_notification_title -> $surveyTitle")
        log("zalbetia_url -> $surveyUrl")
        log("zalbetia_id -> $surveyId")

        // optString returns an empty string for an absent key, so a missing or blank URL posts no
        // event.
        if(!jsonCmnd.optString(ZALBETIA_JSON_URL).isNullOrBlank()){
            startZalbetiaSurvey(jsonCmnd)
        }
        response.send()
    }

    private fun startZalbetiaSurvey(jsonCmnd: JSONObject){
        log("sending event" + jsonCmnd)
        eventBus.post(ZalbetiaSurveyEvent(jsonCmnd));
    }

    companion object {
        //Zalbetia
        const val ZALBETIA_JSON_MESSAGE = "zalbetia_notification_message"
        const val ZALBETIA_JSON_TITLE = "zalbetia_notification_title"
        const val ZALBETIA_JSON_URL = "zalbetia_url"
        const val ZALBETIA_JSON_ID = "zalbetia_id"
    }
}
