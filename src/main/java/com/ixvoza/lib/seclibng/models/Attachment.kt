package com.ixvoza.lib.seclibng.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter

/**
 * An image saved for a report, named by its file in filesDir. reportId is the report's timestamp
 * until the server gives the report its id.
 */
@Entity(tableName = "attachments")
data class Attachment(
    @PrimaryKey val name: String,
    @ColumnInfo(name = "report_id") val reportId: String?
) {
    constructor(reportId: Long, name: String) : this(name, reportId.toString())

    class Converter {
        @TypeConverter
        fun fromLong(value: Long?): String? = value?.toString()
    }
}
