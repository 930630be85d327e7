package app.config4;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.storage2.DeviceIdStore;
import app.storage2.AppPrefs;
import ixnebex.IxneBexContext;
import ixnebex.StateListener;

/**
 * The engine's usage tracker: applies personalization requests and resets, keeps the personalized state in the
 * engine's preferences and tells the waiting personalization listeners the outcome.
 */
public class EventDispatcher {

    static final String KEY_PERSONALIZED = "KEY_PERSONALIZED";
    static final String KEY_USER_ID = "KEY_USER_ID";

    private final List<IxneBexContext.PersonalizationListener> callbacks = new CopyOnWriteArrayList<>();

    public static boolean isPersonalized() {
        return AppPrefs.getBoolean2(KEY_PERSONALIZED, false);
    }

    /** Applies the request; a personalization request stores the user and reports onPersonalized. */
    public void dispatch(ProbeRequest request, StateListener listener) {
        if (request.startPersonalization && request.personalized
                && request.consentRequired == ProbeRequest.ConsentMode.ON) {
            AppPrefs.putString(KEY_USER_ID, request.userId);
            AppPrefs.putBoolean(KEY_PERSONALIZED, true);
            listener.onPersonalized();
            notifyCallbacks(IxneBexContext.PersonalizationListener.PersonalizationState.PERSONALIZED);
        } else {
            listener.onNotPersonalized();
        }
    }

    /** Ends the personalization; with newId the random ids are cleared so that new ones are made. */
    public void reset(ProbeRequest.ResetScope scope, boolean newId, StateListener listener) {
        AppPrefs.putBoolean(KEY_PERSONALIZED, false);
        AppPrefs.putString(KEY_USER_ID, "");
        if (newId || scope == ProbeRequest.ResetScope.ALL) {
            DeviceIdStore.clearRandomIds();
        }
        listener.onNotPersonalized();
    }

    /** The listener hears the next personalization outcome once. */
    public void register(IxneBexContext.PersonalizationListener listener) {
        callbacks.add(listener);
    }

    private void notifyCallbacks(IxneBexContext.PersonalizationListener.PersonalizationState state) {
        for (IxneBexContext.PersonalizationListener listener : callbacks) {
            listener.onPersonalizationStatus(state);
        }
        callbacks.clear();
    }
}
