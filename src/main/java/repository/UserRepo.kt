/*
 * Contract for loading user info and the raw EverythingIsOkResponse under cache and network flags.
 */
package repository

import app.userinfo.UserInfoModel
import product.model.EverythingIsOkResponse

interface UserRepo {
    suspend fun getUserInfo(flags: Int): UserInfoModel?
    suspend fun getEiok(flags: Int): EverythingIsOkResponse?
}
