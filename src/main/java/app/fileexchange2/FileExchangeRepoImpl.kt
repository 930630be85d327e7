package app.fileexchange2

import app.chat3.ChatNotificationApi
import app.response2.ApiResponse
import app.upload.FileUploadApi
import app.util3.AppUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import com.google.gson.Gson
import com.ixvoza.tobi.data.model.GetFileLimitsResponse
import com.ixvoza.tobi.data.model.UploadFileError
import com.ixvoza.tobi.data.model.UploadFileErrorResponse
import com.ixvoza.tobi.data.model.UploadFileResponse
import retrofit2.Response
import java.io.File

/**
 * Implementation of the file exchange repository, which handles all API calls and responses for file exchange operations.
 */
class FileExchangeRepoImpl(private val retrofitService: ChatNotificationApi) : FileUploadApi {
    companion object {}

    /**
     * Uploads a file to the server with the specified MIME type and secure key, and returns a response indicating success or failure.
     *
     * @param secureKey The secure key for authentication
     * @param fileMime The MIME type of the file, eg "image/jpeg", "application/pdf"
     * @param file The file to be uploaded
     * @return ApiResponse wrapping UploadFileResponse
     */
    override fun uploadFile(
        secureKey: String,
        fileMime: String,
        file: File,
    ): ApiResponse<UploadFileResponse> {
        // Declared outside the try so the fallback return at the end can still report the
        // response's status code.
        var response: Response<UploadFileResponse>? = null
        try {
            val requestFile = RequestBody.create(fileMime.toMediaTypeOrNull(), file)
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

            // Origin
            val origin = RequestBody.create("text/plain".toMediaTypeOrNull(), "fileUpload")
            // Key
            val keyName = RequestBody.create("text/plain".toMediaTypeOrNull(), secureKey)

            // execute() runs the request synchronously on the calling thread.
            response =
                retrofitService.uploadFile(origin, keyName, body).execute()

            val responseAfterFileDelete: ApiResponse<UploadFileResponse>? = response?.let {
                // The local file is deleted as soon as a response exists, before parsing and
                // whether or not the upload succeeded. The exception and fallback paths delete it
                // as well.
                deleteFile(file)

                // A 2xx reply can still list errors in its body, and the first one becomes the
                // result. An empty list returns the body.
                if (it.isSuccessful) {
                    val errors = it.body()?.errors
                    val processErrors = errors?.takeIf { err -> err.isNotEmpty() }?.let { err ->
                        toUploadResult(it.code(), err)
                    }
                    if (processErrors != null) processErrors else ApiResponse(it.body())
                } else if (it.code() == 400) {
                    val errorResponse = parseErrorBody(it)

                    toUploadResult(it.code(), errorResponse?.errors)
                } else {
                    // Any other status keeps its HTTP code, with the raw error body text as the
                    // message.
                    toErrorResult<UploadFileResponse>(response)
                }
            }
            if (responseAfterFileDelete != null) return responseAfterFileDelete
        } catch (exception: Exception) {
            deleteFile(file)
            return toErrorResult<UploadFileResponse>(exception = exception)
        }
        deleteFile(file)
        return toErrorResult<UploadFileResponse>(response)
    }

    /**
     * Downloads a file from the server using the provided secure key and file ID.
     *
     * @param secureKey The secure key for authentication
     * @param fileId The ID of the file to be downloaded
     * @return ApiResponse wrapping the ResponseBody of the file, or an error if the download failed
     */
    override suspend fun downloadFile(secureKey: String, fileId: String): ApiResponse<ResponseBody> {
        return try {
            val result = retrofitService.sendFileNotification("fileDownload", secureKey, fileId)
            // A missing body, as with a non-2xx reply, becomes an error with status -111 and an
            // empty message, so the real HTTP code is not kept.
            result.body()?.let {
                ApiResponse(it)
            } ?: toErrorResult(null)
        } catch (exception: Exception) {
            toErrorResult(exception = exception)
        }
    }

    /**
     * Retrieves file limits from the server using the provided secure key, and returns a response containing the limits.
     *
     * @param secureKey The secure key for authentication
     * @return ApiResponse wrapping GetFileLimitsResponse
     */
    override fun getFileLimits(secureKey: String): ApiResponse<GetFileLimitsResponse> {
        return try {
            val response: Response<GetFileLimitsResponse> = retrofitService.getFileLimits(
                operation = "fileGetLimits",
                secureKey = secureKey
            ).execute()

            response?.let {
                if (it.isSuccessful) {
                    ApiResponse(it.body())

                } else {
                    toErrorResult<GetFileLimitsResponse>(it)

                }
            }
                ?: toErrorResult(null)
        } catch (exception: Exception) {
            toErrorResult(exception = exception)
        }
    }

    private fun deleteFile(file: File) {
        val deleteResponse = file.delete()
        // A failed delete is only logged and does not change the upload result.
        if (!deleteResponse) {
            AppUtils.logEvent("fileUpload", "Failed to delete $file")
        }
    }

    private fun parseErrorBody(response: Response<out Any?>): UploadFileErrorResponse? {
        return response.errorBody()?.string()?.let {
            try {
                Gson().fromJson(
                    it,
                    UploadFileErrorResponse::class.java
                )
            } catch (exception: Exception) {
                null
            }
        }
    }

    /**
     * An exception takes precedence and is typed as a connection error with no status code.
     * Otherwise the status is the response code, or -111 when there is no response. The message is
     * the raw error body, or empty.
     */
    fun <T> toErrorResult(response: Response<T>? = null, exception: Exception?=null): ApiResponse<T> {
        //Check if there is any exception in the process
        exception?.let {
            return ApiResponse<T>(ApiResponse.ApiError()
                .apply {
                    this.exception = it
                    type = ApiResponse.ApiError.ErrorType.ERROR_TYPE_CONNECTION
                })
        } ?: run {
            return ApiResponse<T>(ApiResponse.ApiError().apply {
                statusCode = response?.code() ?: -111
                message = response?.errorBody()?.string() ?: ""
            })
        }
    }

    /**
     * Only the first upload error is reported: its code (-111 when absent), its advice as the
     * message, and the HTTP status. A null or empty list gives an ApiError with nothing set here.
     */
    fun toUploadResult(httpCode: Int, uploadErrors: List<UploadFileError>?): ApiResponse<UploadFileResponse> {
        return uploadErrors?.firstOrNull()?.let {
            ApiResponse<UploadFileResponse>(ApiResponse.ApiError().apply {
                errorCode = it.code ?: -111
                message = it.advice ?: ""
                statusCode = httpCode
            })
        } ?: ApiResponse<UploadFileResponse>(ApiResponse.ApiError())
    }
}
