/*
 * Mirrors a JSON-RPC reply that carries a result or a WidgetProxyError; every field defaults to
 * null.
 */
package com.obredor.network.messages.widgetproxy

data class WidgetProxyResponse(
    val id: String? = null,
    val jsonrpc: String? = null,
    val result: WidgetProxyResult? = null,
    val error: WidgetProxyError? = null
)
