// Stand-in for the Airship SDK's ActionRegistry: actions by name.
package com.urbanairship.actions;

import java.util.HashMap;
import java.util.Map;

public class ActionRegistry {
    private final Map<String, Action> actions = new HashMap<>();

    public synchronized void registerAction(Action action, String... names) {
        for (String name : names) actions.put(name, action);
    }

    public synchronized void unregisterAction(String name) { actions.remove(name); }

    public synchronized Action getAction(String name) { return actions.get(name); }
}
