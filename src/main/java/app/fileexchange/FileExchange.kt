/*
 * Coordinates chat file exchange and reports progress through LiveData. selectFile fetches the
 * upload limits once and caches the allowed MIME types and the size limit, then opens the chooser;
 * later calls reuse that cache until reset clears it. downloadFile fetches a file off the main
 * thread, asks for a destination, reads the stream into memory, saves it and publishes the final
 * state. uploadFile copies the source into the cache and publishes an uploading state and then the
 * result, or a failed state. LiveData values are assigned directly, so the suspend methods must
 * resume on the main thread.
 */
package app.fileexchange

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.chat.upload.FileChooserLauncher
import app.chat.upload.ChatDownLoadFileUseCase as FileDownloadUseCase
import app.chat.upload.FileLimitsUseCase
import app.chat.upload.ChatFileSavingUseCase as FileSavingUseCase
import app.chat.upload.FileUploadTracker
import app.filechooser.FileChooserResult
import app.filechooser.FileData
import app.filechooser.FileUtils
import app.util3.DispatcherProvider
import app.util3.readStreamToBytes
import com.ixvoza.tobi.asyncChat.constants.FileLimitsState
import com.ixvoza.tobi.asyncChat.constants.FileSelectState
import com.ixvoza.tobi.asyncChat.constants.FileState
import com.ixvoza.tobi.client.model.MessageItem
import com.ixvoza.tobi.domain.model.DownloadFileResult
import com.ixvoza.tobi.domain.model.UploadFileResult
import com.ixvoza.tobi.ui.adapter.model.FileDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

