/*
 * Paints text with a shader brush at a given alpha. The shader needs a known size, so the caller
 * must call setSize before drawing. Until then only the alpha is applied, and the shader is
 * rebuilt only when the size changes.
 */
package ui.text.style

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.geometry.Size
import app.graphics.ShaderBrush
import ui.text.paint.applyAlpha

class ShaderBrushSpan(
    private val shaderBrush: ShaderBrush,
    private val alpha: Float,
) : CharacterStyle(), UpdateAppearance {

    /**
     * Stays Unspecified until setSize is called.
     */
    private var size: Size = Size.Unspecified
    private var cachedShader: Pair<Size, Shader>? = null

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.applyAlpha(alpha)
        if (size == Size.Unspecified) return
        val cached = cachedShader
        // Reuse the last shader while the size is unchanged
        val shader = if (cached != null && cached.first == size) cached.second else shaderBrush.createShader(size)
        textPaint.shader = shader
        // Overwritten on each draw, so the cache holds only the most recent size.
        cachedShader = size to shader
    }

    fun setSize(size: Size) {
        this.size = size
    }
}
