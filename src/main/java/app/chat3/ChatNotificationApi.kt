/*
 * Declares the Retrofit calls for the chat notification endpoint. All three post to the same path
 * and differ by the operation field and by how the body is encoded.
 */
package app.chat3

import com.ixvoza.tobi.data.model.GetFileLimitsResponse
import com.ixvoza.tobi.data.model.UploadFileResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming

interface ChatNotificationApi {
    /**
     * Form-encoded request whose reply Retrofit parses into GetFileLimitsResponse. The returned
     * Call runs only when the caller executes or enqueues it.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("genesys/2/chat-ntf")
    fun getFileLimits(@Field("operation") operation: String,
                      @Field("secureKey") secureKey: String): Call<GetFileLimitsResponse>

    /**
     * Multipart request: operation and secureKey go as named text parts, while the file part takes
     * its name and content type from its own MultipartBody.Part.
     */
    @Multipart
    @POST("genesys/2/chat-ntf")
    fun uploadFile(@Part("operation") operation: RequestBody,
                   @Part("secureKey") secureKey: RequestBody,
                   @Part file: MultipartBody.Part): Call<UploadFileResponse>

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("genesys/2/chat-ntf")
    @Streaming
    suspend fun sendFileNotification(@Field("operation") operation: String,
                                     @Field("secureKey") secureKey: String,
                                     @Field("fileId") fileId: String): Response<ResponseBody>
}
