package ixnebex;

import android.content.Context;
import android.os.Build;

import app.config2.IxneBexConfig;
import app.config4.EventDispatcher;
import app.config4.PermissionManager;
import app.config4.ProbeRequest;
import app.config4.RequestBuilder;
import app.monitor2.Monitor;
import app.telemetry.ApiLogBuffer;
import app.telephony.ServiceLocator;

import com.evrovia.telemetry.OptInOutManager;
import com.evrovia.telemetry.SdkInitLogger;
import com.evrovia.telemetry.ServiceCheck;

import java.util.List;

import lifecycle.RunOnActivate;
import lifecycle.StateMachine;

import static app.config2.ConfigLoader.loadConfig;
import static app.monitor2.Monitor.checkState;
import static app.monitor2.Monitor.getStateMachine;
import static app.monitor2.Monitor.initialize;
import static app.monitor2.Monitor.logException;
import static app.storage2.DeviceIdStore.getRandomId2;
import static app.telemetry.ApiLogBuffer.getElapsedRealtime;
import static app.telemetry.ApiLogBuffer.logCall;
import static app.telemetry.ApiLogBuffer.logCallDuration;
import static app.telemetry.ApiLogBuffer.logCallWithSuffix;
import static com.evrovia.telemetry.ArgumentChecks.checkNotNull;
import static com.evrovia.telemetry.SdkInitLogger.logInitialization;
import static ixnebex.IxneBexContext.Environment2.PRE_PRODUCTION;
import static ixnebex.IxneBexContext.Environment2.PRODUCTION;
import static ixnebex.IxneBexContext.Permissions.PermissionStatus.GRANTED;
import static ixnebex.IxneBexContext.Permissions.PermissionStatus.MISSING_MANIFEST_DECLARATION;
import static ixnebex.IxneBexContext.Permissions.PermissionStatus.PERMISSION_NOT_GRANTED;
import static ixnebex.IxneBexContext.PersonalizationListener.PersonalizationState.DISABLED_REMOTELY;
import static ixnebex.IxneBexContext.PersonalizationListener.PersonalizationState.INACTIVE;
import static ixnebex.IxneBexContext.PersonalizationListener.PersonalizationState.PERSONALIZED;
import static ixnebex.StateListener.StateError.DEACTIVATED_REMOTELY;

/**
 * {@link IxneBexContext} represents the context of network testing.
 * <ul>
 * <li>Use {@link #IxneBexContext(Context, Environment2)}
 * to initialize a new {@link IxneBexContext} for a given application.
 * <li>Use {@link #start(StateListener)} to enable the testing.
 * <li>Use {@link #stop(StateListener)} to disable the testing.
 * <li>Use {@link #startPersonalized(StateListener, String)} to personalize the testing with
 * the given user ID.
 * <li>Other methods are used to fetch the current test status, user settings and personalized ID.
 * </ul>
 *
 * @see IxneBexContext#IxneBexContext(Context, Environment2)
 * @see #stop(StateListener)
 * @see #startPersonalized(StateListener, String)
 */
public class IxneBexContext {

    /**
     * The type of environment to target when the SDK is initializing.
     */
    public enum Environment2 {

        /**
         * The pre-production environment.
         */
        PRE_PRODUCTION,

        /**
         * The production environment.
         */
        PRODUCTION
    }


    /**
     * Used for notify the application about the user status (personalized or not).
     */
    public interface PersonalizationListener {

        /**
         * resetUserID tests these states in order DISABLED_REMOTELY, PERSONALIZED, INACTIVE, and
         * only the first match is reported.
         */
        enum PersonalizationState {
            /**
             * Personalization is disabled remotely.
             */
            DISABLED_REMOTELY,


            /**
             * The context is already personalized.
             */
            PERSONALIZED,


            /**
             * The SDK isn't active.
             */
            INACTIVE
        }

        /**
         * Invoked after the current {@link IxneBexContext} personalization state is fetched.
         *
         * @param state {@link PersonalizationState}
         *
         */
        void onPersonalizationStatus(PersonalizationState state);


