/*
 * Text foreground style holding a packed Long color, with alpha read from that color and equality,
 * hashing and text all delegated to d2_2.
 */
package app.text.style

import app.graphics.d2_2

internal class ColorStyle(
    override val color: Long
) : TextForegroundStyle {

    init {
        // Rejects d2_2.b.f(), the same value BrushStyle reports as its color, so a ColorStyle
        // always holds some other color value.
        require(color != d2_2.b.f()) {
            "ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead."
        }
    }

    override val alpha: Float
        get() = d2_2.o(color)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorStyle) return false

        if (!d2_2.n(color, other.color)) return false

        return true
    }

    override fun hashCode(): Int {
        return d2_2.t(color)
    }

    override fun toString(): String {
        return "ColorStyle(value=${d2_2.u(color)})"
    }
}
