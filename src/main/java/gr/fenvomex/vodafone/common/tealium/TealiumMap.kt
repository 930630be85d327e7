package gr.fenvomex.vodafone.common.tealium

import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey.PAGE_NAME_NEXT
import java.util.HashMap

/**
 * A custom class for wrapper to HashMap where in the put method a string value is wrapped with the list(),
 * except for the special paramters below, which are stored as they are.
 * Parameters:
 *              TealiumHelper.PageKey.PAGE_NAME.toString()
 *              TealiumHelper.PageKey.PAGE_TYPE.toString()
 *              TealiumHelper.EventKey.PAGE_NAME_NEXT.toString()
 */
class TealiumMap : HashMap<String, Any>() {

    /**
     * Other String values become one-element lists, e.g. put("x", "a") stores listOf("a"). The
     * three page keys and non-String values are stored unchanged.
     */
    override fun put(key: String, value: Any): Any? {
        var value = value
        value = when(key){
            PageKey.PAGE_NAME.toString() -> value
            PageKey.PAGE_TYPE.toString() -> value
            PAGE_NAME_NEXT.toString() -> value
            else -> if(value is String){
                listOf(value)
            } else{
                value
            }
        }
        // Returns the previous value for the key, as HashMap.put does.
        return super.put(key, value)
    }
}
