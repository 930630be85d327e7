/*
 * Launches a FileChooser activity in a new task and suspends the caller until that activity
 * reports back. Each selectFile call makes a random chooser id, stores a CompletableDeferred under
 * it in the shared companion map, and passes the id as an intent extra. The activity side later
 * uses the same id: sendResult completes the deferred with the result, and onActivityDestroyed
 * cancels it if it is still pending. Both then remove the map entry, so each id is used once.
 */
package com.ixvoza.tobi.ui.activities

import android.content.Context
import android.content.Intent
import com.ixvoza.tobi.ui.activities.FileChooserActivity.ChooserType
import com.ixvoza.tobi.ui.adapter.model.FileDetails
import app.util3.DispatcherProvider
import app.filechooser.FileChooserResult
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileChooser: FileChooserActivity() {

    override fun sendResult(chooserId: String, result: FileChooserResult) {
        // Completing before removing lets the waiting selectFile receive the result; an unknown id
        // does nothing.
        pendingResults[chooserId]?.complete(result)
        pendingResults.remove(chooserId)
    }

    override fun onActivityDestroyed(chooserId: String) {
        val deferred = pendingResults[chooserId]
        // Cancelling makes the suspended await throw CancellationException instead of returning,
        // and the isActive check skips deferreds that already completed.
        if (deferred != null && deferred.isActive) {
            deferred.cancel()
        }
        pendingResults.remove(chooserId)
    }

    companion object {

        // Results awaited by selectFile, keyed by the chooser id passed to the activity
        private val pendingResults = mutableMapOf<String, CompletableDeferred<FileChooserResult?>>()

        suspend fun selectFile(
            context: Context,
            fileChooserAction: ChooserType,
            fileDetails: FileDetails,
            dispatcher: DispatcherProvider
        ): FileChooserResult {

            return withContext(dispatcher.getMainDispatcher()) {

                val chooserId = UUID.randomUUID().toString()
                // The entry is registered before startActivity so that it already exists when the
                // activity reports back with this id.
                pendingResults[chooserId] = CompletableDeferred<FileChooserResult?>()

                val intent = Intent(context, FileChooser::class.java).apply {
                    putExtra("BUNDLE_TAG_CHOOSER_TYPE", fileChooserAction.name)
                    putExtra("BUNDLE_TAG_CHOOSER_ID", chooserId)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("BUNDLE_TAG_FILE_NAME", fileDetails.fileName)
                    putExtra("BUNDLE_TAG_FILE_EXTENSION", fileDetails.fileExtension)
                }

                context.startActivity(intent)

                // Falls back to a FILE_CHOOSER_FAILED result when the entry is already gone or the
                // deferred completed with null.
                pendingResults[chooserId]?.await() ?: FileChooserResult(
                    ChooserType.FILE_CHOOSER_FAILED
                )
            }
        }

        suspend fun selectFile(
            context: Context,
            fileChooserAction: ChooserType,
            acceptableMiMeTypes: Array<String>
        ): FileChooserResult {

            // Unlike the other overload, this one always uses Dispatchers.Main rather than an
            // injected dispatcher.
            return withContext(Dispatchers.Main) {

                val chooserId = UUID.randomUUID().toString()
                pendingResults[chooserId] = CompletableDeferred<FileChooserResult?>()

                val intent = Intent(context, FileChooser::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("BUNDLE_TAG_CHOOSER_TYPE", fileChooserAction.name)
                    putExtra("BUNDLE_TAG_ACCEPTABLE_FILES", acceptableMiMeTypes)
                    putExtra("BUNDLE_TAG_CHOOSER_ID", chooserId)
                }

                context.startActivity(intent)

                pendingResults[chooserId]?.await() ?: FileChooserResult(ChooserType.FILE_CHOOSER_FAILED)
            }
        }
    }
}
