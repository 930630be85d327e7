/*
 * Mutable holder of a picked file's metadata, optional thumbnail and optional local copy; every
 * field starts null until FileUtils.createFileData fills it.
 */
package app.filechooser

import android.graphics.Bitmap
import android.net.Uri
import java.io.File

data class FileData(
    var contentUri: Uri? = null,
    var fileName: String? = null,
    var fileSize: Int? = null,
    var fileSizeReadable: String? = null,
    var fileMime: String? = null,
    var fileExtension: String? = null,
    var fileNameWithoutExtension: String? = null,
    var thumbNail: Bitmap? = null,
    var thumbNailWidth: Int? = null,
    var thumbNailHeight: Int? = null,
    var file: File? = null,
)
