/*
 * Holds compile-time string constants for activation, deactivation, barring, backend,
 * monthly-limit and credit outcomes: status codes stored as digit strings, plus matching
 * description texts.
 */
package com.obredor.utils

object DxlBundlesErrorCodes {
    const val ALREADY_ACTIVATED = "1009"
    const val ACTIVATION_NOT_ALLOWED = "1013"
    /**
     * Description with no code constant of its own, placed among the codes rather than under the
     * description key section.
     */
    const val ALREADY_ACTIVATED_MAXIMUM_ACTIVATION_LIMIT_REACHED_DESC = "Maximum activation limit reached"
    const val ALREADY_DEACTIVATED = "1008"
    const val USER_BARRED = "1010"
    const val BACKEND_SYSTEM_ERROR = "1012"
    const val MONTHLY_LIMIT = "1015"
    /**
     * Its description constant below reports a renewal that succeeded while the bundle failed for
     * lack of credits.
     */
    const val INSUFFICIENT_CREDITS_CODE = "1004"


    // Description key
    const val INSUFFICIENT_CREDITS_RENEWAL_SUCCESSFUL_DESC = "Service renewal succesful but bundle failed due to credits"
    const val ALREADY_ACTIVATED_DESC = "Already Activated"
    const val ACTIVATION_NOT_ALLOWED_DESC = "Activation Not Allowed"
    const val ALREADY_DEACTIVATED_DESC = "Already Deactivated"
    const val USER_BARRED_DESC = "User Barred"
    const val BACKEND_SYSTEM_ERROR_DESC = "Back End System Error"
    const val MONTHLY_LIMIT_DESC = "Monthly Threshold reached"
}
