/*
 * Signals an error in a WidgetProxy request; when no message is given, both constructors use a
 * generic description, and a cause can be attached.
 */
package com.obredor.data.exceptions

class WidgetProxyException : Exception {

    constructor(message: String = "WidgetProxy request has encountered an error") : super(message)
    @Suppress("unused") constructor(message: String = "WidgetProxy request has encountered an error", exception: Exception) :
            super(message, exception)
}
