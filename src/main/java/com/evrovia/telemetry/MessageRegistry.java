/*
 * Keeps DataSource entries keyed by their title and answers lookups of subtitle and payload by
 * that key. Every public method is synchronized on the registry, so adds and reads from different
 * threads go through the map one at a time.
 */
package com.evrovia.telemetry;

import app.monitor2.DataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageRegistry {
    private Map<String, DataSource> messages = new HashMap<>();

    private void addIfAbsent(String key, DataSource message) {
        // The first entry for a title is kept; later entries with the same title are ignored
        // without notice.
        if (!messages.containsKey(key))
            messages.put(key, message);
    }

    public synchronized String getHeader(String key) {
        // Returns an empty string for unknown keys.
        return messages.containsKey(key) ? messages.get(key).getSubtitle() : "";
    }

    public synchronized List<DataSource> getAllMessages() {
        // Returns a new list, so callers can change it without touching the registry; the order
        // follows the HashMap, not insertion.
        return new ArrayList<>(messages.values());
    }

    public synchronized void add(DataSource message) {
        // The title is required because it is the key, and the subtitle because getHeader returns
        // it.
        if (message == null || message.getTitle() == null || message.getSubtitle() == null)
            throw new NullPointerException("Supplied message must be non-null and provide non-null tag and header!");
        addIfAbsent(message.getTitle(), message);
    }

    public synchronized DataSource.Renderer getMessageCategory(String key) {
        // Unknown keys give null.
        if (messages.containsKey(key))
            return messages.get(key).getPayload();
        else
            return null;
    }
}
