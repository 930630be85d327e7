/*
 * Event row; time is the primary key, so duplicate times collide.
 */
package com.ixvoza.lib.seclibng.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "events")
data class Record(
    @PrimaryKey var time: Long,
    val event: String
)
