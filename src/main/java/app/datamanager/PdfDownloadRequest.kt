/*
 * Downloads the given url as a raw ResponseBody; the caller must read and close it.
 */
package app.datamanager

import okhttp3.ResponseBody
import retrofit2.Response

class PdfDownloadRequest(private val dataManager: AndroidDataManagerDxl, private val url: String) {
    suspend operator fun invoke(): Response<ResponseBody> {
        val apiService = dataManager.apiService

        return apiService.downloadPdf(url)
    }
}
