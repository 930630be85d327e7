/*
 * Copies the four edges of an Android Rect into a new BoundsRect.
 */
package app.graphics

import android.graphics.Rect
import geometry.BoundsRect

fun Rect.toRectF(): BoundsRect {
    return BoundsRect(
        left = left,
        top = top,
        right = right,
        bottom = bottom
    )
}
