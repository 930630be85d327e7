/*
 * Handles Tealium remote-command invocations. onInvoke reads a comma-separated command list from
 * the request payload and sends each command to a start-timer handler, a stop-timer handler or a
 * custom-event logger, and each of these calls SecLib. Timer names are mapped to integer ids in a
 * concurrent map that lives as long as the instance, and new ids come from a static counter that
 * all instances share. The timer id settled by one command is carried over to the later commands
 * in the same list, and a start or stop command with no usable timer name ends the whole list
 * early.
 */
package gr.fenvomex.vodafone.common.zenrito;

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

public class ZENRITORemoteCommand extends RemoteCommand {

    /**
     * Tag info for debugging/trace
     */
    public static final String TAG = "Tealium-ZENRITO";
    /**
     * Tag info for the remoteCommand
     */
    public static final String DEFAULT_COMMAND_ID = "zenrito";
    public static final String DEFAULT_COMMAND_DESC = "zenrito remote command";
    /**
     * Key used to retrieve updated command value
     */
    private static final String KEY_COMMAND = "command";
    /**
     * Key used to retrieve updated timer name value
     */
    private static final String KEY_TIMER_NAME = "timer_name";
    /**
     * Key used to retrieve the updated timer id value
     */
    private static final String KEY_TIMER_ID = "timer_id";
    /**
     * Key used to retrieve custom timestamp value
     */
    private static final String KEY_TIMESTAMP = "timestamp";

    // event id commands
    private static final String LOG_EVENT = "logEvent";

    public static final String START_TIMER_COMMAND = "start";
    public static final String STOP_TIMER_COMMAND = "stop";
    /**
     * Sentinel for "no id", used both when the payload lacks timer_id and when the map has no
     * entry, so a payload that sends Integer.MIN_VALUE is treated as having no id.
     */
    private static final Integer UNKNOWN_TIMER = Integer.MIN_VALUE;

    private static final Integer INITIAL_TIMER_ID = 1000;
    /**
     * The counter is static, so ids never repeat across instances in one process: the first
     * allocation returns 1000, the next 1001, and so on.
     */
    private static final AtomicInteger NEXT_TIMER_ID = new AtomicInteger(INITIAL_TIMER_ID);

    /**
     * Maps each timer name to its id; a later put for the same name overwrites the earlier id.
     */
    private final ConcurrentMap<String, Integer> timers = new ConcurrentHashMap<>();
    private Context context;

    private static final String EVENT_PAYLOAD = "event_payload";

    private static final String EVENT_ELEMENT = "event-element";
    private static final String EVENT_DESC = "event-desc";
    /**
     * Private constructor for ZENRITORemoteCommand. Applies defaults if id and description are null.
     * @param commandId String command id
     * @param commandDescription String command description
     */
    private ZENRITORemoteCommand(Context context, final String commandId, final String commandDescription) {
        // A null id or description falls back to the defaults.
        super(commandId != null ? commandId : DEFAULT_COMMAND_ID,
                commandDescription != null ? commandDescription : DEFAULT_COMMAND_DESC);
        this.context = context;
    }

    public ZENRITORemoteCommand(Context context) {
        this(context, DEFAULT_COMMAND_ID, DEFAULT_COMMAND_DESC);
    }

    /**
     * responsible for the handling the remote trigger commands
     *
     * @param response is the payload
     */
    @Override
    protected void onInvoke(Response response) throws Exception {
        final JSONObject payload = response.getRequestPayload();

        // A missing key yields null, and isEmpty treats null and "" the same way.
        final String command = payload.optString(KEY_COMMAND, null);
        if (TextUtils.isEmpty(command)) {
            Log.d(TAG, "onInvoke: No command name provided, aborting.");
            return;
        }

        final String timerName = payload.optString(KEY_TIMER_NAME, null);
        // Falls back to UNKNOWN_TIMER when the key is missing or its value cannot be read as an
        // int.
        Integer timerId = payload.optInt(KEY_TIMER_ID, UNKNOWN_TIMER);
        // Read once, so every command in the list shares the same timestamp, which is the current
        // time in milliseconds when none is given.
        final Long timestamp = payload.optLong(KEY_TIMESTAMP, System.currentTimeMillis());

        // For example, "start, stop" splits into "start" and " stop"; after trimming, start runs
        // and then stop runs with the id that start returned.
        final String[] commands = command.split(",");
        for (final String command1 : commands) {
            final String commandName = command1.trim();
            Log.v(TAG, "onInvoke: zenrito command name received: " + commandName);
            switch (commandName) {
                case START_TIMER_COMMAND:
                    // Assigning the result back means a later command reuses this id instead of
                    // the UNKNOWN_TIMER sentinel.
                    timerId = handleStartTimerCommand(timerName, timerId, timestamp);
                    // Null means the timer name was empty, and returning here skips any remaining
                    // commands.
                    if (timerId == null) {
                        return;
                    }
                    break;
                case STOP_TIMER_COMMAND:
                    // Null here also covers a name that has no known id.
                    timerId = handleStopTimerCommand(timerName, timerId, timestamp);
                    if (timerId == null) {
                        return;
                    }
                    break;

                case LOG_EVENT:
                    // handle the new event id commands
                    handleLogEventCommand(payload);
                    break;

                default:
                    Log.d(TAG, "onInvoke: Unknown commandName found (" + commandName + ") ignoring.");
                    break;
            }
        }
    }

