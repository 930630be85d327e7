/*
 * The defaults alone make a complete JSON-RPC 1.0 request for abs.getUserType, so callers can
 * build one with no arguments.
 */
package com.obredor.network.messages.widgetproxy

data class WidgetProxyRequest(
    val id: String = "jsonrpc",
    val params: List<Any> = listOf("cuapp", "cuapp", Any()),
    val method: String = "abs.getUserType",
    val jsonrpc: String = "1.0"
)
