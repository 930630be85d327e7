package app.cu.data

import app.response.PageResponse
import retrofit2.Response

/**
 * page selects a single static page, unlike the group fetch in GetTermsResponseFn.
 */
class GetTermsExtensionResponseFn(private val dataManager: AndroidDataManagerCU, private val page: String) {
  suspend operator fun invoke(): Response<PageResponse> =
    dataManager.serviceApi.getStaticContentPage(page, dataManager.profileKey)
}