    /**
     * Does nothing when event_payload is missing or empty. For example,
     * {"event-element":"btn","event-desc":"tap","screen":"home"} is logged with element btn, desc
     * tap and data {screen=home}.
     */
    private void handleLogEventCommand(JSONObject payload) throws JSONException {
        final JSONObject event_payload = payload.optJSONObject(EVENT_PAYLOAD);
        if (event_payload != null && event_payload.length() > 0) {
            // create a map
            Map<String, String> data = new HashMap<>();
            String element = "NA";
            if(event_payload.has(EVENT_ELEMENT)){
                // Removing the key keeps it out of the data map below; this changes the request's
                // JSON object in place.
                element = String.valueOf(event_payload.remove(EVENT_ELEMENT));
            }

            String desc = "NA";
            if(event_payload.has(EVENT_DESC)){
                desc = String.valueOf(event_payload.remove(EVENT_DESC));
            }
            Iterator<String> keys = event_payload.keys();
            while(keys.hasNext()) {
                String key = keys.next();
                // optString turns numbers and nested values into text, so every value in the map
                // is a string.
                data.put(key , event_payload.optString(key));
            }
            // log the custom event with the remaining payload entries
            SecLib.getInstance().logCustomEvent(element, desc, "NA", "NA", data);
        }
    }

    /**
     * An explicit id is used as given even if it is not in the map; otherwise the id is looked up
     * by name. Stopping does not remove the name's map entry.
     */
    private Integer handleStopTimerCommand(String timerName,
                                           Integer timerId,
                                           Long timestamp) {
        if (TextUtils.isEmpty(timerName)) {
            Log.d(TAG, "onInvoke: timerName is null or empty, ignoring.");
            return null;
        }
        if (timerId.equals(UNKNOWN_TIMER)) {
            timerId = getTimerId(timerName);
            if (timerId.equals(UNKNOWN_TIMER)) {
                Log.d(TAG, "onInvoke: No timerId found for timerName (" + timerName + "). Can't stop an timer without an Id.");
                return null;
            }
        }
        Log.d(TAG, "onInvoke: Stopping timer with name (" + timerName + ") and timerId (" + timerId + ")");
        SecLib.getInstance().stopTimer(timerId, timestamp);
        return timerId;
    }

    /**
     * An explicit id is stored under the name and replaces any earlier one; otherwise the name's
     * existing id is reused or a new one is allocated, so restarting the same name keeps its id.
     */
    private Integer handleStartTimerCommand(String timerName,
                                            Integer timerId,
                                            Long timestamp) {
        if (TextUtils.isEmpty(timerName)) {
            Log.d(TAG, "onInvoke: timerName is null or empty, ignoring.");
            return null;
        }
        if (timerId.equals(UNKNOWN_TIMER)) {
            timerId = getOrCreateTimerId(timerName);
        } else {
            timers.put(timerName, timerId);
        }
        Log.d(TAG, "onInvoke: Starting timer with name (" + timerName + ") and timerId (" + timerId + ")");
        SecLib.getInstance().startTimer(timerName, timerId, timestamp);
        return timerId;
    }

    /**
     * Returns a copy, so callers cannot change the internal map.
     */
    public Map<String, Integer> getCurrentTimers() {
        return new HashMap<>(timers);
    }

    private Integer getOrCreateTimerId(String timerName) {
        Integer timerId = getTimerId(timerName);
        if (timerId.equals(UNKNOWN_TIMER)) {
            timerId = NEXT_TIMER_ID.getAndIncrement();
            timers.put(timerName, timerId);
        }
        return timerId;
    }

    private Integer getTimerId(String timerName) {
        // ConcurrentHashMap does not allow null values, so a key that is present always maps to a
        // real id.
        return timers.containsKey(timerName) ? timers.get(timerName) : UNKNOWN_TIMER;
    }

}
