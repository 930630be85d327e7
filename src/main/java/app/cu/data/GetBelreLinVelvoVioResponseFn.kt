/*
 * Wraps one suspend service call that passes only the stored key, reads it fresh on each invoke
 * and returns the response unchecked.
 */
package app.cu.data

import retrofit2.Response
import com.obredor.network.messages.cu.parser.belreLin.velvoVio.BelreLinVelvoVioParser as BelreLinVelvoVioData

class GetBelreLinVelvoVioResponseFn(private val dataManager: AndroidDataManagerCU){
  suspend operator fun invoke(): Response<BelreLinVelvoVioData> =
    dataManager.serviceCU.getBelreLinVelvoVio(dataManager.getStoredKey())
}
