/*
 * Gets the EverythingIsOkResponse from a response cache or from the dashboard call, chosen by flag
 * bits. getUserInfo runs getEiok on the IO dispatcher and passes the result, which may be null, to
 * the marketing permissions mapper.
 */
package repository

import app.data.manager.DataManager
import app.data.mapper.MarketingPermissionsMapper
import app.userinfo.UserInfoModel
import cache.EiokCacheKey
import product.model.EverythingIsOkResponse
import response.ResponseCache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EiokRepoImpl(
    private val dataManager: DataManager,
    private val eiokCacheRepo: ResponseCache,
    private val eiokMapper: MarketingPermissionsMapper
) : UserRepo {

    override suspend fun getUserInfo(flags: Int): UserInfoModel? = withContext(Dispatchers.IO) {
        eiokMapper.toMarketingPermissions(getEiok(flags))
    }

    override suspend fun getEiok(flags: Int): EverythingIsOkResponse? {
        // bit 1: try the cached response first
        val cachedEiok = if (flags and 1 != 0)
            eiokCacheRepo.getResponse(EiokCacheKey())
        else
            null
        // A cache hit returns at once, so flags value 3 skips the network whenever a cached
        // response exists. With no hit and flag 2 unset, the result is null.
        cachedEiok?.let {
            return it
        }
        // bit 2: load from the server and refresh the cache
        return if (flags and 2 != 0) {
            val eiok = dataManager.getDxlManager().getDashboard()
            eiokCacheRepo.putResponse(EiokCacheKey(), eiok)
            eiok
        } else {
            null
        }
    }
}
