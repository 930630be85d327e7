/*
 * Room DAO for the bugreports table, keyed by time, so the time column gives the age order used to
 * read and trim the oldest reports.
 */
package com.ixvoza.lib.seclibng.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface BugReportDao {
    @Query("SELECT bugreport FROM bugreports")
    fun getBugReports(): Flow<List<String>>

    @Insert
    suspend fun insertBugReport(bugReport: BugReportRecord) : Long

    @Query("SELECT bugreport FROM bugreports ORDER BY time ASC LIMIT :count")
    suspend fun getOldestBugReports(count: Int): List<String>

    /**
     * Removes at most one row, the one with the smallest time, and does nothing when the table is
     * empty.
     */
    @Query("DELETE FROM bugreports WHERE time IN (SELECT time FROM bugreports ORDER BY time ASC LIMIT 1)")
    suspend fun deleteOldestBugReport()

    @Delete
    suspend fun deleteBugReport(bugReport: BugReportRecord)

    @Query("DELETE FROM bugreports")
    suspend fun deleteAll()

    @Query("SELECT COUNT(*) FROM bugreports")
    fun getBugReportsCount(): Flow<Int>
}
