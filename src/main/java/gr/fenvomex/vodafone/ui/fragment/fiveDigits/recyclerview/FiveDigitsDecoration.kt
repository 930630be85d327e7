/*
 * Sets the spacing around each row. Left, right and bottom are always set, with the bottom twice
 * as large, and only the first row gets a top gap. For example, spaceDP 12.5 at a density of 2
 * gives 25 px on the sides, 50 px below, and 25 px above row 0.
 */
package gr.fenvomex.vodafone.ui.fragment.fiveDigits.recyclerview

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FiveDigitsDecoration(
    private val spaceDP: Float,
    private val context: Context
): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // The dp value is converted to pixels with the screen density, and toInt drops any
        // fraction.
        val space = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            spaceDP,
            context.resources.displayMetrics).toInt()

        outRect.left = space
        outRect.right = space
        outRect.bottom = space * 2

        // Add top margin only for the first item
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = space
        } else {
            outRect.top = 0
        }
    }
}
