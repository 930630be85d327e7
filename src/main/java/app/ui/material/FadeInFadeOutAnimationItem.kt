/*
 * Pairs a key with a composable wrapper that animates content in or out. Equality and hashing
 * combine both fields, so two items match only when the keys and the transitions are equal.
 */
package app.ui.material

import androidx.compose.runtime.Composable

/**
 * Represent an item that can be animated in or out
 */
internal data class FadeInFadeOutAnimationItem<T>(
    val key: T,
    val transition: @Composable (function: @Composable () -> Unit) -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FadeInFadeOutAnimationItem<*>) return false
        if (key != other.key) return false
        if (transition != other.transition) return false
        return true
    }

    override fun hashCode(): Int {
        // A null key hashes as 0.
        var result = key?.hashCode() ?: 0
        result = 31 * result + transition.hashCode()
        return result
    }
}
