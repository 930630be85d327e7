/*
 * Reads the error body of a failed Retrofit call and parses it with Gson as ErrorResponse JSON,
 * giving null when there is no body or parsing fails.
 */
package com.obredor.network.extensions

import dxl.error.ErrorResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException

val HttpException.errorResponse: ErrorResponse?
    get() {
        return try {
            val type = object : TypeToken<ErrorResponse?>() {}.type
            this.response()?.errorBody()?.charStream()?.let { Gson().fromJson<ErrorResponse>(it, type) }
        } catch (e: Exception) {
            null
        }
    }
