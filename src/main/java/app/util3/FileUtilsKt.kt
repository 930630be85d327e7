/*
 * File helpers that look up a named child of a directory and drain an input stream into memory.
 */
package app.util3

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream

fun File.getFileIfExists(fileName: String): File? {
    val filePath = this.absolutePath + File.separator + fileName

    val file = File(filePath)
    // exists() is also true for a directory, so a directory of that name is returned as well.
    if (!file.exists()) return null

    return file
}

fun InputStream.readStreamToBytes(): ByteArrayOutputStream {
    val output = ByteArrayOutputStream()
    // Both streams are closed afterwards; closing a ByteArrayOutputStream has no effect, so the
    // returned buffer still holds the bytes.
    use { input ->
        output.use { input.copyTo(it) }
    }
    return output
}
