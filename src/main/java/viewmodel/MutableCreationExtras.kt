/*
 * A CreationExtras whose entries can be changed through set.
 */
package viewmodel

import viewmodel.CreationExtras.Key

class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {
    init {
        // Copies the entries, so a later set here leaves initialExtras unchanged.
        map.putAll(initialExtras.map)
    }

    override fun <T> get(key: Key<T>): T? {
        return map[key] as? T
    }

    operator fun <T> set(key: Key<T>, t: T) {
        map[key] = t
    }
}
