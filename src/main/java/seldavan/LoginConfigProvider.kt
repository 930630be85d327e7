/*
 * Contract for turning an authentication scope into a chat login configuration type.
 */
package seldavan

import app.auth.scope.AuthScope

import com.ixvoza.tobi.asyncChat.constants.LoginConfigType

interface LoginConfigProvider {
     fun getLoginConfigType(authType: AuthScope): LoginConfigType
}
