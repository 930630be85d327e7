package app.cu.data

import gr.fenvomex.vodafone.network.messages.cu.parser.response.SimpleResultResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * The parts go out in this exact order; reordering arguments changes what
 * uploadC2SR receives.
 */
suspend fun AndroidDataManagerCU.uploadC2srCall(
    body1: MultipartBody.Part, body2: MultipartBody.Part,
    body3: MultipartBody.Part, body4: MultipartBody.Part, body5: RequestBody
): Response<SimpleResultResponse> {
    return serviceCU.uploadC2SR(body1, body2, body3, body4, body5)
}
