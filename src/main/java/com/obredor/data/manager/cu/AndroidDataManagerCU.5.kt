package com.obredor.data.manager.cu

import com.obredor.data.exceptions.ParserException
import com.obredor.network.api.ServiceCU
import com.obredor.network.exceptions.EmptyResponseBodyException
import com.obredor.network.messages.cu.parser.bundles.activatedBundles.ActivatedBundlesResponse
import com.obredor.network.messages.cu.parser.bundles.activation.BundleActivationParser
import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel
import com.obredor.network.messages.cu.parser.bundles.categories.bundleByCategory.BundlesByCategoryResponse
import com.obredor.utils.language.Language
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Every request runs in the injected coroutineContext, not the caller's context.
 */
@Singleton
class AndroidDataManagerCU(

    val serviceCU: ServiceCU,

    val coroutineContext: CoroutineContext
) : DataManagerCU {

    /**
     * Bundles by the provided category
     *
     * @return [BundlesByCategoryResponse]
     */
    override suspend fun getBundlesByCategory(category: String): BundlesByCategoryResponse =
        withContext(coroutineContext) {
            returnIfNoInternet()
            // Always requests the category in Greek through Language.GREEK.code, unlike the other
            // calls here, which use getLanguage().
            val response = serviceCU.getBundlesByCategory(category, Language.GREEK.code)
            if (!response.isSuccessful) {
                // Any non-2xx status becomes an HttpException that carries the raw response.
                throw HttpException(response)
            }
            // A 2xx response with no body is not treated as success; the exception message names
            // the calling method.
            val parser = response.body() ?: throw EmptyResponseBodyException("getBundlesByCategory")
            if (parser.isSuccess && parser.result?.response != null) {
                return@withContext parser.result.response
            } else {
                // A failed isSuccess flag and a missing payload both raise the same
                // ParserException.
                throw ParserException(getErrorMessage(parser))
            }
        }

    /**
     * Bundles which user has active
     *
     * @return [ActivatedBundlesResponse]
     */
    override suspend fun getActivatedBundles(): ActivatedBundlesResponse =
        withContext(coroutineContext) {
            returnIfNoInternet()
            val response = serviceCU.getActivatedBundles(getLanguage())
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            val parser = response.body() ?: throw EmptyResponseBodyException("getActivatedBundles")
            if (parser.isSuccess && parser.response != null) {
                return@withContext parser.response
            } else {
                throw ParserException(getErrorMessage(parser))
            }

        }

    /**
     * Activates desired bundle with or without a deactivation code.
     *
     * @param bundleCode
     * @param deactivationCode
     * @param isDeactivation
     * @return [BundleActivationParser]
     */
    override suspend fun activateBundle(
        bundleCode: String,
        deactivationCode: String, isDeactivation: String
    ): BundleActivationParser = withContext(coroutineContext) {
        returnIfNoInternet()

        val response =
            serviceCU.activateBundle(bundleCode, deactivationCode, isDeactivation, language = getLanguage())
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        val parser = response.body() ?: throw EmptyResponseBodyException("activateBundle")
        // The body is returned without checking isSuccess, so callers must inspect the parser
        // themselves to tell whether activation succeeded.
        return@withContext parser
    }

    /**
     * Activates big bang bundle
     */
    override suspend fun activateBundleBigBang(bundleCode: String) {
        // Only the HTTP status is checked; any response body is ignored, and a 2xx status counts
        // as success.
        return withContext(coroutineContext) {
            returnIfNoInternet()
            val response = serviceCU.activateBundleBigBang(bundleCode, getLanguage())
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        }

    }

    /**
     * Get active bundle by code
     *
     * @param bundleCode
     * @return [BundleModel]
     */
    override suspend fun getActiveBundle(bundleCode: String): BundleModel =
        withContext(coroutineContext) {
            returnIfNoInternet()

            val response = serviceCU.getActiveBundle(bundleCode, getLanguage())
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            val parser = response.body() ?: throw EmptyResponseBodyException("getActiveBundle")
            // Both the response wrapper and its activatedBundle must be present; a null at either
            // level is treated as failure.
            if (parser.isSuccess && parser.response?.activatedBundle != null) {
                return@withContext parser.response.activatedBundle
            } else {
                throw ParserException(getErrorMessage(parser))
            }

        }

}
