package app.savedstate

import android.view.View
import androidx.savedstate.R

/**
 * Returns the [SavedStateOwner] stored on this [View] or on the nearest ancestor view
 * that has one.
 *
 * It is typically set with [setViewTreeSavedStateOwner].
 *
 * @return The [SavedStateOwner] found, or `null` if none is present.
 */
fun View.findViewTreeSavedStateOwner(): SavedStateOwner? {
  // The walk goes from this view up through View parents. It ends at the first parent that is not
  // a View, and the nearest tagged view wins.
  return generateSequence(this) { it.parent as? View }
    .mapNotNull { it.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateOwner }
    .firstOrNull()
}

/**
 * Sets the [SavedStateOwner] associated with this [View].
 *
 * It can be read back with [findViewTreeSavedStateOwner].
 *
 * @param owner The [SavedStateOwner] to be associated with this [View].
 */
fun View.setViewTreeSavedStateOwner(owner: SavedStateOwner?) {
  // Passing null clears the tag, so lookups fall through to ancestors.
  setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
