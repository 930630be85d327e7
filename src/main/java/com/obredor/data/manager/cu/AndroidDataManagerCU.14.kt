package com.obredor.data.manager.cu

import android.app.Application
import android.text.TextUtils
import com.obredor.data.R
import com.obredor.data.exceptions.NoInternetException
import com.obredor.data.exceptions.ParserException
import com.obredor.data.model.pocket.PocketCouponModel
import com.obredor.data.model.pocket.PocketPartnerModel
import com.obredor.network.api.ServiceCU
import com.obredor.network.exceptions.EmptyResponseBodyException
import com.obredor.network.messages.cu.parser.common.CommonParser
import com.obredor.storage.cu.ProfileStorageManagerCU
import com.obredor.storage.cu.TextConstantsManagerCU
import com.obredor.utils.extensions.getFormattedDate
import com.obredor.utils.extensions.toStringWithRemovedTrailingZeros
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Singleton
class AndroidDataManagerCU(
	private val serviceCU: ServiceCU,
	private val textConstantsManagerCU: TextConstantsManagerCU,
	private val profileStorageManagerCU: ProfileStorageManagerCU,
	private val application: Application,
): DataManagerCU {

	override suspend fun getCuDalriRo(): List<PocketCouponModel> = withContext(coroutineContext) {
		// Throws NoInternetException before any request is sent.
		returnIfNoInternet()
		val response = serviceCU.getPocketCouponsHistory()
		// Checks run in order: HTTP status, then body presence, then the response's own success
		// flag.
		if (!response.isSuccessful) { throw HttpException(response) }
		val commonResponse = response.body() ?: throw EmptyResponseBodyException("getCuDalriRo")
		if (!commonResponse.isSuccess) throw ParserException(commonResponse.getErrorMessage())
		val result = commonResponse.result
		if (result != null && result.couponList != null) {
			val resultList = result.couponList!!.map { coupon ->

				PocketCouponModel(
					coupon.value ?: "",
					coupon.initialAmount?.toString() ?: "",
					coupon.bonus.toStringWithRemovedTrailingZeros() + coupon.type,
					coupon.burntOn.getFormattedDate("yyyy-MM-dd'T'HH:mm:ssXXX", "dd/MM/yyyy") ?: "",
					PocketPartnerModel(
						coupon.partner?.title,
						coupon.partner?.belreLinReward,
						coupon.partner?.icon,
						coupon.partner?.url
					)
				)
			}
			return@withContext resultList
		}
		// A successful response without a result or coupon list is still an error; getErrorMessage
		// yields null here because isSuccess is true, so the exception carries no message.
		throw ParserException(commonResponse.getErrorMessage())
	}

	override suspend fun getPocketPartners(): List<PocketPartnerModel> = withContext(coroutineContext) {
		returnIfNoInternet()
		val response = serviceCU.getPocketPartners()
		if (!response.isSuccessful) { throw HttpException(response) }
		val commonResponse = response.body() ?: throw EmptyResponseBodyException("getPocketPartners")
		if (!commonResponse.isSuccess) throw ParserException(commonResponse.getErrorMessage())
		val result = commonResponse.result
		if (result != null && result.partnerList != null) {
			return@withContext result.partnerList!!.map { partner ->
				PocketPartnerModel(
					partner.title,
					partner.belreLinReward,
					partner.icon,
					partner.url
				)
			}
		}
		throw ParserException(commonResponse.getErrorMessage())
	}

	override suspend fun getPocketTotalBonus(): String = withContext(coroutineContext) {
		returnIfNoInternet()
		val response = serviceCU.getPocketTotalBonus()
		if (!response.isSuccessful) { throw HttpException(response) }
		val commonResponse = response.body() ?: throw EmptyResponseBodyException("getPocketTotalBonus")
		// The type is checked before the bonus; both must be present for a value to be returned.
		if (!commonResponse.isSuccess || commonResponse.result?.type == null) throw ParserException(commonResponse.getErrorMessage())
		commonResponse.result?.bonus?.let {
			// The bonus text is followed directly by the type with no separator, so a bonus of 10
			// and a type of "%" give "10%".
			return@withContext it.toStringWithRemovedTrailingZeros() + commonResponse.result?.type
		} ?: throw ParserException(commonResponse.getErrorMessage())
	}

	override fun shouldDisplayTerms(): Boolean = profileStorageManagerCU.shouldDisplayTerms()

	/**
	 * Returns whether the migration process must be performed.
	 */
	override fun shouldMigrate(): Boolean = profileStorageManagerCU.shouldMigrate()

	/**
	 * Removes the information which allowed to determine the migration process
	 * should be performed.
	 */
	override fun disableMigration() { profileStorageManagerCU.migrate = false }

	override fun areCredentialsSaved(): Boolean =
		profileStorageManagerCU.areCredentialsSaved()

	/**
	 * Besides the credentials, this also resets the msisdn, urban flag, settings timestamp and P2C
	 * offer.
	 */
	override fun clearCredentials() {
		profileStorageManagerCU.userName = null
		profileStorageManagerCU.password = null
		profileStorageManagerCU.msisdn = null
		profileStorageManagerCU.urbanAvailable = false
		profileStorageManagerCU.manageSettingsTimestamp = 0
		profileStorageManagerCU.p2COffer = null
	}

	override fun getUserName(): String? = profileStorageManagerCU.userName

	override fun getPassword(): String? = profileStorageManagerCU.password

	/**
	 * Only username and password are stored; other profile values are left unchanged.
	 */
	override fun saveCredentials(username: String, password: String) {
		profileStorageManagerCU.userName = username
		profileStorageManagerCU.password = password
	}

	/**
	 * A null or unknown key falls back to the generic error; a found text becomes the title with
	 * an empty subtitle.
	 */
	override fun getTextConstantOrGenericError(key: String?): Pair<String,String> {
		if (key == null) return getGenericError()
		val text = textConstantsManagerCU.getText(key, null)
		if(text != null) return Pair(text, "")
		return  getGenericError()
	}

	override fun getGenericError(): Pair<String,String> {
		// Server-provided text takes priority over the bundled resource; the final fallback keeps
		// both values non-null.
		val genericTitleErr = textConstantsManagerCU.getText("Generic_Title_Error", application.resources.getString(R.string.generic_title_error)) ?: ""
		val genericSubtitleErr = textConstantsManagerCU.getText("Generic_Subtitle_Error", application.resources.getString(R.string.generic_subtitle_error)) ?: ""
		return Pair(genericTitleErr,genericSubtitleErr)
	}

	override fun getNoInternetError(): Pair<String,String> {
		val noConnectionTitleErr = textConstantsManagerCU.getText("No_Connection_Error",application.resources.getString(R.string.no_connection_title_Error)) ?: ""
		val noConnectionSubtitleErr = textConstantsManagerCU.getText("No_Connection_Subtitle_Error",application.resources.getString(R.string.no_connection_subtitle_Error)) ?: ""
		return Pair(noConnectionTitleErr,noConnectionSubtitleErr)
	}

	override fun getUnavailabilityError(): Pair<String,String> {
		val unavailabilityTitleErr = textConstantsManagerCU.getText("Unavailability_Title_Error",application.resources.getString(R.string.unavailability_title_error)) ?: ""
		val unavailabilitySubtitleErr = textConstantsManagerCU.getText("Unavailability_Subtitle_Error",application.resources.getString(R.string.unavailability_subtitle_error)) ?: ""
		return Pair(unavailabilityTitleErr,unavailabilitySubtitleErr)
	}

	override fun getWidgetProxyTimeoutError(): String = textConstantsManagerCU.getText(
		"widget_proxy_timeout_error",
		application.resources.getString(R.string.widget_proxy_timeout_error)
	) ?: ""

	private fun returnIfNoInternet() {
		if (!connectivity.isConnected) throw NoInternetException()
	}

	/**
	 * Only the first error's message is used, and only when the response failed and that message
	 * is non-empty; otherwise this returns null.
	 */
	private fun CommonParser?.getErrorMessage(): String? {
		return if (this != null && !isSuccess && !errors.isNullOrEmpty() && !TextUtils.isEmpty(errors!![0].errorMessage)) {
			errors?.get(0)?.errorMessage
		} else null
	}

	private val language: String get() = profileStorageManagerCU.language
}
