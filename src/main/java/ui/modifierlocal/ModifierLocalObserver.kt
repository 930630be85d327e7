package ui.modifierlocal

import androidx.compose.ui.Modifier

/**
 * An interface that can be implemented to observe changes to locals or to lazily read locals that
 * change.
 */
internal interface ModifierLocalObserver : Modifier.Element {
    /**
     * Receives a scope through which the current values of locals can be read.
     */
    fun onLocalsChanged(scope: ModifierLocalReadScope)
}
