/*
 * Rotates each ViewPager2 page about its vertical axis by 45 degrees per page of offset, hinging
 * pages left of center on their right edge.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.animation

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class CubeTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        view.pivotX = if (position < 0f) view.width.toFloat() else 0f
        view.pivotY = view.height * 0.5f
        view.rotationY = CUBE_SCALE * position
    }

    companion object {
        private const val CUBE_SCALE = 45f
    }
}
