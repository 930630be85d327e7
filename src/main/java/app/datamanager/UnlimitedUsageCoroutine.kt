package app.datamanager

import app.error2.EmptyResponseBodyException
import billing.usage.UsageResponse
import retrofit2.Response

class UnlimitedUsageCoroutine constructor(private val useNoCache: Boolean, private val dataManager: AndroidDataManagerDxl) {
    class UnlimitedUsageFetch(private val dataManager: AndroidDataManagerDxl, private val cacheControl: String?) {
        suspend operator fun invoke(): Response<UsageResponse> {
            // refresh is always null here, and a missing MSISDN falls back to an empty string.
            return dataManager.apiService.getUsage (
                    pragma = cacheControl,
                    refresh = null,
                    token = dataManager.storedToken,
                    msisdn = dataManager.userSession.getMsisdn() ?: ""
            )
        }
    }

    suspend operator fun invoke(): UsageResponse {
        val cacheControl = if (useNoCache) "no-cache" else null
        // The request wrapper's first argument keeps its default value.
        return dataManager.execute(
                call = UnlimitedUsageFetch(dataManager, cacheControl)::invoke
        ).body() ?: throw EmptyResponseBodyException("getUsage")
    }
}
