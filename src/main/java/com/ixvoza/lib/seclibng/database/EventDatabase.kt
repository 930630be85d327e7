/*
 * Room database that holds events, crashes, bug reports and attachments in one file named
 * event_database, using Attachment.Converter as its type converter. getDatabase hands out one
 * shared instance, created on the first call.
 */
package com.ixvoza.lib.seclibng.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixvoza.lib.seclibng.models.Attachment

@Database(entities = [Record::class, CrashString::class, BugReportRecord::class, Attachment::class], version = 2, exportSchema = false)
@TypeConverters(Attachment.Converter::class)
abstract class EventDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao
    abstract fun crashDao(): CrashDao
    abstract fun bugReportDao(): BugReportDao
    abstract fun attachmentDao(): AttachmentDao

    companion object {
        @Volatile
        private var INSTANCE: EventDatabase? = null

        fun getDatabase(context: Context): EventDatabase {
            // Double-checked locking: the @Volatile read skips the lock once the database is
            // built. The re-check inside synchronized stops two threads that both saw null from
            // building two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }

             // Opening from schema version 1 without a migration, or on a downgrade, recreates the
             // database. This drops all stored events, crashes, bug reports and attachments.
             val ins = Room.databaseBuilder(
                    context,
                    EventDatabase::class.java,
                    "event_database"
                ).fallbackToDestructiveMigrationFrom(1).fallbackToDestructiveMigrationOnDowngrade().build()
                INSTANCE = ins
                ins
            }
        }
    }
}
