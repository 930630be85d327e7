/*
 * Fetches top-up info for identifier, which is set once per instance, and sends the stored key
 * read on every invoke.
 */
package app.cu.data

import com.obredor.network.messages.cu.parser.topUp.info.TopUpInfoParser as TopUpInfoData
import retrofit2.Response

class GetTopUpInfoResponseFn(private val dataManager: AndroidDataManagerCU, private val identifier: String) {
  suspend operator fun invoke(): Response<TopUpInfoData> =
    dataManager.serviceCU.getTopUpInfo(identifier, dataManager.getStoredKey())
}
