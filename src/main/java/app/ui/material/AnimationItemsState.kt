package app.ui.material

import androidx.compose.runtime.RecomposeScope

/**
 * Represents the current state of [FadeInFadeOutAnimationItem]
 */
private class AnimationItemsState<T> {
    /**
     * Each instance gets its own lock object unless it is reassigned.
     */
    var lock: Any = Any()
    val items: MutableList<FadeInFadeOutAnimationItem<T>> = mutableListOf()
    var pendingState: RecomposeScope? = null
}
