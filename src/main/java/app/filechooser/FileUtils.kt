/*
 * Builds FileData for a content URI. createFileData queries the provider for name and size,
 * derives the readable size, extension and base name from them, and sizes and fetches a thumbnail
 * when the content decodes as an image. It then copies the bytes into an app directory unless
 * STORAGE_NONE is given. copyToCache refuses any name whose canonical path leaves the chosen
 * directory.
 */
package app.filechooser

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import android.os.CancellationSignal
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.ixvoza.tobi.asyncChat.constants.FileStorageDir
import com.ixvoza.tobi.data.model.ThumbNailWidthHeight
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.text.Format

internal object FileUtils {

    fun copyToCache(
        context: Context,
        uri: Uri,
        filename: String,
        fileStorageDir: FileStorageDir = FileStorageDir.STORAGE_CACHE
    ): File? {
        // The stream is opened before any check, so the early return and the catch both close it.
        val inputStream = context.contentResolver.openInputStream(uri)
        val dir = when (fileStorageDir) {
            FileStorageDir.STORAGE_NONE -> context.cacheDir
            FileStorageDir.STORAGE_CACHE -> context.cacheDir
            FileStorageDir.STORAGE_INTERNAL -> context.filesDir
            FileStorageDir.STORAGE_EXTERNAL -> context.externalCacheDir
        }

        return try {
            val myFile = File(dir, filename)
            // A name such as "../x" resolves outside dir once canonicalised and yields null
            // instead of being written.
            if (!isInsideDir(dir, myFile)) {
                inputStream?.close()
                return null
            }
            // createNewFile keeps an existing file; FileOutputStream below truncates it, so an
            // earlier same-named copy is overwritten.
            myFile.createNewFile()

            inputStream?.use { input ->
                FileOutputStream(myFile).use { output ->
                    input.copyTo(output)
                }
            }

            myFile
        } catch (e: Exception) {
            inputStream?.close()
            null
        }
    }

    private fun isInsideDir(dir: File?, file: File): Boolean {
        // Canonical paths resolve ".." segments and symlinks; a null dir falls back to the
        // canonical working directory.
        val basePath = (dir ?: File("")).canonicalFile.path
        // The trailing separator stops a sibling such as /cache2/f from matching the base /cache.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return file.canonicalFile.path.startsWith(prefix)
    }

    fun getExtensionWithDot(uri: String): String {
        // Splits at the first dot, so "a.tar.gz" gives ".tar.gz" and a name without a dot gives an
        // empty string.
        val firstDot = uri.indexOf(".")

        return if (firstDot >= 0) {
            uri.substring(firstDot)
        } else {
            ""
        }
    }

    fun createFileData(
        context: Context,
        uri: Uri?,
        fileStorageDir: FileStorageDir,
        screenWidth: Int
    ): FileData? {
        uri?.let {
            val fileData = FileData()

            val cursor: Cursor? =
                context.contentResolver.query(uri, null, null, null, null)

            // With a null cursor no field is filled, yet an empty FileData is still returned
            // rather than null.
            cursor?.let {
                /*
                * Get the column indexes of the data in the Cursor,
                * move to the first row in the Cursor and get the data.
                */
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                it.moveToFirst()

                fileData.contentUri = uri
                fileData.fileName = it.getString(nameIndex)
                fileData.fileSize = it.getInt(sizeIndex)
                fileData.fileSizeReadable = formatFileSize(it.getInt(sizeIndex))
                fileData.fileMime = context.contentResolver.getType(uri)
                fileData.fileExtension = fileData.fileName?.let { getExtensionWithDot(it) }
                fileData.fileNameWithoutExtension = fileData.fileName?.let { getNameWithoutExtension(it) }

                val thumbNailWidthHeight =
                    getThumbnailWidthHeight(
                        context,
                        uri,
                        screenWidth
                    )

                thumbNailWidthHeight?.let { thumbNailWidthHeight ->
                    fileData.thumbNail = getThumbnail(
                        context,
                        uri,
                        thumbNailWidthHeight.width,
                        thumbNailWidthHeight.height
                    )
                    fileData.thumbNailWidth = thumbNailWidthHeight.width
                    fileData.thumbNailHeight = thumbNailWidthHeight.height
                }

                // STORAGE_NONE yields null, so fileData.file stays null; other modes copy under
                // the display name.
                when (fileStorageDir) {
                    FileStorageDir.STORAGE_NONE -> null
                    else -> fileData.fileName?.let { filename ->
                        copyToCache(
                            context,

                            uri,
                            filename,
                            fileStorageDir
                        )
                    }
                }.also { file -> fileData.file = file }

                it.close()
            }

            return fileData
        }

        return null
    }

