package com.ixvoza.tobi.ui.adapter.model

/**
 * Three kinds of system message: normal, app-internal and app-internal chat ended.
 */
enum class MessageSystemType {
    MESSAGE_SYSTEM_TYPE_NORMAL,
    MESSAGE_SYSTEM_TYPE_APP_INTERNAL,
    MESSAGE_SYSTEM_TYPE_APP_INTERNAL_CHAT_ENDED
}
