/*
 * Exposes a Compose-observable SheetState, initially null, through a read-only current property.
 */
package app.ui.material

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex

class SheetStateHolder{

    private val mutex: Mutex = Mutex()
    private val state = mutableStateOf<SheetState?>(null)

    val current: SheetState?
        get() = state.value

}
