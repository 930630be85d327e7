package com.ixvoza.tobi.asyncChat.config

/**
 * Where and how the chat client reaches the chat server: the CometD endpoint is
 * http(s)://host:port/path/cometd and apiKey is the channel the operations are published on.
 * host is filled from the network configuration when the chat service starts.
 */
class GenesysClientConfig(
    val port: Int,
    val path: String,
    var host: String,
    val language: String,
    val isSecure: Boolean,
    val apiKey: String,
    val connectTimeout: Long,
    val serviceName: String
)