        /**
         * Invoked after the current {@link IxneBexContext} user ID is changed.
         *
         * @param newUserId New user ID
         */
        void onUserIdChanged(String newUserId);
    }

    /**
     * Initializes the SDK for the given application context and environment.
     *
     * @param context     {@link Context} of the application.
     * @param environment {@link Environment2} which indicates the target of the module.
     * @throws Exception when no configuration matches the environment.
     * @see #start(StateListener)
     */
    public IxneBexContext(final Context context, final Environment2 environment) throws Exception {
        // The start time is taken before the try, so the finally block logs a duration even when a
        // null check or config lookup throws.
        final long start = getElapsedRealtime();
        try {

            checkNotNull(context, "context");
            checkNotNull(environment, "environment");
            final IxneBexConfig ixneBexConfig;

            // A config is loaded only for the two listed environments. Any other value leaves it
            // null and ends in the default branch below.
            if (environment == PRE_PRODUCTION || environment == PRODUCTION) {
                ixneBexConfig = loadConfig(context, environment);
            } else {
                ixneBexConfig = null;
            }

            // A null config is fatal. The constructor throws, with one message per environment,
            // and never initializes Monitor.
            if (ixneBexConfig == null) {
                switch (environment) {
                    case PRODUCTION:
                        throw new IxneBexException("Invalid IxneBex initialization for PRODUCTION environment," +
                                " please set your app's PlayStore package name in your build environment.");

                    case PRE_PRODUCTION:
                        throw new IxneBexException("Invalid IxneBex initialization for PRE_PRODUCTION environment," +
                                " please verify that your app's package name and debug build settings are in line with the pre-prod initialization policies.");
                    default:
                        throw new IxneBexException("Invalid IxneBex initialization, please choose a proper environment.");
                }
            } else {
                // init() throws unless Monitor.getInstance() is non-null, so this constructor must
                // complete before init() is called.
                initialize(context, ixneBexConfig);
            }
        } finally {
            logCallDuration(IxneBexContext.class.getSimpleName(), "IxneBexContext", start, getElapsedRealtime());
        }
    }

    /**
     * After initializing a context using {@link #IxneBexContext(Context, Environment2)},
     * you need to initialize the SDK test engine with this method.
     *
     * @throws Exception If the context is not initialized properly or required services are not declared.
     */
    public void init() throws Exception {

        final Monitor monitor = Monitor.getInstance();

        // There is no Monitor instance, so the constructor did not complete.
        if (monitor == null) {
                throw new IxneBexException("Invalid IxneBex initialization.");
        } else {

            // Missing services are logged with a suffix and abort init before the monitor is
            // started.
            if (!ServiceCheck.hasDeclaredServices(Monitor.getAppContext())) {
                ApiLogBuffer.logCallWithSuffix(IxneBexContext.class.getSimpleName(), "init", "missing service", getElapsedRealtime());
                throw new IxneBexException("Missing service declaration(s), Check if all required services are declared in your Manifest file.");
            }
            // Unlike missing services, missing permissions only log an error and init carries on.
            if (!Monitor.getQuotas().hasAllPermissions()) {
                ApiLogBuffer.logCallWithSuffix(IxneBexContext.class.getSimpleName(), "init", "missing permission", getElapsedRealtime());
               SdkInitLogger.Logger2.log(SdkInitLogger.Logger2.LogCategory.ERROR, "Missing permission declaration(s), Check if all required permissions are declared in your Manifest file.");
            }

            ApiLogBuffer.logCall(IxneBexContext.class.getSimpleName(), "init", getElapsedRealtime());
            // start2 runs before restart, and logInitialization runs only when both return without
            // throwing.
            monitor.start2();
            monitor.restart();
            logInitialization();
        }
    }


