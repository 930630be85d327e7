package app.compose.saveable

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Returns [Saver] implementation where save and restore logic are provided as lambdas.
 *
 * @param save a function which should implement saving of your object. It provides [SaverScope]
 * as a receiver scope.
 * @param restore a function which should implement restoring of your object.
 */
public fun <Original, Saveable : Any> saverOf(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (Saveable) -> Original?
): Saver<Original, Saveable> = object : Saver<Original, Saveable> {
    // save is an extension lambda on SaverScope, so the receiver scope is passed as its first
    // argument.
    override fun SaverScope.save(value: Original): Saveable? = save.invoke(this, value)

    // Returning null means no value could be restored.
    override fun restore(value: Saveable): Original? = restore.invoke(value)
}

/**
 * A [Saver] that passes values through unchanged in both directions.
 */
private val autoSaver = saverOf<Any?, Any>(
    save = { it },
    restore = { it }
)

/**
 * Returns autoSaver with cast of the type to <T:Any>
 *
 * All types share the one autoSaver instance.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> getAutoSaver(): Saver<T, Any> = autoSaver as Saver<T, Any>
