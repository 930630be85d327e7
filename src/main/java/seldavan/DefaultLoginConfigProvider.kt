/*
 * Maps each authentication scope, one to one, onto a chat login configuration type.
 */
package seldavan

import app.auth.scope.AuthScope

import com.ixvoza.tobi.asyncChat.constants.LoginConfigType

class DefaultLoginConfigProvider : LoginConfigProvider {
    override fun getLoginConfigType(authType: AuthScope): LoginConfigType =
        when (authType) {
            AuthScope.CREDENTIALS -> LoginConfigType.CREDENTIALS
            AuthScope.OTP -> LoginConfigType.OTP
            AuthScope.NETWORK -> LoginConfigType.XG
        }
}
