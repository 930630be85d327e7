/*
 * Provides one shared rectangular Shape whose outline covers the full given size; layout direction
 * and density are not used.
 */
package app.graphics

import display.Density
import display.LayoutDirection
import geometry.SizeKt

val rectangleShape: Shape = object : Shape {
    override fun createOutline(
        size: Long,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline.ShapeOutline {
        return Outline.ShapeOutline(SizeKt.toRect(size))
    }

    override fun toString(): String {
        return "RectangleShape"
    }
}
