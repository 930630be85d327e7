package com.ixvoza.tobi.client.genesysclient.constants

/**
 * The operations the client publishes on the chat channel, with the name the server expects.
 */
enum class GenesysOperation(val operationName: String) {
    REQUEST_CHAT("requestChat"),
    REQUEST_NOTIFICATIONS("requestNotifications"),
    SEND_MESSAGE("sendMessage"),
    START_TYPING("startTyping"),
    STOP_TYPING("stopTyping"),
    DISCONNECT("disconnect")
}
