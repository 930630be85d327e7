/*
 * Maps each constant to a wire string, so compare against value, not name, since they differ; for
 * example, CAROUSEL is "generic".
 */
package com.ixvoza.tobi.client.model

enum class GenesysChatType(val value: String) {
    QUICK_REPLY("quick-replies"),
    CAROUSEL("generic"),
    LOCK("lock"),
    UNLOCK("unlock"),
    BUNDLE("bundle"),
    NPS("nps"),
    CALENDAR("calendar"),
    EVENT("event"),
    CLOSE("idle-close"),
    CUSTOMER_EFFORT("customer-effort"),
    ICON("icon"),
    CES("ces")
}
