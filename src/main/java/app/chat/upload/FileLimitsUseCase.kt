/*
 * Fetches upload limits from the file API and maps them into a FileLimitsResult. It also turns a
 * colon-separated MIME list into file extensions through MimeTypeMapper.
 */
package app.chat.upload

import app.response2.ApiResponse
import app.upload.FileUploadApi
import app.util3.MimeTypeMapper
import com.ixvoza.tobi.asyncChat.constants.FileLimitsState
import com.ixvoza.tobi.data.model.GetFileLimitsResponse
import com.ixvoza.tobi.domain.model.FileLimits
import com.ixvoza.tobi.domain.model.FileLimitsResult

open class FileLimitsUseCase(private val fileExchangeRepository: FileUploadApi, private val mimeTypeValidator: MimeTypeMapper) {


    open fun fetchFileLimits(secureKey: String): FileLimitsResult {
        val detailsResponse: ApiResponse<GetFileLimitsResponse> = fileExchangeRepository.getFileLimits(secureKey)
        if (detailsResponse.hasError()) return FileLimitsResult(FileLimitsState.STATE_FAILED)
        // Only the first message carrying userData counts; when there is none, the elvis branch
        // returns STATE_FAILED.
        return detailsResponse.data?.messages?.firstOrNull { it.userData != null }?.userData?.let {
            if (it.acceptableFileType.isNullOrEmpty() || it.uploadMaxFileSize.isNullOrEmpty())
                FileLimitsResult(FileLimitsState.STATE_FAILED)
            else FileLimitsResult(FileLimitsState.STATE_COMPLETED, FileLimits.fromUserData(it))
        } ?: run {
            FileLimitsResult(FileLimitsState.STATE_FAILED)
        }
    }


    fun parseMimeTypes(memes: String): List<String> {
        // For image/png:application/pdf this makes two lookups, and any type the mapper returns
        // null for is dropped.
        return memes.split(":").mapNotNull { mimeTypeValidator.extensionForMimeType(it) }
    }

}
