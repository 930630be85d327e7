/*
 * Implements FileCache over the app's cache directory: it resolves names under it, creates and
 * deletes paths, and builds content Uris through FileProvider.
 */
package app.files

import android.app.Application
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class AndroidFileCache(private val application: Application) : FileCache {
    override fun ensureDir(path: File): Boolean {
        // Returns false when the path already exists, so false does not always mean failure.
        return when {
            path.exists() -> false
            else -> path.mkdirs()
        }
    }

    override fun getCacheFile(dirName: String): File {
        return File(application.cacheDir, dirName)
    }

    override fun getUriForFile2(filePath: String): Uri {
        return FileProvider.getUriForFile(
            application.applicationContext,
            "com.example.mobile.release.fileprovider",
            File(filePath)
        )
    }

    override fun deleteFile(filePath: File): Boolean {
        // deleteRecursively also removes any directory contents.
        return if (filePath.exists()) {
            filePath.deleteRecursively()
        } else false
    }

    override fun getNestedCacheFile(dirNameList: List<String>): File {
        // The names are joined with "/", so ["a", "b"] gives cacheDir/a/b.
        return File(application.cacheDir, dirNameList.joinToString("/"))
    }
}
