/*
 * Downloads a chat file by its id through the upload API and wraps the response in a
 * DownloadFileResult tagged with the message id.
 */
package app.chat.upload

import app.response2.ApiResponse
import app.upload.FileUploadApi
import okhttp3.ResponseBody
import com.ixvoza.tobi.asyncChat.constants.FileState
import com.ixvoza.tobi.domain.model.DownloadFileResult
import com.ixvoza.tobi.ui.adapter.model.FileDetails

class ChatDownLoadFileUseCase(private val fileExchangeRepository: FileUploadApi) {
    /**
     * A null fileId is sent as an empty string. messageId only tags the result.
     */
    suspend fun downloadFile(securedKey: String, data: FileDetails, messageId: Long) =
            fileExchangeRepository.downloadFile(securedKey, data.fileId ?: "")
                .let { toDownloadResult(it, messageId) }

    /**
     * An error gives STATE_FAILED_RETRY with no stream; success gives STATE_COMPLETED with the
     * body's byte stream, which is null when the response has no data.
     */
    private fun toDownloadResult(response: ApiResponse<ResponseBody>, messageId: Long) =
            if (response.hasError()) {
                DownloadFileResult(messageId, FileState.STATE_FAILED_RETRY)
            } else {
                DownloadFileResult(messageId, FileState.STATE_COMPLETED, response.data?.byteStream())
            }
}
