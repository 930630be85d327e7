/*
 * Adds dp-based spacing around RecyclerView items: each item gets the horizontal space on both
 * sides and the vertical space below, and only the item at adapter position 0 also gets it above,
 * so the gaps between neighbouring items are not doubled.
 */
package app.ui.spacing

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val verticalSpace: Float,
    private val horizontalSpace: Float,
    private val context: Context
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Converted on every call with the current display metrics; for example, 8dp at density
        // 2.0 gives 16px, and toInt drops any fraction.
        val verticalSpaceInPixels =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                verticalSpace,
                context.resources.displayMetrics
            ).toInt()

        val horizontalSpaceInPixels =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                horizontalSpace,
                context.resources.displayMetrics
            ).toInt()

        outRect.right = horizontalSpaceInPixels
        outRect.left = horizontalSpaceInPixels
        outRect.bottom = verticalSpaceInPixels

        // A view without an adapter position gets -1 here, so it receives no top space.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = verticalSpaceInPixels
        } else {
            outRect.top = 0
        }
    }
}
