/*
 * Styles ViewPager2 pages as overlapping cards: each page shifts by a fixed margin sum times its
 * position, and nearby pages shrink and fade with distance.
 */
package ui.pager

import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import gr.fenvomex.vodafone.R
import kotlin.math.abs
import kotlin.math.max

class CardPageTransformer(private val context: Context, private val offscreenPageLimit: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX =
            -(context.resources.getDimension(R.dimen.global_margin_three) + context.resources.getDimension(R.dimen.global_margin_seven)) * position
        if (position <= -offscreenPageLimit || position >= offscreenPageLimit) {
            page.scaleX = 1f
            page.scaleY = 1f
            page.alpha = 0.75f
        } else {
            // Scale bottoms out at 0.92; position 0.5 gives max(0.92, 0.5) = 0.92.
            page.scaleX = max(
                0.92f,
                1f - (abs(position))
            )
            page.scaleY = max(
                0.92f,
                1f - (abs(position))
            )
            // Position 0.5 gives alpha 0.75, the same as far pages.
            page.alpha = (1f - (abs(position))) + 0.25f
        }
    }

    companion object
}
