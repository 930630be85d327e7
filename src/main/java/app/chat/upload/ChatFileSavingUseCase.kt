/*
 * Saves downloaded bytes held in a buffer. If the extension is an image type, the bytes first go
 * to the app's external Pictures folder, then to the content URI the user picked. Each write runs
 * on the IO dispatcher. Any exception along the way reports STATE_FAILED_RETRY instead of
 * propagating.
 */
package app.chat.upload

import android.content.Context
import android.os.Environment
import app.filechooser.FileData
import app.util3.DispatcherProvider
import app.util3.isAnImageExtension
import com.ixvoza.tobi.asyncChat.constants.FileState
import com.ixvoza.tobi.ui.activities.FileChooserActivity
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class ChatFileSavingUseCase {

    suspend fun saveFile(context: Context, fileData: FileData?, filename: String?, inputStream: ByteArrayOutputStream?, state: FileChooserActivity.ChooserType, dispatcher: DispatcherProvider): FileState =
            if (state == FileChooserActivity.ChooserType.FILE_CHOOSER_FAILED || inputStream == null || fileData == null) {
                FileState.STATE_FAILED_RETRY
            } else {

                try {
                    val byteInputStream = ByteArrayInputStream(inputStream.toByteArray())
                    fileData.fileExtension?.let {
                        if (it.isAnImageExtension()) wrapSavingWithCoroutines(byteInputStream, dispatcher) {
                            writeToPicturesDir(context, filename, it)
                            // This rewinds the shared stream to its start so the content URI write
                            // that follows reads every byte rather than none.
                            it.reset()
                        }
                    }
                    wrapSavingWithCoroutines(byteInputStream, dispatcher) { writeToContentUri(context, fileData, it) }
                    FileState.STATE_COMPLETED
                } catch (e: Exception) {
                    FileState.STATE_FAILED_RETRY
                }
            }

    private suspend fun wrapSavingWithCoroutines(inputStream: InputStream, dispatcher: DispatcherProvider, function: (InputStream) -> Unit) = withContext(dispatcher.getIoDispatcher()) {
        function(inputStream)
    }

    private fun writeToPicturesDir(context: Context, filename: String?, inputStream: InputStream?) {
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { picturesDirFile ->
            val baseDir = File(picturesDirFile.toURI()).canonicalFile
            val target = File(baseDir.absolutePath + "/" + filename).canonicalFile
            // Canonical paths resolve .. segments, so a filename such as ../x.png ends up outside
            // baseDir and the write is skipped.
            if (!target.path.startsWith(baseDir.path + File.separator)) return@let
            FileOutputStream(target).use { out ->
                inputStream?.copyTo(out)
            }
        }
    }

    private fun writeToContentUri(context: Context, outputDirectory: FileData, arrStream: InputStream) {
        outputDirectory.contentUri?.apply {
            // If the resolver returns no stream, this throws, and the catch in saveFile turns that
            // into STATE_FAILED_RETRY.
            val outputStream = requireNotNull(context.contentResolver.openOutputStream(this))

            outputStream.use { os ->
                arrStream.copyTo(os)
            }

            arrStream.close()
            outputStream.close()
        }
    }
}