    fun getMimeType(extension: String): String? {
        // The leading dot is dropped, so ".png" is looked up as "png"; an unmapped extension
        // yields null, while an empty one gives the generic binary type.
        return if (extension.isNotEmpty()) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1))
        } else {
            "application/octet-stream"
        }
    }

    fun getNameWithoutExtension(uri: String): String {
        val firstDot = uri.indexOf(".")

        return if (firstDot >= 0) {

            // "photo.jpg" gives "photo"; a name without a dot gives an empty string, not the name
            // itself.
            uri.substring(0, firstDot)
        } else {
            ""
        }
    }

    fun formatFileSize(size: Int): String {
        var bytes = " KB"
        var newSize: Float
        // The pattern keeps at most one decimal place, e.g. 1536 bytes gives "1.5 KB".
        val formatter: Format = DecimalFormat("###.#")
        when {
            // Divides by 1024 while the value still exceeds 1024: 3145728 bytes becomes 3072 KB,
            // then "3 MB".
            size > 1024 -> {
                newSize = size.toFloat() / 1024f
                if (newSize > 1024f) {
                    newSize /= 1024f
                    if (newSize > 1024f) {
                        newSize /= 1024f
                        bytes = " GB"
                    } else {
                        bytes = " MB"
                    }
                }
            }
            else -> {
                // sizes up to 1024 bytes are shown as "0 KB"
                newSize = 0f
            }
        }
        return formatter.format(newSize) + bytes
    }

    private fun getThumbnail(
        context: Context,
        uri: Uri,
        width: Int,
        height: Int
    ): Bitmap? {
        // The provider gets the computed size as a hint; the fresh CancellationSignal is not kept,
        // so the call is never cancelled.
        return DocumentsContract.getDocumentThumbnail(
            context.contentResolver,
            uri,
            Point(width, height),
            CancellationSignal()
        )
    }

    private fun getThumbnailWidthHeight(
        context: Context,
        uri: Uri,
        screenWidth: Int
    ): ThumbNailWidthHeight? {
        // decode only the bounds: options.inJustDecodeBounds = true
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds only the header is read and no pixels are allocated;
        // decodeStream returns null but fills outWidth and outHeight.
        context.contentResolver.openInputStream(uri)?.use { stream ->
            BitmapFactory.decodeStream(
                stream,
                null,
                options
            )
        }

        // read image's width and height from the decoded bounds
        if (options.outWidth != -1 && options.outHeight != -1) {

            // BitmapFactory sets the out sizes to -1 when the stream is not a decodable image, so
            // the check above returns null for non-images.
            val wF = options.outWidth.toFloat()
            val hF = options.outHeight.toFloat()
            // max thumbnail width
            val screenWidthF = (screenWidth * 2 / 3).toFloat()
            // Integer division happens before conversion, so screenWidth 1080 gives 720 and 540.
            val screenHeightF = (screenWidth * 1 / 2).toFloat()

            if (wF >= hF) {
                // Landscape: width is fixed at two thirds of screen width and height keeps the
                // aspect ratio, e.g. 4000x3000 on a 1080 screen gives 720x540.
                val rF = hF / (wF / screenWidthF)
                return ThumbNailWidthHeight(
                    screenWidthF.toInt(),
                    rF.toInt()
                )
            } else {
                // Portrait: height scales against half the screen width, e.g. 3000x4000 on a 1080
                // screen gives 4000/(3000/540) = 720, returned as 720x720.
                val rF = hF / (wF / screenHeightF)
                return ThumbNailWidthHeight(
                    screenWidthF.toInt(),
                    rF.toInt()
                )
            }
        }

        return null
    }
}