    /**
     * Enable the testing with the given {@link StateListener}.
     *
     * @param stateListener The {@link StateListener} to notify when the context is started.
     */
    public static void start(final StateListener stateListener) {

        // The call is logged before the null check, so a rejected call is still recorded.
        logCall(IxneBexContext.class.getSimpleName(), "start", getElapsedRealtime());


        checkNotNull(stateListener, "stateListener");

        // When ready, onStarted fires at once on the caller's thread. Otherwise the listener is
        // handed to the monitor and notified later.
        if (getStateMachine().isReady()) {
            stateListener.onStarted();
        } else {
            Monitor.getInstance().submitRequest(stateListener);
        }
    }

    /**
     * Enable the personalized testing with the specified user ID.
     * If the SDK testing is not enabled, the context is started first.
     *
     * @param stateListener The {@link StateListener} to notify when the context is personalized.
     * @param userId        The user ID to associate with the generated tests.
     * @see #IxneBexContext(Context, Environment2)
     * @see #isPersonalized()
     * @see #getUserID()
     */
    public static void startPersonalized(final StateListener stateListener, final String userId) throws IxneBexException {
        logCall(IxneBexContext.class.getSimpleName(), "startPersonalized", getElapsedRealtime());

        checkNotNull(stateListener, "stateListener");

        // The heartbeat check comes before the opt-in check. When already opted in,
        // personalization is deferred through RunOnActivate on the state machine.
        if (isHeartbeat()) {
            stateListener.onError(DEACTIVATED_REMOTELY);
        } else if (!isEnabled()) {
            //start IxneBex to enable personalization
            start(new NoOpStateListener() {
                @Override
                public void onStarted() {
                    // Personalization begins only after start succeeds. Start errors go to the
                    // caller's listener and other callbacks are dropped.
                    startPersonalization(stateListener, userId);
                }

                @Override
                public void onError(StateError error) {
                    stateListener.onError(error);
                }
            });
        } else {
            //the SDK is already enabled, enable personalization
            RunOnActivate.create(getStateMachine(), () -> startPersonalizedWhenReady(stateListener, userId));
        }
    }


    /**
     * Stop the testing.
     *
     * @param stateListener listens on the stopping status
     */
    public static void stop(final StateListener stateListener) {

        logCall(IxneBexContext.class.getSimpleName(), "stop", getElapsedRealtime());

        checkNotNull(stateListener, "stateListener");

        // A state machine that is not ready counts as already stopped, and onStopped fires at
        // once.
        if (!getStateMachine().isReady()) {
            stateListener.onStopped();
        } else {
            Monitor.getInstance().forceUpdate(stateListener);
        }
    }

    /**
     * Stop the personalized testing and reset user ID if {@code newId} is set to {@code true}.
     *
     * @param stateListener The {@link StateListener} to notify when personalization is terminated.
     * @param newId         {@code true}  when reset user ID is allowed, {@code false} to keep existing one.
     * @see #startPersonalized(StateListener, String)
     */
    public static void stopPersonalized(final StateListener stateListener, final boolean newId) throws IxneBexException {
        // The suffix records whether a new ID was requested.
        logCallWithSuffix(IxneBexContext.class.getSimpleName(), "stopPersonalized", newId ? "new ID" : "keep ID", getElapsedRealtime());

        checkNotNull(stateListener, "stateListener");

        if (isHeartbeat()) {
            stateListener.onError(DEACTIVATED_REMOTELY);
        } else if (!isPersonalized()) {
            // With nothing to stop, only onNotPersonalized is reported and no reset is issued.
            stateListener.onNotPersonalized();
        } else {
            final Monitor monitor = Monitor.getInstance();
            if (monitor != null) {
                // USER_ONLY limits the reset to user data. newId chooses whether the user ID is
                // regenerated.
                monitor.getUsageTracker().reset(ProbeRequest.ResetScope.USER_ONLY,  newId, stateListener);
            }
        }
    }

    /**
     * Similar to {@link #stopPersonalized(StateListener, boolean)}, but does not reset
     * the user ID.
     *
     * @param stateListener the {@link StateListener} to notify when personalization is terminated.
     * @see #startPersonalized(StateListener, String)
     */
    public static void stopPersonalizedKeepingId(final StateListener stateListener) throws IxneBexException {
        stopPersonalized(stateListener, false);
    }

