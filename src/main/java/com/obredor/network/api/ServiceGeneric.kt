/*
 * Posts caller-supplied form fields to a caller-supplied @Url: an absolute URL replaces the base
 * URL, while a relative one resolves against it. The reply body is returned as a String.
 */
package com.obredor.network.api

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface ServiceGeneric {
    @FormUrlEncoded
    @POST
    suspend fun form(
        @Url endpoint: String,
        @FieldMap arguments: Map<String, String>
    ): Response<String>
}
