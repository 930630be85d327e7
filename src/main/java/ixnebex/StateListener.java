package ixnebex;

/**
 * A state listener allows to be notified by the {@link IxneBexContext}
 * about state context.
 *
 * @see #onHeartbeat()
 * @see #onStarted()
 * @see #onPersonalized()
 * @see #onNotPersonalized()
 */
public interface StateListener {

    /**
     * Used to identify the state error while starting, stopping or
     * personalizing the context:
     * <ul>
     * <li>{@link StateError#MISSING_PERMISSIONS}
     * <li>{@link StateError#DEACTIVATED_REMOTELY}
     * </ul>
     */

    public enum StateError {
        /**
         * Identifies an error when the required permissions to enable
         * the context are missing.
         */

        MISSING_PERMISSIONS,


        /**
         * Identifies an error when the SDK is deactivated remotely.
         */

        DEACTIVATED_REMOTELY
    }

    /**
     * Invoked when the context is personalized.
     */

    void onPersonalized();


    /**
     * Invoked when the testing is started.
     */

    void onStarted();


    /**
     * Invoked when the context is not personalized.
     */

    void onNotPersonalized();


    /**
     * Called when testing is stopped using {@link IxneBexContext#stop(StateListener)}.
     */

    void onStopped();


    /**
     * Called in the heartbeat state.
     *
     * @see IxneBexContext#isHeartbeat()
     * @see StateError#DEACTIVATED_REMOTELY
     */

    void onHeartbeat();


    /**
     * Called when starting, stopping or personalizing the context fails.
     *
     * @param stateError {@link StateError} which caused the failure.
     * @see StateError
     */

    void onError(StateError stateError);
}
