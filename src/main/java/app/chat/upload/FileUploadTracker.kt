/*
 * Uploads a message's file through FileUploadApi and records a per-message upload state keyed by
 * timeId. uploadFile writes UPLOADING before the synchronous API call and then replaces it with
 * COMPLETED, with FAILED_RETRY for connection errors, or with FAILED for any other error, so
 * isUploading reads true while the call runs. The state map is a plain mutable map with no
 * synchronization, and entries are only ever overwritten, never removed.
 */
package app.chat.upload

import app.filechooser.FileUtils
import app.response2.ApiResponse
import app.upload.FileUploadApi
import com.ixvoza.tobi.asyncChat.constants.FileState
import com.ixvoza.tobi.client.model.MessageItem
import com.ixvoza.tobi.data.model.UploadFileResponse
import com.ixvoza.tobi.domain.model.UploadFileResult
import java.io.File

class FileUploadTracker(
    private val fileExchangeRepository: FileUploadApi
) {

    /**
     * Holds the last known state per message timeId; a later upload of the same id overwrites it.
     */
    private val uploadStates = mutableMapOf<Long, FileState>()

    // For code 202 the advice carries a number that is formatted for display
    private fun resolveAdvice(code: Int?, advice: String?): String {
        // A missing code gives empty advice even when an error message exists.
        if (code == null) return ""
        return when (code) {
            // toInt throws NumberFormatException if the advice is not an integer string.
            202 -> advice?.let { FileUtils.formatFileSize(it.toInt()) } ?: ""
            else -> advice ?: ""
        }
    }

    fun uploadFile(
        secureKey: String,
        messageItem: MessageItem,
        file: File
    ): UploadFileResult {

        // Without a MIME type no upload is attempted, and the state goes straight to failed.
        val fileMime = messageItem.fileDetails?.mimeType ?: run {
            val state = FileState.STATE_FAILED
            uploadStates[messageItem.timeId] = state
            return UploadFileResult(
                messageItem.timeId,
                messageItem.fileDetails?.genesysIdentifier,
                state
            )
        }

        // Set before the call so that isUploading reports this id as in progress while the upload
        // runs.
        uploadStates[messageItem.timeId] = FileState.STATE_UPLOADING

        val call: ApiResponse<UploadFileResponse> =
            fileExchangeRepository.uploadFile(secureKey, fileMime, file)

        return if (call.hasError()) {

            // Only connection errors are marked retryable; every other error type, a null type
            // included, is a final failure carrying a code and advice.
            when (call.error?.type) {
                ApiResponse.ApiError.ErrorType.ERROR_TYPE_CONNECTION -> {
                    val state = FileState.STATE_FAILED_RETRY
                    uploadStates[messageItem.timeId] = state
                    UploadFileResult(
                        messageItem.timeId,
                        messageItem.fileDetails?.genesysIdentifier,
                        state
                    )
                }
                else -> {
                    val state = FileState.STATE_FAILED
                    uploadStates[messageItem.timeId] = state
                    // -111 marks a failure that came without an error code, and resolveAdvice then
                    // returns empty advice.
                    UploadFileResult(
                        messageItem.timeId,
                        messageItem.fileDetails?.genesysIdentifier,
                        state,
                        call.error?.errorCode ?: -111,
                        resolveAdvice(call.error?.errorCode, call.error?.message)
                    )
                }
            }
        } else {
            val state = FileState.STATE_COMPLETED
            uploadStates[messageItem.timeId] = state
            UploadFileResult(
                messageItem.timeId,
                messageItem.fileDetails?.genesysIdentifier,
                state
            )
        }
    }

    /**
     * Returns false for unknown ids and for every finished state.
     */
    fun isUploading(fileId: Long): Boolean {
        return uploadStates[fileId] == FileState.STATE_UPLOADING
    }

    companion object
}
