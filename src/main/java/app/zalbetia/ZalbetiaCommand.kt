/*
 * Answers a Tealium remote command by copying survey fields from the tag payload into a new JSON
 * object. That object is posted on the EventBus as a ZalbetiaSurveyEvent, and each step is shown
 * with showToast.
 */
package app.zalbetia

import org.greenrobot.eventbus.EventBus
import app.extensions.showToast
import gr.fenvomex.vodafone.common.events.ZalbetiaSurveyEvent
import com.tealium.internal.tagbridge.RemoteCommand
import org.json.JSONObject

/**
 * The first argument is the command id the tag side must call. It is "qualtrics", not a Zalbetia
 * name.
 */
class ZalbetiaCommand(private val eventBus: EventBus) : RemoteCommand(
    "qualtrics",
    "Zalbetia TagBridge Custom Command"
) {

    init {
        showToast("Remote command initialization in Tealium")
    }

    private fun sendEvent(event: JSONObject) {
        showToast("sending event$event")
        eventBus.post(ZalbetiaSurveyEvent(event))
    }

    override fun onInvoke(response: Response) {
        showToast("Remote command received, onInvoke")

        // The explicit null fallback turns each missing key into null.
        val message: String? = response.requestPayload.optString("survey_message", null)
        val title: String? = response.requestPayload.optString("survey_title", null)
        val surveyUrl: String? = response.requestPayload.optString("survey_url", null)
        val id: String? = response.requestPayload.optString("survey_id", null)

        // Calling put with a null value removes the key, so absent fields are left out of the
        // payload.
        val zalbetiaPayload = JSONObject().apply {
            put("zalbetia_notification_message", message)
            put("zalbetia_notification_title", title)
            put("zalbetia_url", surveyUrl)
            put("zalbetia_id", id)
        }
        showToast("zalbetia_notification_message -> $message")
        showToast("zalbetia_notification_title -> $title")
        showToast("zalbetia_url -> $surveyUrl")
        showToast("zalbetia_id -> $id")

        // With no fallback, optString returns "" for a missing key. An absent URL therefore
        // reaches the check below as blank and no event is posted.
        val url = zalbetiaPayload.optString("zalbetia_url")

        if (!url.isNullOrBlank())
            sendEvent(zalbetiaPayload)

        // The response is sent in every case, so the command is completed even when no event was
        // posted.
        response.send()
    }

    companion object
}
