/*
 * Declares the cache-directory file operations that AndroidFileCache implements over the app's
 * cache directory.
 */
package app.files

import android.net.Uri
import java.io.File

interface FileCache {
    fun ensureDir(path: File): Boolean
    fun getCacheFile(dirName: String): File
    fun getUriForFile2(filePath: String): Uri
    fun deleteFile(filePath: File): Boolean
    fun getNestedCacheFile(dirNameList: List<String>): File
}
