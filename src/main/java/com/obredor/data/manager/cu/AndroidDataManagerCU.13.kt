package com.obredor.data.manager.cu

import android.util.Log
import com.obredor.data.exceptions.ParserException
import com.obredor.data.exceptions.PocketRegistrationFailedException
import com.obredor.data.model.pocket.PocketBonusExchangeModel
import com.obredor.data.model.pocket.PocketCouponModel
import com.obredor.data.model.pocket.PocketPartnerModel
import com.obredor.data.model.pocket.PocketStatusModel
import com.obredor.network.api.ServiceCU
import com.obredor.network.exceptions.EmptyResponseBodyException
import com.obredor.utils.extensions.toStringWithRemovedTrailingZeros
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Singleton
class AndroidDataManagerCU @Inject constructor(
    val serviceCU: ServiceCU
) : DataManagerCU {

    override suspend fun getPocketStatus() =
        withContext(coroutineContext) {
            returnIfNoInternet()

            val response = serviceCU.getPocketStatus()
            // Checks run in order: HTTP status, then a non-null body, then the body's own success
            // flag.
            if (!response.isSuccessful) throw HttpException(response)

            val responseBody = response.body() ?: throw EmptyResponseBodyException("getCuPocketStatus")
            if (!responseBody.isSuccess) throw ParserException(responseBody.getErrorMessage())

            val pocketStatus = responseBody.result ?: throw ParserException(responseBody.getErrorMessage())

            // Unlike the rules, a missing coupon list is treated as empty rather than as an error.
            val couponList = pocketStatus.couponList?.map {
                PocketCouponModel(
                    value = it.value ?: "",
                    amount = it.amount?.toString() ?: "",
                    reward = "${it.bonus.toStringWithRemovedTrailingZeros()}${it.type}",
                    created = it.dateCreated
                )
            } ?: arrayListOf()

            // Rules and reward policy are required, and any missing field fails the whole status
            // with the server's error message.
            val rules = pocketStatus.rules ?: throw ParserException(responseBody.getErrorMessage())
            val balance = (rules.balance ?: throw ParserException(responseBody.getErrorMessage())).stripTrailingZeros()
            val maxAmount = rules.maxAmount ?: throw ParserException(responseBody.getErrorMessage())
            val minAmount = rules.minAmount ?: throw ParserException(responseBody.getErrorMessage())
            val rewardPolicy = rules.rewardPolicy ?: throw ParserException(responseBody.getErrorMessage())
            val initAmount = rewardPolicy.initAmount ?: throw ParserException(responseBody.getErrorMessage())
            val step = rewardPolicy.step ?: throw ParserException(responseBody.getErrorMessage())
            val bonus = rewardPolicy.bonus ?: throw ParserException(responseBody.getErrorMessage())
            val type = rewardPolicy.type ?: throw ParserException(responseBody.getErrorMessage())

            // The multiplier starts at the step and grows by one for every tier
            var index = step
            var currentAmount = initAmount
            val bonusList = arrayListOf<PocketBonusExchangeModel>()
            // Builds one tier per step, from initAmount up to and including maxAmount. Example:
            // initAmount 10, step 5, maxAmount 20, bonus 2, type "%" gives 10–14.9 → 10%, 15–19.9
            // → 12%, 20–24.9 → 14%.
            while (currentAmount <= maxAmount) {
                val amountFrom = currentAmount
                // The upper bound is one tenth below the next tier's start, so tiers never overlap
                // at the one-decimal precision used for the balance.
                val amountTo = currentAmount.add(step.toBigDecimal()).subtract(BigDecimal("0.1"))
                val bonusInStr = ((index++ * bonus).toStringWithRemovedTrailingZeros() + type)
                bonusList.add(PocketBonusExchangeModel(amountFrom, amountTo, bonusInStr))
                currentAmount = currentAmount.add(step.toBigDecimal())
            }

            PocketStatusModel(
                minAmount = minAmount,
                maxAmount = maxAmount,
                balance = balance.setScale(1, RoundingMode.DOWN),
                bonusExchange = bonusList,
                isEligible = pocketStatus.isEligible ?: false,
                isRegistered = pocketStatus.isRegistered ?: false,
                couponList = couponList
            )
        }

    /**
     * Every failure is logged and mapped to null, so null means "unknown" while false means the
     * server reported not registered.
     */
    override suspend fun isRegisteredCuPocket(): Boolean? =
        withContext(coroutineContext) {
            try {
                returnIfNoInternet()

                val response = serviceCU.isRegisteredPocket()
                if (!response.isSuccessful) throw HttpException(response)

                val responseBody = response.body() ?: throw EmptyResponseBodyException("isRegisteredCuPocket")
                if (!responseBody.isSuccess) throw ParserException(responseBody.getErrorMessage())
                responseBody.result?.isRegistered ?: throw ParserException(responseBody.getErrorMessage())
            } catch (e: Exception) {
                Log.e(this::class.java.simpleName, e.message, e)
                null
            }
        }

    /**
     * Only ever returns true; a false result throws PocketRegistrationFailedException and a
     * missing one throws ParserException.
     */
    override suspend fun registerCuPocket() =
        withContext(coroutineContext) {
            returnIfNoInternet()

            val response = serviceCU.registerPocket()
            if (!response.isSuccessful) throw HttpException(response)

            val responseBody = response.body() ?: throw EmptyResponseBodyException("registerCuPocket")
            if (!responseBody.isSuccess) throw ParserException(responseBody.getErrorMessage())

            responseBody.result?.let {
                val result = it.registered
                if (result == null) {
                    throw ParserException(responseBody.getErrorMessage())
                } else {
                    if (!result) throw PocketRegistrationFailedException()
                    return@withContext result
                }
            } ?: throw ParserException(responseBody.getErrorMessage())
        }

    override suspend fun generateCuPocketCoupon(couponAmount: Double) =
        withContext(coroutineContext) {
            returnIfNoInternet()

            val response = serviceCU.generatePocketCoupon(couponAmount)
            if (!response.isSuccessful) throw HttpException(response)

            val responseBody = response.body() ?: throw EmptyResponseBodyException("generateCuPocketCoupon")
            if (!responseBody.isSuccess) throw ParserException(responseBody.getErrorMessage())

            responseBody.result?.coupon?.let {
                PocketCouponModel(
                    value = it.value ?: "",
                    amount = it.amount?.toString() ?: "",
                    reward = "${it.bonus.toStringWithRemovedTrailingZeros()}${it.type}",
                    created = it.dateCreated,
                    partner = PocketPartnerModel(
                        title = it.partner?.title,
                        belreLinReward = it.partner?.belreLinReward,
                        icon = it.partner?.icon,
                        web = it.partner?.url
                    )
                )
            } ?: throw ParserException(responseBody.getErrorMessage())
        }

}
