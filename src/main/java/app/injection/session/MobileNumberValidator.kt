package app.injection.session

/** Tells whether a typed mobile number can receive a one-time code. */
interface MobileNumberValidator {
    fun isValid(msisdn: String?): Boolean
}
