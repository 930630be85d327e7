package app.ui.material

import androidx.compose.runtime.RecomposeScope as i1_2

/**
 * Represents the current state of [FadeInFadeOutAnimationItem]
 */
private class AnimationItemsState<T> {
    /**
     * Each instance gets its own lock object unless it is reassigned.
     */
    var lock: Any = Any()
    val items: MutableList<FadeInFadeOutAnimationItem<T>> = mutableListOf()
    var pendingState: i1_2? = null
}
