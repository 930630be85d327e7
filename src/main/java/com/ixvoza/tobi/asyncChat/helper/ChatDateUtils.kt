package com.ixvoza.tobi.asyncChat.helper

import android.content.Context
import android.text.format.DateFormat
import java.util.Date

object ChatDateUtils {
    /**
     * The day of a message in the device's date format, for the list's date headers.
     */
    fun formatDate(context: Context, date: Date): String = DateFormat.getDateFormat(context).format(date)
}
