/*
 * Declares file transfer calls that each take a secure key and wrap results in ApiResponse: upload
 * a local File with its MIME type, download a file by id as a raw ResponseBody, and fetch upload
 * limits.
 */
package app.upload

import app.response2.ApiResponse
import okhttp3.ResponseBody
import com.ixvoza.tobi.data.model.GetFileLimitsResponse
import com.ixvoza.tobi.data.model.UploadFileResponse
import java.io.File

interface FileUploadApi {
    fun uploadFile(
        secureKey: String,
        fileMime: String,
        file: File
    ): ApiResponse<UploadFileResponse>

    /**
     * Only downloadFile suspends; the other two calls return their response directly.
     */
    suspend fun downloadFile(secureKey: String, fileId: String):
            ApiResponse<ResponseBody>

    fun getFileLimits(secureKey: String): ApiResponse<GetFileLimitsResponse>
}
