/*
 * Bug-report row keyed by time; equal times collide on insert.
 */
package com.ixvoza.lib.seclibng.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bugreports")
data class BugReportRecord(
    @PrimaryKey val time: Long,
    val bugreport: String
)
