package app.ui.material

/**
 * Represents the current state of [FadeInFadeOutAnimationItem]
 */
private class AnimationItemsState<T> {
    /**
     * Each instance gets its own lock object unless it is reassigned.
     */
    var lock: Any = Any()
    val items: MutableList<FadeInFadeOutAnimationItem<T>> = mutableListOf()
    var pendingState: g0.i1_2? = null
}
