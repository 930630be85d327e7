package app.selection

import androidx.compose.ui.geometry.Rect as h_2

/**
 * Selection rectangle together with the optional callbacks for the
 * text selection menu actions.
 */
class SelectionMenuState(
    private val onActionModeDestroy: (() -> Unit)? = null,
    private var rect: h_2 = h_2.Zero,
    private var onCopyRequested: (() -> Unit)? = null,
    private var onPasteRequested: (() -> Unit)? = null,
    private var onCutRequested: (() -> Unit)? = null,
    private var onSelectAllRequested: (() -> Unit)? = null
)
