/*
 * Room DAO for stored crash strings; getCrash returns only the row with the highest id, or null
 * when none is stored.
 */
package com.ixvoza.lib.seclibng.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface CrashDao {
    @Query("SELECT crash FROM crashes ORDER BY id DESC LIMIT 1")
    suspend fun getCrash(): String?

    @Insert
    suspend fun insertCrash(crash: CrashString)

    @Query("DELETE FROM crashes")
    suspend fun deleteAll()
}
