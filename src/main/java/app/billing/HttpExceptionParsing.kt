/*
 * Turns the error body of a Retrofit HttpException into an ErrorResponse with Gson, returning null
 * when there is no body or parsing throws.
 */
package app.billing

import com.google.gson.Gson
import dxl.error.ErrorResponse
import java.lang.reflect.Type
import retrofit2.HttpException
import com.google.gson.reflect.TypeToken

fun HttpException.parseErrorBody(): ErrorResponse? {
    return try {
        val errorResponseType: Type = object : TypeToken<ErrorResponse?>() {}.type
        Gson().fromJson(response()?.errorBody()?.charStream() ?: return null, errorResponseType)
    } catch (e: Exception) {
        null
    }
}
