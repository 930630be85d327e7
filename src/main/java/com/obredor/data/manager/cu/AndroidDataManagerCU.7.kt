package com.obredor.data.manager.cu

import android.app.Application
import android.util.Log
import com.obredor.data.exceptions.ParserException
import com.obredor.data.old.TextConstantsUtils
import com.obredor.network.api.ServiceCU
import com.obredor.network.exceptions.EmptyResponseBodyException
import com.obredor.network.messages.cu.parser.buzzer.BuzzerEligibilityResponse
import com.obredor.network.messages.cu.parser.topUp.history.GaltaRexResponse
import com.obredor.network.messages.cu.parser.topUp.scratchCard.sso.TopUpScratchCardResponse
import com.obredor.storage.cu.TextConstantsManagerCU
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Singleton
class AndroidDataManagerCU(
    val serviceCU: ServiceCU,
    val coroutineContext: CoroutineContext,
    private val textConstantsManagerCU: TextConstantsManagerCU,

    private val application: Application
) : DataManagerCU {

    override suspend fun getGaltaRex(): GaltaRexResponse = withContext(coroutineContext) {
        returnIfNoInternet()

        val response = serviceCU.getGaltaRex(getLanguage())

        if (response.isSuccessful) {
            response.body()?.let {
                // A success flag with a null payload still counts as failure, so the non-null
                // return type holds.
                if (it.isSuccess && it.response != null) {
                    it.response
                } else {
                    throw ParserException(getErrorMessage(it))
                }
            } ?: throw EmptyResponseBodyException("getGaltaRex")
        } else {
            // Non-2xx statuses surface as HttpException, separate from the ParserException used
            // for rejected payloads.
            throw HttpException(response)
        }
    }

    /**
     * Runs on the caller's context, not coroutineContext. Any failure, including a non-2xx status,
     * an empty body or a rejected payload, is logged and turned into null, so callers cannot tell
     * the causes apart.
     */
    override suspend fun checkUsersEligibility(): BuzzerEligibilityResponse? {
        try {
            returnIfNoInternet()

            val response = serviceCU.checkUsersEligibility(getLanguage())


            if (response.isSuccessful) {
                response.body()?.let {
                    // Resources are stored only when the eligibility field is present. A response
                    // with resources but no eligibility is treated as a parser error and its texts
                    // are dropped.
                    if (it.isSuccess && it.response?.buzzerEligibility != null) {

                        // save text constants
                        it.response?.resources?.let { list ->
                            TextConstantsUtils.getInstance(application)
                                .saveTextConstantsByUniqueId(list)

                            // The same list also goes to textConstantsManagerCU. Entries with a
                            // null key are skipped here only.
                            for (item in list) {
                                item.key?.let { key ->
                                    textConstantsManagerCU.saveText(
                                        key,
                                        item.value
                                    )
                                }
                            }
                        }

                        return it.response
                    } else {
                        throw ParserException(getErrorMessage(it))
                    }
                } ?: throw EmptyResponseBodyException("checkUsersEligibility")
            } else {
                throw HttpException(response)
            }
        } catch (e: Exception) {
            Log.e(getTAG(), e.message, e)

            return null
        }

    }

    override suspend fun activateBuzzerBonus(
        id: String,
        provisioning: String,
        activation: String
    ): Boolean = withContext(coroutineContext) {
        // Every failure is swallowed without logging and reported as false. true needs both the
        // outer and the inner success flags.
        try {
            returnIfNoInternet()

            val response = serviceCU.activateBuzzerBonus(
                id, provisioning, activation, getLanguage()
            )


            if (response.isSuccessful) {
                response.body()?.let {
                    if (it.isSuccess && it.response?.isSuccess == true) {
                        return@withContext true
                    } else {
                        throw ParserException(getErrorMessage(it))
                    }
                } ?: throw EmptyResponseBodyException("activateBuzzerBonus")
            } else {
                throw HttpException(response)
            }
        } catch (e: Exception) {
            return@withContext false
        }
    }

    override suspend fun scratchCardTopUp(
        scratchCardNumber: String,
        username: String,
        password: String
    ): TopUpScratchCardResponse {
        return withContext(coroutineContext) {
            returnIfNoInternet()

            val response = serviceCU.performScratchCardTopUp(
                scratchCardNumber, username, password, getLanguage()
            )


            if (response.isSuccessful) {
                response.body()?.let {
                    if (it.isSuccess && it.response != null) {
                        it.response
                    } else {
                        throw ParserException(getErrorMessage(it))
                    }
                } ?: throw EmptyResponseBodyException("scratchCardTopUp")
            } else {
                throw HttpException(response)
            }
        }
    }
}
