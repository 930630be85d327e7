/*
 * Picasso transformation that redraws the bitmap into a new ARGB_8888 bitmap whose top two corners
 * are rounded by the given radius. A clamped bitmap shader makes both shapes paint the source
 * pixels at their own positions.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pega

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.squareup.picasso.Transformation

class PegaOffersRadiusTransformation(val radius: Float) : Transformation {

	/**
	 * The key includes the radius value.
	 */
	override fun key() = "radius_transformation_$radius"

	// Rounds only the top corners; the rect below the arcs keeps the bottom square.
	override fun transform(source: Bitmap?): Bitmap {
		if (source != null) {
			val width = source.width.toFloat()
			val height = source.height.toFloat()
			val paint = Paint().apply {
				isAntiAlias = true
				shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
			}
			val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
			val canvas = Canvas(output)
			// The rounded rect spans only 2 * radius in height, and the plain rect below starts at
			// radius and covers its lower arcs. For example, with radius 16 on a 100-pixel-high
			// image, the rounded rect covers y 0 to 32 and the plain rect covers y 16 to 100.
			canvas.drawRoundRect(RectF(0f, 0f, width, 2 * radius), radius, radius, paint)
			canvas.drawRect(RectF(0f, radius, width, height), paint)
			// Picasso requires the source to be recycled when transform returns a different
			// bitmap.
			source.recycle()
			return output
		}

		return Bitmap.createBitmap(0, 0, Bitmap.Config.ARGB_8888)
	}
}
