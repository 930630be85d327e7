/*
 * Declares the HTTP calls the library makes, for Retrofit to implement at runtime. Apart from the
 * home document, which is read from the base URL, each call takes its target through a @Url
 * argument that is resolved against that base.
 */
package com.ixvoza.lib.seclibng.network

import com.ixvoza.lib.seclibng.models.AppRateRequest
import com.ixvoza.lib.seclibng.models.BugReportResponse
import com.ixvoza.lib.seclibng.models.BugReportWrapper
import com.ixvoza.lib.seclibng.models.Event
import com.ixvoza.lib.seclibng.models.HomeDoc
import com.ixvoza.lib.seclibng.models.Settings
import com.ixvoza.lib.seclibng.models.crash_report.CrashModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiServices {

    /**
     * "." resolves to the base URL itself.
     */
    @GET(".")
    suspend fun getHomeDoc(): HomeDoc

    @GET
    suspend fun getSettings(@Url settingUrl: String): Settings

    /**
     * Returns the raw Response so callers can read the status code instead of getting an exception
     * for a non-2xx reply.
     */
    @POST
    suspend fun submitCrash(@Body crashModel: CrashModel, @Url url: String): Response<Void>

    @POST
    suspend fun submitRate(@Body appRateRequest: AppRateRequest, @Url url: String)

    @POST
    suspend fun submitBugReport(
        @Body bugReportWrapper: BugReportWrapper,
        @Url url: String
    ): BugReportResponse

    @POST
    suspend fun submitBugReportAttachment(
        @Body attachments: RequestBody,
        @Url url: String,
    )

    @POST
    suspend fun flush(
        @Body events: List<Event>,
        @HeaderMap header: Map<String, String>,
        @Url url: String
    )
}
