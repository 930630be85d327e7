package app.zenrito;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tealium.internal.tagbridge.RemoteCommand;
import com.ixvoza.lib.seclibng.SecLib;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tealium's RemoteCommand connector code block to help Tealium server-side interact with our
 * Android SDK to log events, start and stop timers
 */

public class ZenritoRemoteCommand extends RemoteCommand {

    /**
     * Sentinel for "no timer id". optInt returns it when timer_id is absent or not a number, so an
     * explicit Integer.MIN_VALUE from the server is also treated as absent.
     */
    private final static Integer NO_TIMER_ID = Integer.MIN_VALUE;
    private final static Integer INITIAL_TIMER_ID = 1000;

    // Locally assigned timer ids start at 1000 and increase by one for each new timer.
    private static final AtomicInteger nextTimerId = new AtomicInteger(INITIAL_TIMER_ID);

    // Maps timer names to their timer ids so a timer can be stopped by name only.
    private final ConcurrentMap<String, Integer> timerIds = new ConcurrentHashMap<>();

    /**
     * The id this remote command is registered under is "zenrito".
     */
    public ZenritoRemoteCommand(Context context) {
        this(context, "zenrito", "zenrito remote command");
    }

    /**
     * Returns the timer id stored for the timer name, assigning and storing a new one if none exists.
     */
    private Integer getOrAssignTimerId(String timerName) {
        // A stored id is reused, so starting the same name twice keeps one id. For example, the
        // first new name gets 1000 and the next new name gets 1001.
        Integer timerId = findTimerId(timerName);
        if(timerId.equals(NO_TIMER_ID)) {
            timerId = nextTimerId.getAndIncrement();
            timerIds.put(timerName, timerId);
        }
        return timerId;
    }

    /**
     * Returns NO_TIMER_ID when the name has no stored id. The name must not be null, because
     * ConcurrentHashMap throws on null keys.
     */
    private Integer findTimerId(String timerName) {
        Integer timerId = NO_TIMER_ID;
        if(timerIds.containsKey(timerName)) {
            timerId = timerIds.get(timerName);
        }
        return timerId;
    }

    private void sendLogEvent(JSONObject requestPayload) throws JSONException {
        JSONObject eventPayload = requestPayload.optJSONObject("event_payload");

        // A missing or empty event_payload logs nothing.
        if(eventPayload == null || eventPayload.length() == 0) {
            return;
        }

        String elementName = "NA";
        String eventDesc = "NA";
        // remove() takes the two keys out of event_payload so they are not repeated in the
        // attribute map. A non-string value makes the cast throw out of onInvoke.
        if(eventPayload.has("event-element")) {
            elementName = (String) eventPayload.remove("event-element");
        }
        if(eventPayload.has("event-desc")) {
            eventDesc = (String) eventPayload.remove("event-desc");
        }

        Map<String, String> payload = new HashMap<>();
        Iterator<String> keys = eventPayload.keys();
        while(keys.hasNext()) {
            String key = keys.next();
            // optString turns numbers and booleans into text, so every attribute is sent as a
            // string.
            payload.put(key, eventPayload.optString(key));
        }

        SecLib.getInstance().logCustomEvent(elementName,eventDesc,"NA", "NA", payload);
    }

    /**
     * Starts a timer with the name and id provided. If no timer id is provided one
     * will be assigned for you.
     */
    private Integer startTimer2(String timerName, Integer timerId, Long timestamp) {
        // Returning null makes onInvoke skip any commands that follow.
        if (TextUtils.isEmpty(timerName)) {
            Log.d("Tealium-ZENRITO", "onInvoke: timerName is null or empty, ignoring.");
            return null;
        }

        if (timerId.equals(NO_TIMER_ID)) {
            timerId = getOrAssignTimerId(timerName);
        } else {
            // An explicit id replaces the stored one, so a later stop by name alone uses it.
            timerIds.put(timerName, timerId);
        }

        Log.d("Tealium-ZENRITO", "onInvoke: Starting timer with name (" + timerName + ") and timerId (" + timerId + ")");
        SecLib.getInstance().startTimer(timerName, timerId, timestamp);

        return timerId;
    }

    /**
     * Stops an existing timer with the name/id provided.
     */
    private Integer stopTimer2(String timerName, Integer timerId, Long timestamp) {
        if (TextUtils.isEmpty(timerName)) {
            Log.d("Tealium-ZENRITO", "onInvoke: timerName is null or empty, ignoring.");
            return null;
        }

        // Ids are never removed from timerIds on stop, so a later start of the same name reuses
        // the id.
        if (timerId.equals(NO_TIMER_ID)) {
            timerId = findTimerId(timerName);

            if (timerId.equals(NO_TIMER_ID)) {
                Log.d("Tealium-ZENRITO", "onInvoke: No timerId found for timerName (" + timerName + "). Can't stop an timer without an Id.");
                return null;
            }
        }

        Log.d("Tealium-ZENRITO", "onInvoke: Stopping timer with name (" + timerName + ") and timerId (" + timerId + ")");
        SecLib.getInstance().stopTimer(timerId, timestamp);

        return timerId;
    }

    @Override
    protected void onInvoke(Response response) throws Exception {
        JSONObject requestPayload = response.getRequestPayload();

        // <----------------- Parse Parameters ----------------->
        // Command names such as "start", "stop" or "logEvent"; several may be sent separated by commas.
        String commandNames = requestPayload.optString("command", null);

        if (TextUtils.isEmpty(commandNames)) {
            Log.d("Tealium-ZENRITO", "onInvoke: No command name provided, aborting.");
            return;
        }

        // Timer name and optional timer id used by the start and stop commands.
        String timerName = requestPayload.optString("timer_name", null);
        Integer timerId = requestPayload.optInt("timer_id", NO_TIMER_ID);

        // Timestamp is optional and defaults to the current time.
        Long timestamp = requestPayload.optLong("timestamp", System.currentTimeMillis());
        // </----------------- Parse Parameters ----------------->

        // <----------------- Handle Commands ----------------->
        // Split and iterate the commandNames in case multiple commands were provided.
        String[] commands = commandNames.split(",");
        // timerId carries over from one command to the next. For "start,stop" with no timer_id,
        // start assigns 1000 and stop uses 1000.
        for(String command : commands) {
            String commandName = command.trim();
            Log.v("Tealium-ZENRITO", "onInvoke: zenrito command name received: " + commandName);
            switch(commandName) {
                case "start":
                    timerId = startTimer2(timerName, timerId, timestamp);
                    // Null means the name was empty or no id was found, and the rest of the
                    // command list is dropped.
                    if(timerId == null) {
                        return;
                    }
                    break;
                case "stop":
                    timerId = stopTimer2(timerName, timerId, timestamp);
                    if(timerId == null) {
                        return;
                    }
                    break;
                case "logEvent":
                    sendLogEvent(requestPayload);
                    break;
                default:
                    Log.d("Tealium-ZENRITO", "onInvoke: Unknown commandName found (" + commandName + ") ignoring.");
                    break;
            }
        }
    }

    private Context context;

    private ZenritoRemoteCommand(Context context, String commandId, String description) {
        // A null id or description falls back to the defaults used by the public constructor.
        super(commandId == null ? "zenrito" : commandId, description == null ? "zenrito remote command" : description);
        this.context = context;
    }

}