    /**
     * Indicates if user testing is personalized.
     *
     * @return {@code true} when testing is personalized, {@code false} otherwise.
     * @see #start(StateListener)
     * @see #startPersonalized(StateListener, String)
     */
    public static boolean isPersonalized() {
        // In heartbeat state this returns false at once, before any timing or logging.
        if (isHeartbeat()) {
            return false;
        }
        final long start = getElapsedRealtime();
        try {
            return checkState();
        } catch (Exception exception) {
            // Any failure in checkState counts as not personalized.
            logException(exception);
            return false;
        } finally {
            logCallDuration(IxneBexContext.class.getSimpleName(), "isPersonalized", start, getElapsedRealtime());
        }
    }

    /**
     * Reset the user ID. The result is reported to the given listener, which is also
     * notified when personalization is disabled remotely, the context is already
     * personalized or the SDK isn't active.
     *
     * @param listener used to determine the status after using this method.
     */
    public static void resetUserID(final PersonalizationListener listener) throws IxneBexException {
        ApiLogBuffer.logCall(IxneBexContext.class.getSimpleName(), "resetUserID", getElapsedRealtime());

        checkNotNull(listener, "listener");

        if (isHeartbeat() && (listener != null)) {
            listener.onPersonalizationStatus(DISABLED_REMOTELY);
        } else if (isPersonalized()) {
            listener.onPersonalizationStatus(PERSONALIZED);

        } else if (!isActive()) {
            listener.onPersonalizationStatus(INACTIVE);

        } else {
            final Monitor monitor = Monitor.getInstance();
            if (monitor != null) {
                // The outcome reaches the listener later through the registered callback.
                monitor.registerCallback(listener);
            } else {
                listener.onPersonalizationStatus(INACTIVE);
            }
        }
    }

    private static void startPersonalizedWhenReady(StateListener stateListener, String userId) {
        startPersonalization(stateListener, userId);
    }

    private static void startPersonalization(StateListener stateListener, String userId) {
        final Monitor monitor = Monitor.getInstance();
        if (monitor != null) {
            final EventDispatcher tracker = monitor.getUsageTracker();
            // An already personalized context reports onPersonalized without dispatching a
            // request.
            if (isPersonalized()) {
                stateListener.onPersonalized();
            } else {
                final ProbeRequest request = new RequestBuilder();
                // A null user ID is sent as an empty string.
                request.userId = (userId == null) ? "" : userId;
                // All four flags and consent ON are set together for every personalization
                // request.
                request.personalized = true;
                request.trackingEnabled = true;
                request.startPersonalization = true;
                request.consentRequired = ProbeRequest.ConsentMode.ON;
                tracker.dispatch(request, stateListener);
            }
        }
    }

    /**
     * Get the current user ID used for personalization.
     *
     * @return {@code null} when the SDK is in heartbeat state or the ID can't be retrieved,
     * otherwise it returns the personalized ID of the user.
     */
    public static String getUserID() {

        // In heartbeat state this returns null, the same value as a failed lookup.
        if (isHeartbeat()) {
            return null;
        }
        final long start = getElapsedRealtime();
        try {
            return getRandomId2();
        } catch (Exception e) {
            logException(e);
            return null;
        } finally {
            logCallDuration(IxneBexContext.class.getSimpleName(), "getUserID", start, getElapsedRealtime());
        }
    }

    /**
     * Indicates if the SDK state is active.
     *
     * @return {@code true} when the SDK state is active, {@code false} otherwise.
     * @see #start(StateListener)
     */
    public static boolean isActive() {
        try {
            // Failures read as false, so isActive and isHeartbeat can both be false at once.
            return (getStateMachine().getCurrentState() == StateMachine.State.ACTIVE);
        } catch (Exception exception) {
            logException(exception);
            return false;
        }
    }

