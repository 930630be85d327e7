// Stand-in for the Airship SDK's InAppMessageManager: the in-app message listeners; display/finish play the display's part.
package com.urbanairship.iam;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InAppMessageManager {
    public static final InAppMessageManager INSTANCE = new InAppMessageManager();
    private final List<InAppMessageListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(InAppMessageListener listener) { listeners.add(listener); }
    public void removeListener(InAppMessageListener listener) { listeners.remove(listener); }

    /**
     * This and finish are not SDK methods; they act as the display showing and closing a message.
     */
    public void display(String scheduleId, InAppMessage message) {
        for (InAppMessageListener l : listeners) l.onMessageDisplayed(scheduleId, message);
    }

    public void finish(String scheduleId, InAppMessage message, ResolutionInfo info) {
        for (InAppMessageListener l : listeners) l.onMessageFinished(scheduleId, message, info);
    }
}
