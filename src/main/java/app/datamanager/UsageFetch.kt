/*
 * Fetches usage through the data manager's execute wrapper and builds a UsageModel from the body,
 * throwing EmptyResponseBodyException when it is null.
 */
package app.datamanager

import app.usage.buildBalanceSummary
import app.error2.EmptyResponseBodyException
import usage2.UsageModel

class UsageFetch(
    private val noCache: Boolean,
    private val dataManager: AndroidDataManagerDxl,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke(): UsageModel {
        val pragma: String? = if (noCache) "no-cache" else null
        val refreshQuery: String? = if (forceRefresh) "true" else null

        val response = dataManager.execute(!forceRefresh) {
            dataManager.apiService.getUsage(
                pragma = pragma, refresh = refreshQuery,
                token = dataManager.storedToken, msisdn = dataManager.userSession.getMsisdn() ?: ""
            )
        }

        val body = response.body() ?: throw EmptyResponseBodyException("getUsage")
        return body.buildBalanceSummary()
    }
}
