package injection

import app.injection.session.MobileNumberValidator

/** A Greek mobile number as typed without country code: ten digits starting with 69. */
class MobileNumberValidatorImpl : MobileNumberValidator {
    override fun isValid(msisdn: String?): Boolean = msisdn != null && MOBILE.matches(msisdn)

    private companion object {
        val MOBILE = Regex("69\\d{8}")
    }
}
