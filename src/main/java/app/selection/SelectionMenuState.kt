package app.selection

import androidx.compose.ui.geometry.Rect

/**
 * Selection rectangle together with the optional callbacks for the
 * text selection menu actions.
 */
class SelectionMenuState(
    private val onActionModeDestroy: (() -> Unit)? = null,
    private var rect: Rect = Rect.Zero,
    private var onCopyRequested: (() -> Unit)? = null,
    private var onPasteRequested: (() -> Unit)? = null,
    private var onCutRequested: (() -> Unit)? = null,
    private var onSelectAllRequested: (() -> Unit)? = null
)
