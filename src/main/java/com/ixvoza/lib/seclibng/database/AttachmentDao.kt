/*
 * Room DAO over the attachments table, which groups rows by report_id. Rows are inserted, listed
 * per report, moved from one report id to another with setReportId, and deleted per report or all
 * at once.
 */
package com.ixvoza.lib.seclibng.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.ixvoza.lib.seclibng.models.Attachment
import kotlinx.coroutines.flow.Flow

@Dao
interface AttachmentDao {
    // Attachment
    @Insert
    suspend fun insertAttachment(attachment: Attachment)

    @Insert
    suspend fun insertAttachments(attachments: List<Attachment>)

    /**
     * Emits again whenever the table changes, and each non-null report id appears once.
     */
    @Query("SELECT DISTINCT report_id FROM attachments WHERE report_id IS NOT NULL")
    fun getAllAttachmentsHavesReportsIds(): Flow<List<String>>

    @Query("SELECT * FROM attachments WHERE report_id = :reportId")
    suspend fun getReportAttachments(reportId: String): List<Attachment>

    @Query("UPDATE attachments SET report_id = :newId WHERE report_id = :tempId")
    suspend fun setReportId(tempId: Long, newId: String)

    @Delete
    suspend fun deleteReportAttachments(attachments: List<Attachment>)

    @Query("DELETE FROM attachments")
    suspend fun deleteAll()
}
