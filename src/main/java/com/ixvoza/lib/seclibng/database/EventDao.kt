/*
 * Room DAO for the events table, ordered by its time primary key. Events are counted through a
 * Flow, read oldest first in batches, and trimmed by count, by age or by explicit records.
 */
package com.ixvoza.lib.seclibng.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface EventDao {
    @Query("SELECT COUNT(*) FROM events")
    fun getEventsCount(): Flow<Int>

    @Query("SELECT event FROM events ORDER BY time ASC LIMIT :count")
    suspend fun getOldestEvents(count: Int): List<String>

    /**
     * IGNORE skips a row whose time already exists and returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertEvent(event: Record) : Long

    @Query("DELETE FROM events WHERE time IN (SELECT time FROM events ORDER BY time ASC LIMIT 1)")
    suspend fun deleteOldestEvent()

    /**
     * Inclusive: an event at exactly timestamp is also removed.
     */
    @Query("DELETE FROM events WHERE time <= :timestamp")
    suspend fun deleteEventsBefore(timestamp: Long)

    @Query("DELETE FROM events WHERE time IN (SELECT time FROM events ORDER BY time ASC LIMIT :count)")
    suspend fun deleteEvents(count: Int)

    @Delete
    suspend fun deleteEvents(events: List<Record>)

    @Query("DELETE FROM events")
    suspend fun deleteAll()
}
