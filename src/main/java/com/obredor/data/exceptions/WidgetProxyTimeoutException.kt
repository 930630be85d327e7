/*
 * Signals a WidgetProxy timeout; omitted messages fall back to a fixed timeout text, and a cause
 * can be attached.
 */
package com.obredor.data.exceptions

class WidgetProxyTimeoutException : Exception {

    constructor(message: String = "WidgetProxy time out") : super(message)
    @Suppress("unused") constructor(message: String = "WidgetProxy time out", exception: Exception) :
            super(message, exception)
}
