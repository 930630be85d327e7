// Stand-in for the class Room's annotation processor generates for EventDatabase (no processor runs in this build): the tables and DAO queries the annotations declare.
package com.ixvoza.lib.seclibng.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.CoroutinesRoom
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.ixvoza.lib.seclibng.models.Attachment
import kotlinx.coroutines.flow.Flow

class EventDatabase_Impl : EventDatabase() {

    private companion object {
        val tables = arrayOf("events", "crashes", "bugreports", "attachments")
    }

    /**
     * In this stub the callback is used bare; Room's generated helper wraps it in RoomOpenHelper,
     * which keeps a room_master_table holding the schema's identity hash and checks that hash on
     * every open.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = object : SupportSQLiteOpenHelper.Callback(2) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`time` INTEGER NOT NULL, `event` TEXT NOT NULL, PRIMARY KEY(`time`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `crashes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `crash` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `bugreports` (`time` INTEGER NOT NULL, `bugreport` TEXT NOT NULL, PRIMARY KEY(`time`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `attachments` (`name` TEXT NOT NULL, `report_id` TEXT, PRIMARY KEY(`name`))")
            }

            // In this stub every upgrade drops and recreates all four tables, so stored rows are
            // lost. Room instead runs the registered migrations, drops tables only when
            // destructive fallback is allowed, and otherwise throws IllegalStateException.
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                tables.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
                onCreate(db)
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }
        }
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, *tables)

    /**
     * In this stub each table is emptied in its own transaction. Room's generated clearAllTables
     * empties all of them in one transaction, then checkpoints the WAL and vacuums the file.
     */
    override fun clearAllTables() = tables.forEach { table -> write { execSQL("DELETE FROM `$table`") } }

    /** runs a change in a transaction, so the invalidation tracker tells the flows */
    fun <T> write(block: SupportSQLiteDatabase.() -> T): T {
        beginTransaction()
        try {
            return openHelper.writableDatabase.block().also { setTransactionSuccessful() }
        } finally {
            endTransaction()
        }
    }

    fun strings(sql: String, vararg args: Any?): List<String> =
        query(sql, arrayOf(*args)).use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }

    fun count(sql: String): Int = query(sql, null).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }

    suspend fun <T> run(block: () -> T): T = CoroutinesRoom.execute(this, false) { block() }

    fun <T> watch(table: String, block: () -> T): Flow<T> = CoroutinesRoom.createFlow(this, false, arrayOf(table)) { block() }

    private val events = object : EventDao {
        override fun getEventsCount() = watch("events") { count("SELECT COUNT(*) FROM events") }
        override suspend fun getOldestEvents(count: Int) = run { strings("SELECT event FROM events ORDER BY time ASC LIMIT ?", count) }
        override suspend fun insertEvent(event: Record) = run {
            write {
                insert("events", SQLiteDatabase.CONFLICT_IGNORE, ContentValues().apply { put("time", event.time); put("event", event.event) })
            }
        }
        override suspend fun deleteOldestEvent() = run { write { execSQL("DELETE FROM events WHERE time IN (SELECT time FROM events ORDER BY time ASC LIMIT 1)") } }
        override suspend fun deleteEventsBefore(timestamp: Long) = run { write { execSQL("DELETE FROM events WHERE time <= ?", arrayOf(timestamp)) } }
        override suspend fun deleteEvents(count: Int) = run { write { execSQL("DELETE FROM events WHERE time IN (SELECT time FROM events ORDER BY time ASC LIMIT ?)", arrayOf(count)) } }
        override suspend fun deleteEvents(events: List<Record>) = run { write { events.forEach { delete("events", "time = ?", arrayOf(it.time)) } } }
        override suspend fun deleteAll() = run { write { execSQL("DELETE FROM events") } }
    }

    private val bugReports = object : BugReportDao {
        override fun getBugReports() = watch("bugreports") { strings("SELECT bugreport FROM bugreports") }
        override suspend fun insertBugReport(bugReport: BugReportRecord) = run {
            write {
                insert("bugreports", SQLiteDatabase.CONFLICT_ABORT, ContentValues().apply { put("time", bugReport.time); put("bugreport", bugReport.bugreport) })
            }
        }
        override suspend fun getOldestBugReports(count: Int) = run { strings("SELECT bugreport FROM bugreports ORDER BY time ASC LIMIT ?", count) }
        override suspend fun deleteOldestBugReport() = run { write { execSQL("DELETE FROM bugreports WHERE time IN (SELECT time FROM bugreports ORDER BY time ASC LIMIT 1)") } }
        override suspend fun deleteBugReport(bugReport: BugReportRecord) = run { write { delete("bugreports", "time = ?", arrayOf(bugReport.time)); Unit } }
        override suspend fun deleteAll() = run { write { execSQL("DELETE FROM bugreports") } }
        override fun getBugReportsCount() = watch("bugreports") { count("SELECT COUNT(*) FROM bugreports") }
    }

    private val attachments = object : AttachmentDao {
        private fun values(a: Attachment) = ContentValues().apply { put("name", a.name); put("report_id", a.reportId) }
        override suspend fun insertAttachment(attachment: Attachment) = run { write { insert("attachments", SQLiteDatabase.CONFLICT_ABORT, values(attachment)); Unit } }
        override suspend fun insertAttachments(attachments: List<Attachment>) = run { write { attachments.forEach { insert("attachments", SQLiteDatabase.CONFLICT_ABORT, values(it)) } } }
        override fun getAllAttachmentsHavesReportsIds() = watch("attachments") { strings("SELECT DISTINCT report_id FROM attachments WHERE report_id IS NOT NULL") }
        override suspend fun getReportAttachments(reportId: String) = run {
            query("SELECT name, report_id FROM attachments WHERE report_id = ?", arrayOf(reportId)).use { c ->
                List(c.count) { c.moveToPosition(it); Attachment(c.getString(0), c.getString(1)) }
            }
        }
        override suspend fun setReportId(tempId: Long, newId: String) = run { write { execSQL("UPDATE attachments SET report_id = ? WHERE report_id = ?", arrayOf(newId, tempId.toString())) } }
        override suspend fun deleteReportAttachments(attachments: List<Attachment>) = run { write { attachments.forEach { delete("attachments", "name = ?", arrayOf(it.name)) } } }
        override suspend fun deleteAll() = run { write { execSQL("DELETE FROM attachments") } }
    }

    private val crashes by lazy { CrashDao_Impl(this) }

    override fun eventDao(): EventDao = events
    override fun crashDao(): CrashDao = crashes
    override fun bugReportDao(): BugReportDao = bugReports
    override fun attachmentDao(): AttachmentDao = attachments
}
