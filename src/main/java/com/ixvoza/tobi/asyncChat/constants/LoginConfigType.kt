package com.ixvoza.tobi.asyncChat.constants

/**
 * How the user signed in, sent to the chat in the payload's loginType.
 */
enum class LoginConfigType {
    UNKNOWN,
    CREDENTIALS,
    OTP,
    XG
}
