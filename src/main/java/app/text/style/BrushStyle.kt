/*
 * Text foreground style backed by a brush value with its own alpha; its color is always
 * d2_2.b.f(), and equality and hashing combine value and alpha.
 */
package app.text.style

import app.graphics.b3_2
import app.graphics.d2_2
import app.graphics.s1_2

internal class BrushStyle(
    val value: b3_2,
    override val alpha: Float
) : TextForegroundStyle {

    override val color: Long
        get() = d2_2.b.f()

    override val brush: s1_2
        get() = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (value != other.value) return false
        // compareTo is used rather than ==, so NaN alphas count as equal and 0f differs from -0f,
        // which keeps equals consistent with Float.hashCode.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }


    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$value, alpha=$alpha)"
    }
}