class FileExchange(
    private val chatUploadFileUseCase: FileUploadTracker,
    private val chatDownLoadFileUseCase: FileDownloadUseCase,
    private val fileLimitsUseCase: FileLimitsUseCase,
    private val chatFileSelectUseCase: FileChooserLauncher,
    private val chatFileSavingUseCase: FileSavingUseCase,
    private val dispatchers: DispatcherProvider
) {
    /**
     * Set from uploadMaxFileSize in selectFile and null before limits load or after reset;
     * isWithinLimit returns false while it is null.
     */
    var fileSizeLimit: Int? = null
        private set

    val uploadFileLiveData = MutableLiveData<UploadFileResult>()
    val fileLimitsStateLiveData = MutableLiveData<FileLimitsState>()
    val fileChooserLiveData = MutableLiveData<FileChooserResult>()
    val fileSelectStateLiveData = MutableLiveData<FileSelectState>()

    private val downloadFileLiveData = MutableLiveData<DownloadFileResult>()
    val downloadFileResultLiveData: LiveData<DownloadFileResult> = downloadFileLiveData

    /**
     * Empty until limits are fetched; together with a non-null fileSizeLimit it tells selectFile
     * to skip fetching.
     */
    private var allowedTypes: Array<String> = arrayOf()

    /**
     * Clear all defined values and reset local state
     */
    fun reset(lifeCycleOwner: LifecycleOwner) {
        allowedTypes = arrayOf()
        fileSizeLimit = null
        // Each removal detaches only the observers bound to this owner; downloadFileLiveData is
        // left untouched.
        if (uploadFileLiveData.hasObservers()) uploadFileLiveData.removeObservers(lifeCycleOwner)
        if (fileLimitsStateLiveData.hasObservers()) fileLimitsStateLiveData.removeObservers(lifeCycleOwner)
        if (fileChooserLiveData.hasObservers()) fileChooserLiveData.removeObservers(lifeCycleOwner)
        if (fileSelectStateLiveData.hasObservers()) fileSelectStateLiveData.removeObservers(lifeCycleOwner)
    }
    // --- Upload: launch the file chooser with the allowed types ---
    private suspend fun startChooserForResult(context: Context) {
        // STARTED is set before the chooser suspends, so observers see STARTED, then the chooser
        // result, then FINISHED.
        fileSelectStateLiveData.value = FileSelectState.FILE_CHOOSER_STARTED
        val result = chatFileSelectUseCase.chooseFileForRead(context, allowedTypes)
        fileChooserLiveData.value = result
        fileSelectStateLiveData.value = FileSelectState.FILE_CHOOSER_FINISHED
    }

    // --- Download: fetch a file and save it ---
    suspend fun downloadFile(
        context: Context,
        downloadToken: String,
        file: FileDetails,
        sizeInBytes: Long
    ) {
        val result = withContext(dispatchers.getIoDispatcher()) {
            chatDownLoadFileUseCase.downloadFile(downloadToken, file, sizeInBytes)
        }

        // A download that did not complete is published unchanged, and no destination or save is
        // attempted.
        if (result.state != FileState.STATE_COMPLETED) {
            downloadFileLiveData.value = result
            return
        }

        // The user picks the destination before the stream is read, and its resultType is passed
        // to the saver as the state.
        val writeResult = chatFileSelectUseCase.chooseFileForWrite(context, file, dispatchers)

        var outputStream: ByteArrayOutputStream? = null
        withContext(dispatchers.getIoDispatcher()) {
            // Buffers the whole download in memory; this stays null when the result has no stream.
            outputStream = result.inputStream?.readStreamToBytes()
        }

        val finalState = chatFileSavingUseCase.saveFile(
            context = context,
            fileData = writeResult.fileData,
            filename = file.fileName ?: "",
            inputStream = outputStream,
            state = writeResult.resultType,
            dispatcher = dispatchers
        )
        // The download result is reused with the saving outcome, so observers see the save state
        // instead of the download's COMPLETED.
        result.state = finalState
        downloadFileLiveData.value = result
    }
    fun isWithinLimit(fileData: FileData): Boolean {
        // With a limit of 1000, a fileSize of 800 gives true and 1200 gives false; a missing limit
        // or size gives false.
        return fileSizeLimit?.let { limit ->
            fileData.fileSize?.toInt()?.let { size -> size <= limit } ?: false

        } ?: false
    }

    // --- Upload: fetch file limits and select a file ---
    suspend fun selectFile(context: Context, fileMimeType: String) {
        // Both cached values are needed to skip the fetch; after reset, or when the last fetch did
        // not complete, limits are requested again.
        if (allowedTypes.isNotEmpty() && fileSizeLimit != null) {
            startChooserForResult(context)
            return
        }

        fileLimitsStateLiveData.value = FileLimitsState.STATE_LOADING
        val limitsResult = withContext(dispatchers.getIoDispatcher()) {
            fileLimitsUseCase.fetchFileLimits(fileMimeType)
        }
        fileLimitsStateLiveData.value = limitsResult.fileLimitsState

        // On a failed or pending fetch, the published state is the only outcome; the cache stays
        // unchanged and no chooser opens.
        if (limitsResult.fileLimitsState != FileLimitsState.STATE_COMPLETED) return
        limitsResult.fileLimits?.let { limits ->
            allowedTypes =
                fileLimitsUseCase.parseMimeTypes(limits.acceptableFileType).toTypedArray()
            // When the state is completed but fileLimits is null, nothing is cached and no chooser
            // opens.
            fileSizeLimit = limits.uploadMaxFileSize.toInt(); startChooserForResult(context)
        }
    }
    suspend fun uploadFile(context: Context, secureKey: String, messageItem: MessageItem) {
        // Uploads are keyed by timeId; a repeat request for one in progress returns without any
        // LiveData update.
        if (chatUploadFileUseCase.isUploading(messageItem.timeId)) return
        val uri = messageItem.fileDetails?.uri

        val fileName = messageItem.fileDetails?.genesysIdentifier?.name
        // A missing URI or identifier name skips the copy and leads to the STATE_FAILED branch.
        val copiedFile = if (uri != null && fileName != null) {
            withContext(dispatchers.getIoDispatcher()) {
               FileUtils. copyToCache(context, uri, fileName)
            }
        } else // No source URI or file name to copy from
            null
        copiedFile?.let {
            // UPLOADING is published only once a cached copy exists, before the upload call
            // suspends.
            uploadFileLiveData.value = UploadFileResult(
                messageItem.timeId, messageItem.fileDetails?.genesysIdentifier, FileState.STATE_UPLOADING
            )
            val result = withContext(Dispatchers.IO) {
                chatUploadFileUseCase.uploadFile(secureKey, messageItem, it)
            }
            uploadFileLiveData.value = result

        } ?: kotlin.run {
            // Reached when the URI or name is missing, or when copyToCache returns null.
            uploadFileLiveData.value = UploadFileResult(
                messageItem.timeId, messageItem.fileDetails?.genesysIdentifier, FileState.STATE_FAILED
            )
        }
    }
}
