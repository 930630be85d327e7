/*
 * Holds six nullable, mutable fields of a widget proxy response, each defaulting to null.
 */
package com.obredor.network.messages.widgetproxy

data class WidgetProxyResult(
        var cosDescEn: String? = null,
        var cosDescGr: String? = null,
        var userType: String? = null,
        var msisdn: String? = null,
        var taxNumber: String? = null,
        var cos: String? = null
)
