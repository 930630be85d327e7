package app.compose.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Creates a [SaveableStateHolder] and saves its state using [rememberSaveable].
 *
 * The holder's parent registry is taken from [LocalSaveableRegistry].
 */
@Composable
fun rememberSaveableStateHolder(): SaveableStateHolder {
    val saveableStateHolder = rememberSaveable(saver = SaveableStateHolderImpl.Saver) {
        SaveableStateHolderImpl()
    }
    // Reassigned on every recomposition, so the holder always uses the registry currently provided
    // by the composition.
    saveableStateHolder.parentSaveableRegistry = LocalSaveableRegistry.current
    return saveableStateHolder
}
