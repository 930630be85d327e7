/*
 * Serializes a device id and a list of device types to JSON with Gson, using the property names as
 * keys.
 */
package com.ixvoza.tobi.asyncChat.config

import com.google.gson.Gson

data class NotificationPayloadConfig(private val device_uid: String, private val device_types: List<String>) {

    fun toPayload(): String = Gson().toJson(this)

}
