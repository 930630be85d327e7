package app.ui.material

/**
 * Layout measurements of a panel: whether it is docked, its left offset, width and height.
 */
class PanelBounds constructor(
    private val isDocked:Boolean,
    val left: Int,
    private val width: Int,
    val height: Int
)
