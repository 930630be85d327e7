/*
 * Wraps PrefDelegate so strings are stored as Base64 of their UTF-8 bytes and decoded on read; a
 * stored value that is not valid Base64 comes back unchanged.
 */
package app.storage2

import kotlin.reflect.KProperty

internal class EncodedStringPref(name: String, defaultValue: String) : PrefDelegate<String>(name, defaultValue) {

    override fun getValue(thisRef: Any?, property: KProperty<*>): String {
        return Base64Codec.decodeBase64(super.getValue(thisRef, property))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        return super.setValue(thisRef, property, Base64Codec.encodeBase64(value))
    }

}
