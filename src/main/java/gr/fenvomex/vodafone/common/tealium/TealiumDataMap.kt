/*
 * A HashMap whose put wraps String values in one-element lists, e.g. put("k", "x") stores ["x"].
 * Values under PAGE_NAME, PAGE_TYPE and PAGE_NAME_NEXT, and any non-String values, are stored
 * unchanged.
 */
package gr.fenvomex.vodafone.common.tealium

import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey
import java.util.HashMap

class TealiumDataMap : HashMap<String, Any>() {

    override fun put(key: String, value: Any): Any? = when {
        key != PageKey.PAGE_NAME.toString()
                && key != PageKey.PAGE_TYPE.toString()
                && key != EventKey.PAGE_NAME_NEXT.toString()
                && value is String -> super.put(key, listOf(value))
        else -> super.put(key, value)
    }
}
