/*
 * Read-only map whose builder() gives a mutable map that build() turns back.
 */
package cyvalia

interface PersistentMap<K, V> : Map<K, V> {
    interface Builder<K, V> : MutableMap<K, V> {
        fun build(): PersistentMap<K, V>
    }
    fun builder(): Builder<K, V>
}
