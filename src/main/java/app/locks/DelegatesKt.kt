/*
 * Lets LazyValue and OptionalLazyValue back Kotlin `by` delegated properties, with every read
 * calling invoke().
 */
package app.locks

import kotlin.reflect.KProperty

internal operator fun <T> LazyValue<out T>.getValue(thisRef: Any?, p: KProperty<*>): T {
    return invoke()
}

internal operator fun <T> OptionalLazyValue<out T>.getValue(thisRef: Any?, p: KProperty<*>): T {
    return invoke()
}
