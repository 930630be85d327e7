// Stand-in for Tealium's com.tealium:library (not served): named instances that turn trackView/trackEvent into dispatches (data + data sources), ask the validators, tell the send listeners and keep what was sent.
package com.tealium.library;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.tealium.internal.data.Dispatch;
import com.tealium.internal.listeners.DispatchSendListener;
import com.tealium.internal.tagbridge.RemoteCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Tealium {
    private static final Map<String, Tealium> instances = new ConcurrentHashMap<>();

    private final Config config;
    private final DataSources dataSources;
    private final Map<String, RemoteCommand> remoteCommands = new ConcurrentHashMap<>();
    /** every dispatch sent, in order */
    public final List<Dispatch> sent = new CopyOnWriteArrayList<>();
    /** dispatches a validator asked to hold back */
    public final List<Dispatch> queued = new CopyOnWriteArrayList<>();

    private Tealium(Config config) {
        this.config = config;
        this.dataSources = new DataSources(config.application.getSharedPreferences(
                "tealium." + config.account + "." + config.profile + "." + config.environment, Context.MODE_PRIVATE));
    }

    public static Tealium createInstance(String name, Config config) {
        Tealium tealium = new Tealium(config);
        instances.put(name, tealium);
        return tealium;
    }

    public static Tealium getInstance(String name) {
        return instances.get(name);
    }

    public DataSources getDataSources() {
        return dataSources;
    }

    /**
     * Commands are only stored; nothing in this stub invokes them, while the library runs them
     * when tag management calls them by name.
     */
    public void addRemoteCommand(RemoteCommand command) {
        remoteCommands.put(command.getCommandName(), command);
    }

    public void trackView(String viewName, Map<String, ?> data) {
        track("view", "screen_title", viewName, data);
    }

    public void trackEvent(String eventName, Map<String, ?> data) {
        track("link", "link_id", eventName, data);
    }

    private void track(String type, String nameKey, String name, Map<String, ?> data) {
        Dispatch dispatch = new Dispatch();
        dispatch.putAll(dataSources.getPersistentDataSources().getAll());
        dispatch.putAll(dataSources.getVolatileDataSources());
        if (data != null) dispatch.putAll(data);
        dispatch.put("tealium_event_type", type);
        dispatch.put(nameKey, name);
        boolean queue = false;
        for (DispatchValidator validator : config.dispatchValidators) {
            queue = validator.shouldQueue(dispatch, queue);
        }
        if (queue) {
            // A held-back dispatch is only kept in queued and is never sent later; the library
            // sends its queue on once it is released.
            queued.add(dispatch);
            return;
        }
        for (EventListener listener : config.eventListeners) {
            if (listener instanceof DispatchSendListener) ((DispatchSendListener) listener).onDispatchSend(dispatch);
        }
        // Records the dispatch in sent and nothing goes over the network, unlike the library,
        // which sends it on.
        sent.add(dispatch);
    }

    public static final class Config {
        final Application application;
        final String account;
        final String profile;
        final String environment;
        private final List<DispatchValidator> dispatchValidators = new ArrayList<>();
        private final List<EventListener> eventListeners = new ArrayList<>();

        private Config(Application application, String account, String profile, String environment) {
            this.application = application;
            this.account = account;
            this.profile = profile;
            this.environment = environment;
        }

        public static Config create(Application application, String account, String profile, String environment) {
            return new Config(application, account, profile, environment);
        }

        public List<DispatchValidator> getDispatchValidators() {
            return dispatchValidators;
        }

        public List<EventListener> getEventListeners() {
            return eventListeners;
        }

        /** The stand-in keeps no log, so the level is not used. */
        public Config setForceOverrideLogLevel(String logLevel) {
            return this;
        }
    }

    public static final class DataSources {
        private final Map<String, Object> volatileDataSources = new ConcurrentHashMap<>();
        private final SharedPreferences persistentDataSources;

        DataSources(SharedPreferences persistent) {
            this.persistentDataSources = persistent;
        }

        public Map<String, Object> getVolatileDataSources() {
            return volatileDataSources;
        }

        public SharedPreferences getPersistentDataSources() {
            return persistentDataSources;
        }
    }
}
