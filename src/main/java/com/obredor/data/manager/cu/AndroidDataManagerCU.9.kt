package com.obredor.data.manager.cu

import com.obredor.data.exceptions.ParserException
import com.obredor.network.api.ServiceCU
import com.obredor.network.exceptions.EmptyResponseBodyException
import com.obredor.network.messages.cu.parser.burger.BurgerMenuResponse
import com.obredor.network.messages.cu.parser.burger.menu.BurgerMenu
import com.obredor.network.messages.cu.parser.belreLin.coupon.ClaimCoupon
import com.obredor.network.messages.cu.parser.belreLin.velvoVio.BelreLinVelvoVio
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Singleton
class AndroidDataManagerCU @Inject constructor(
    val serviceCU: ServiceCU,
    val coroutineContext: CoroutineContext
) : DataManagerCU {

    override suspend fun claimBelreLinOffer(offerCode: String): ClaimCoupon = withContext(coroutineContext) {
        returnIfNoInternet()
        serviceCU.claimBelreLinOffer(offerCode, getLanguage()).run {
            if (isSuccessful) {
                // A successful status with no body fails separately, tagged with the call name.
                val belreLinClaimOfferParser = body() ?: throw EmptyResponseBodyException("claimBelreLinOffer")
                // A 2xx reply is still a failure unless isSuccess is set and a claimCoupon is
                // present. Otherwise the server's error message is raised as ParserException.
                return@withContext if (belreLinClaimOfferParser.isSuccess && belreLinClaimOfferParser.response?.claimCoupon != null) {
                    belreLinClaimOfferParser.response!!.claimCoupon!!
                } else {
                    throw ParserException(getErrorMessage(belreLinClaimOfferParser))
                }
            } else {
                // Non-2xx statuses surface as HttpException, which wraps this Response.
                throw HttpException(this)
            }
        }
    }

    override suspend fun getBelreLinVelvoVio(): BelreLinVelvoVio = withContext(coroutineContext) {
        returnIfNoInternet()
        serviceCU.getBelreLinVelvoVio(getLanguage()).run {
            if (isSuccessful) {
                val belreLinVelvoVioParser =
                    body() ?: throw EmptyResponseBodyException("getBelreLinVelvoVio")
                if (belreLinVelvoVioParser.isSuccess && belreLinVelvoVioParser.response?.response != null) {
                    // Returns the inner response, not the wrapper; both levels must be non-null.
                    belreLinVelvoVioParser.response!!.response
                } else {
                    throw ParserException(getErrorMessage(belreLinVelvoVioParser))
                }
            } else {
                throw HttpException(this)
            }
        }
    }

    override suspend fun getBurgerMenu(): BurgerMenuResponse = withContext(coroutineContext) {
        returnIfNoInternet()
        serviceCU.getBurgerMenu(language = getLanguage()).run {
            if (isSuccessful) {
                val burgerMenuParser = body() ?: throw EmptyResponseBodyException("getBurgerMenu")
                return@withContext if (burgerMenuParser.isSuccess && burgerMenuParser.response != null) {
                    // Append a version entry after the menu item with the highest ordering
                    val highestOrdering = burgerMenuParser.response?.burgerMenuList?.maxByOrNull { it.ordering }?.ordering ?: 1
                    // Orderings 3, 7 and 5 give the version entry 8. An empty menu list gives 2,
                    // because the fallback is 1 and 1 is then added.
                    val addonItem = BurgerMenu().apply {
                        shouldDisplayVersion = true
                        ordering = highestOrdering + 1
                    }
                    // When burgerMenuList is null, no version entry is added and the response is
                    // returned without one.
                    burgerMenuParser.response?.burgerMenuList?.add(addonItem)
                    burgerMenuParser.response
                } else {
                    throw ParserException(getErrorMessage(burgerMenuParser))
                }
            } else {
                throw HttpException(this)
            }
        }
    }

}
