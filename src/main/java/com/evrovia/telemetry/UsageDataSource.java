package com.evrovia.telemetry;

/**
 * A collector whose records the engine keeps in its {@link DataStore}: it stages the records not
 * yet saved, is handed the store to save them, and drops the staged copy afterwards.
 */
public interface UsageDataSource {

    boolean stagePendingRecords();

    void persist(DataStore store) throws Exception;

    void clearPending();
}
