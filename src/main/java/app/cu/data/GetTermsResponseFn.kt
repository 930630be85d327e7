package app.cu.data

import ht.TermsData
import retrofit2.Response

/**
 * group is fixed when the object is built, but profileKey is read on each call.
 */
class GetTermsResponseFn(private val dataManager: AndroidDataManagerCU, private val group: String) {
  suspend operator fun invoke(): Response<TermsData> =
    dataManager.serviceApi.getStaticContentPageGroup(group, dataManager.profileKey)
}
