/*
 * Holds the current input mode in Compose state, so composables reading inputMode recompose after
 * setInputMode changes it.
 */
package app.inputmode

import androidx.compose.runtime.mutableStateOf

internal class InputModeState(
    initialInputMode: InputMode,
    private val onRequestInputModeChange: (inputMode: InputMode) -> Boolean
) : InputModeReader {

    private val state = mutableStateOf(initialInputMode)

    override val inputMode: Int get() = state.value.value

    fun setInputMode(inputMode: InputMode) {
        state.value = inputMode
    }
}
