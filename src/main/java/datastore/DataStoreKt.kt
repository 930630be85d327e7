/*
 * Builds a File for a named datastore file under the app's files directory.
 */
package datastore

import android.content.Context
import java.io.File

fun Context.dataStoreFile(fileName: String): File {
    return File(applicationContext.filesDir, "datastore/$fileName")
}
