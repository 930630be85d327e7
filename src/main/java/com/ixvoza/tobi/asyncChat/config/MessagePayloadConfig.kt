/*
 * Holds the customer and session fields sent with an async chat message, and turns them into a
 * JSON string with Gson.
 */
package com.ixvoza.tobi.asyncChat.config

import com.google.gson.Gson
import com.ixvoza.tobi.asyncChat.constants.LoginConfigType

data class MessagePayloadConfig(
        var firstName: String = "",
        var lastName: String = "",
        var userName: String = "",
        var mediaOrigin: String = "",
        var emailAddress: String = "",
        var emailNotification: String = "",
        var language: String = "",
        var customerPhoneNumber: String = "",
        var chatSource: String = "",
        var loggedIn: String = "",
        var loginType: LoginConfigType = LoginConfigType.UNKNOWN,
        var authDxlToken: String = "",
        var faqsFlag: String = "",
        var iconLink: String = "",
        var pushNotificationDeviceId: String = "",
        var pushNotificationType: String = "",
        var gctiAsyncChatMode: String = "",
        private val vuid: String = "",
        var hashedMsisdn: String = "") {


    /**
     * Makes a new Gson on each call and writes every property under its own name, including the
     * private vuid. Empty strings are still written, because only null fields are left out.
     */
    fun toJson2(): String = Gson().toJson(this)


}
