package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

/**
 * Controller for the [SavedStateRegistry] of a [SavedStateOwner].
 */
class Restarter private constructor(private val owner: SavedStateOwner) {

  private val savedStateRegistryController = SavedStateRegistry()
  private var restored = false

  /**
   * Returns the [SavedStateRegistry] owned by this controller.
   */
  val savedStateRegistry: SavedStateRegistry
    get() = savedStateRegistryController

  /**
   * Call [performAttach] before the [SavedStateOwner]'s lifecycle moves to [Lifecycle.State.CREATED].
   */
  fun performAttach() {
    val lifecycle = owner.lifecycle
    // Attaching after the owner leaves INITIALIZED throws IllegalStateException.
    check(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
      "Restarter must be created only during " +
        "owner's initialization stage"
    }
    lifecycle.a(Recreator(owner))
    savedStateRegistryController.performAttach(lifecycle)
    // Marks attach as done so performRestore does not attach a second time.
    restored = true
  }

  /**
   * Call [performRestore] before the [SavedStateOwner]'s lifecycle moves to [Lifecycle.State.STARTED].
   * [performAttach] is called first if it hasn't been called yet.
   *
   * @param savedState The previously saved state, or `null`.
   */
  fun performRestore(savedState: Bundle?) {
    // Attach happens lazily here. If the owner is already past INITIALIZED, the check in
    // performAttach throws.
    if (!restored) {
      performAttach()
    }
    val lifecycle = owner.lifecycle
    // Restoring once the owner is STARTED or later throws IllegalStateException.
    check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
      "performRestore cannot be called when owner is ${lifecycle.currentState}"
    }
    savedStateRegistryController.f(savedState)
  }

  /**
   * Call [performSave] to save the state of the registry to the [outBundle].
   */
  fun performSave(outBundle: Bundle) {
    savedStateRegistryController.g(outBundle)
  }

  companion object {

    /**
     * Returns a new [Restarter] associated with [owner].
     */
    @JvmStatic
    fun create(owner: SavedStateOwner): Restarter {
      // The constructor is private, so this is the only way to build one.
      return Restarter(owner)
    }
  }
}
