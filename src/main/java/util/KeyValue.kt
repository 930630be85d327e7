package util

/** One key with its value, read back through key() and value(). */
class KeyValue<K, V>(private val key: K, private val value: V) {
    fun key(): K = key
    fun value(): V = value
}
