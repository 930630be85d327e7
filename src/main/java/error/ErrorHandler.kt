/*
 * Maps an exception to an ErrorAction; the business-error lookup defaults to returning null, and
 * the theme defaults to light.
 */
package error

import app.theme.CardTheme

interface ErrorHandler {

    fun handleError(
        exception: Exception,
        businessError: (code: Int, businessCode: String?, businessDesc: String?) -> BusinessError? = { _, _, _ -> null },
        theme: CardTheme = CardTheme.LightCardTheme
    ): ErrorAction
}
