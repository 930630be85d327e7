/*
 * A property delegate that builds its value on first read under a lock, using double-checked reads
 * of a volatile field so that later reads skip locking.
 */
package scheduling

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SynchronizedLazy<T>(
    val initializer: () -> T
) : ReadWriteProperty<Any?, T> {

    @Volatile
    private var value: Any? = Uninitialized

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        value.let {
            if (it != Uninitialized) return it as T
        }

        return synchronized(this) {
            // Rechecked inside the lock because another thread may have built the value while this
            // one waited.
            value.let {
                if (it == Uninitialized) {
                    initializer().also { value = it }
                } else {
                    value as T
                }
            }
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(this) {
            this.value = value
        }
    }

    // Marks a value that has not been created yet
    private object Uninitialized
}
