/*
 * Turns shake activation exceptions into an ErrorAction by passing them to ErrorHandler with a
 * callback that picks a BusinessError message from DataManager settings. The callback branches on
 * the login state. Hybrid users get one generic message, and only on HTTP 403. Other users get a
 * message chosen by error code and server text. Any case the callback does not match yields null.
 */
package shake.activation

import app.data.manager.DataManager
import billing.isHybrid
import error.BusinessError
import error.ErrorAction
import error.ErrorHandler

class ShakeErrorMapper(
    private val dataManager: DataManager,
    private val myCuErrorHandler: ErrorHandler
) : ExceptionMapper {

    /**
     * Any status other than 403 yields null, whatever the code or message.
     */
    private fun buildHybridFailure(httpCode: Int): BusinessError? =
        if (httpCode == 403) {
            BusinessError(
                dataManager.getSetting("hybrid_Shake_Fail_Description").first
            )
        } else {
            null
        }

    private fun buildActivationError(
        httpCode: Int,
        code: String?,
        message: String?
    ): BusinessError? {
        // Branches are checked in order and the first match wins. For example, 403 with code "600"
        // and the message "insufficient CREDITS" matches the first branch, because contains
        // ignores case. Code "600" with any other message, or a non-403 status, yields null.
        return if (httpCode == 403) {
            when {
                code == "600" && message?.contains("Insufficient credits", true) == true -> {
                    BusinessError(
                        dataManager.getSetting("bundles_activation_success_insufficient_credits_subtitle").first
                    )
                }
                code == "600" && message?.contains("Not eligible COSP", true) == true -> {
                    BusinessError(
                        dataManager.getSetting("shake_activation_error_not_eligible_cosp").first
                    )
                }
                code == "600" && message?.contains("PRODUCT_DOES_NOT_EXIST", true) == true -> {
                    BusinessError(
                        dataManager.getSetting("shake_activation_error_product_does_not_exist").first
                    )
                }
                // The E_ codes match on the code alone; the message is not checked.
                code == "E_101" -> {
                    BusinessError(
                        dataManager.getSetting("shake_activation_error_E_101").first
                    )
                }
                code == "E_102" -> {
                    BusinessError(
                        dataManager.getSetting("shake_activation_error_E_102").first
                    )
                }
                code == "E_105" -> {
                    BusinessError(
                        dataManager.getSetting("shake_activation_error_E_105").first
                    )
                }
                code == "E_107" -> {
                    BusinessError(
                        dataManager.getSetting("shake_activation_error_E_107").first
                    )
                }

                else -> null
            }
        } else {
            null
        }
    }

    override fun map(exception: Exception): ErrorAction {
        // The hybrid check runs inside the callback, so it reads the login state at the time the
        // error is handled.
        return myCuErrorHandler.handleError(exception, { httpCode, code, message ->
            if (dataManager.observeLoginState().isHybrid) {
                buildHybridFailure(httpCode)
            } else {
                buildActivationError(httpCode, code, message)
            }
        })
    }
}