    /**
     * Check if the SDK is in heartbeat state (deactivated remotely).
     *
     * @return {@code true} when the SDK is in heartbeat state, {@code false} otherwise.
     * @see #isActive()
     */
    public static boolean isHeartbeat() {
        try {
            return (getStateMachine().getCurrentState() == StateMachine.State.HEARTBEAT);
        } catch (Exception exception) {
            logException(exception);
            return false;
        }
    }

    /**
     * Indicates if the SDK testing is enabled (opt-in).
     *
     * @return {@code true} when the SDK testing is enabled, {@code false} otherwise.
     */
    public static boolean isEnabled() {
        try {
            // A failing opt-in lookup counts as opted out, and startPersonalized then starts the
            // SDK first.
            return OptInOutManager.isOptInStored();
        } catch (Exception exception) {
            logException(exception);
            return false;
        }
    }

    /**
     * Logs the given exception, if any.
     *
     * @param exception the exception to log, may be {@code null}.
     */
    public static void reportException(Exception exception) {
        // A null exception is ignored.
        if (exception != null) {
            logException(exception);
        }
    }

    /**
     * Provides helper methods to handle the Android permissions required by the SDK.
     */

    public static class Permissions {

        /**
         * The permission status of the SDK.
         */

        public enum PermissionStatus {
            /**
             * The required permissions are granted.
             */
            GRANTED,


            /**
             * The required permissions are not declared in the {@code AndroidManifest} file.
             */
            MISSING_MANIFEST_DECLARATION,


            /**
             * The required runtime permissions are not granted.
             */
            PERMISSION_NOT_GRANTED

        }


        /**
         * Retrieve the required permissions that are not granted.
         *
         * @return an array of missing permissions, or {@code null} on failure.
         */
        public static String[] getMissingPermissions() {
            final long start = getElapsedRealtime();
            try {
                final List<String> result = Monitor.getQuotas().listMissingPermissions();
                // A sized array keeps the result exactly as long as the list. An empty list gives
                // an empty array, and failure gives null.
                return result.toArray(new String[result.size()]);
            } catch (Exception exception) {
                Monitor.logException(exception);
                return null;
            } finally {
                // The duration is logged as getRequiredPermissionsNotGranted, not under the method
                // name.
                logCallDuration("IxneBex.Permissions", "getRequiredPermissionsNotGranted", start, getElapsedRealtime());
            }
        }

        /**
         * Retrieve the permission status of the SDK.
         *
         * @return the permission status of the SDK.
         * @see IxneBexContext.Permissions#getMissingPermissions()
         */
        public static PermissionStatus getPermissionStatus() {
            // GRANTED stays whenever runtime permissions are not required, for example on every
            // API level below 23.
            PermissionStatus status = GRANTED;
            if (isRuntimePermissionRequired()) {
                final PermissionManager quotas = Monitor.getQuotas();
                // Manifest problems take precedence over runtime grants.
                if (!quotas.isManifestPermissionDeclared() || !quotas.isManifestComplete()) {
                    status = MISSING_MANIFEST_DECLARATION;
                } else if (!quotas.isGranted()) {
                    status = PERMISSION_NOT_GRANTED;
                }
            }
            return status;
        }


        /**
         * Determine if runtime permissions are required on the device API level (Android 6+)
         * and still have to be requested.
         *
         * @return {@code true} when runtime permissions are needed, {@code false} otherwise.
         */
        public static boolean isRuntimePermissionRequired() {
            final int apiLevel = ServiceLocator.getSdkVersion();

            // Below API 23 there are no runtime permissions to request.
            if (apiLevel < Build.VERSION_CODES.M) {
                return false;
            }
            final boolean granted = Monitor.getQuotas().isGranted();
            // On API 24 and above, any missing grant is enough. At API 23 the request check also
            // has to agree.
            if ((apiLevel >= Build.VERSION_CODES.N) && !granted) {
                return true;
            } else {
                // For example, API 23, not granted and shouldRequest false gives false, while API
                // 24 and not granted gives true.
                return !granted && Monitor.getQuotas().shouldRequest(true);
            }
        }

    }
}
