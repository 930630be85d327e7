/*
 * Picasso transformation that rounds only the top corners of an image. It paints the source
 * through a bitmap shader onto a new ARGB_8888 bitmap of the same size. The key includes the
 * radius, so results with different radii are cached apart.
 */
package pega

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

internal class RadiusTransformation constructor(private val radius: Float) : Transformation {
    override fun transform(source: Bitmap?): Bitmap {
        val output: Bitmap
        if (source != null) {
            val width = source.width.toFloat()
            val height = source.height.toFloat()
            val paint = Paint().apply {
                isAntiAlias = true
                // The shader paints source pixels at their own coordinates; both shapes stay
                // inside the bitmap, so the CLAMP edge mode is not reached.
                shader = BitmapShader(
                    source,
                    Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP
                )
            }
            output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            // Round only the top corners; the lower rectangle covers the bottom ones
            canvas.drawRoundRect(
                RectF(0f, 0f, width, 0f + radius * 2),
                radius,
                radius,
                paint
            )
            // With radius 10 on an image 100 pixels tall, the rounded rectangle spans y 0 to 20
            // and this one spans y 10 to 100, so rounding survives only above y 10.
            canvas.drawRect(
                RectF(0f, 0f + radius, width, height),
                paint
            )
            // Picasso expects the input bitmap to be recycled when a new bitmap is returned.
            source.recycle()
            return output
        } else {
            output = Bitmap.createBitmap(0, 0, Bitmap.Config.ARGB_8888)
            return output
        }
    }

    override fun key(): String {
        // For a radius of 12, the key is "radius_transformation_12.0", because a Float is
        // formatted with its decimal part.
        return "radius_transformation_$radius"
    }
}
