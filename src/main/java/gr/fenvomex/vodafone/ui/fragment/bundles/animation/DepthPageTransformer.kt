/*
 * Gives ViewPager2 a depth swipe: a page left of center slides away normally, while a page right
 * of center stays in place behind it, fading and shrinking toward 75% as it moves off.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.animation

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        when {
            position < -1 -> {
                view.alpha = 0f
            }
            // Resets every property, because a reused page may still hold values from the
            // shrinking branch.
            position <= 0 -> {
                view.alpha = 1f
                view.translationX = 0f
                view.translationZ = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            position <= 1 -> {
                view.alpha = 1 - position
                view.translationX = pageWidth * -position
                view.translationZ = -1f
                // For example, at position 0.5 the scale is 0.75 + 0.25 * 0.5 = 0.875.
                val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> {
                view.alpha = 0f
            }
        }
    }

    companion object {
        private const val MIN_SCALE = 0.75f
    }
}
