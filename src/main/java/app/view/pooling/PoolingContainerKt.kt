package app.view.pooling

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.R

/**
 * Each view keeps its listener holder and pooling flag as view tags.
 */
private val poolingContainerListenerHolderTag = R.id.pooling_container_listener_holder_tag
private val isPoolingContainerTag = R.id.is_pooling_container_tag

/**
 * Adds a [listener] for [PoolingContainerListener.onRelease], which will be called when [this]
 * view is released.
 */
@SuppressLint("ExecutorRegistration")
fun View.addPoolingContainerListener(listener: PoolingContainerListener) =
    getOrCreateListenerHolder().addListener(listener)

/**
 * Releases all descendant pooling containers of [this] view.
 */
fun View.releaseDescendantPoolingContainers() = allViews
    .forEach { it.getOrCreateListenerHolder().notifyReleased() }
    .let {}

/**
 * Releases all child pooling containers of [this] `ViewGroup`.
 */
fun ViewGroup.releaseChildPoolingContainers() = children
    .forEach { it.releaseDescendantPoolingContainers() }
    .let {}

// Gets the view's existing PoolingContainerListenerHolder or creates a new one and returns it.
private fun View.getOrCreateListenerHolder(): PoolingContainerListenerHolder =
    getTag(poolingContainerListenerHolderTag) as PoolingContainerListenerHolder?
        ?: PoolingContainerListenerHolder().also {
            // Even release and remove calls attach a holder to views that had none.
            setTag(poolingContainerListenerHolderTag, it)
        }

/**
 * Returns whether [this] view is marked as a pooling container.
 */
fun View.isPoolingContainer() = getTag(isPoolingContainerTag) as? Boolean ?: false

/**
 * Returns whether [this] view is within a pooling container.
 */
fun View.isWithinPoolingContainer(): Boolean {
    // Parents that are not views, such as the view root, are skipped.
    return ancestors.any { (it as? View)?.isPoolingContainer() == true }
}

/**
 * Removes [listener] for pooling container.
 */
@SuppressLint("ExecutorRegistration")
fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    // Creates an empty holder if none exists, then removes nothing.
    getOrCreateListenerHolder().removeListener(listener)
}

/**
 * Sets whether [this] view is marked as a pooling container.
 */
fun View.setPoolingContainer(value: Boolean) = setTag(isPoolingContainerTag, value)
