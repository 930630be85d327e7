package app.savedstate

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * A [LifecycleOwner] that owns a [SavedStateRegistry].
 *
 * Implementations typically return the [SavedStateRegistry] owned by a [Restarter].
 */
interface SavedStateOwner : LifecycleOwner {

  /**
   * The [SavedStateRegistry] owned by this owner.
   */
  val savedStateRegistry: SavedStateRegistry
}
