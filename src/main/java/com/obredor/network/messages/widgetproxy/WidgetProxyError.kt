/*
 * Holds the error object of a widget proxy reply; every field is a mutable nullable string that
 * defaults to null.
 */
package com.obredor.network.messages.widgetproxy

data class WidgetProxyError(
    var executable: String? = null,
    var code: String? = null,
    var name: String? = null,
    var message: String? = null,
    var stack: String? = null
)
