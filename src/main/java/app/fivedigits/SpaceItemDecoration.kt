/*
 * Spaces list items by a fixed dp amount that is converted to pixels.
 */
package app.fivedigits

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val spaceDP: Float, private val context: Context) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Scales the dp value by screen density and truncates it, so 4dp at density 2.5 gives 10
        // px.
        val convertedSpace = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            spaceDP,
            context.resources.displayMetrics
        ).toInt()

        outRect.left = convertedSpace
        outRect.right = convertedSpace
        outRect.bottom = convertedSpace * 2
        // Only the first row gets a top inset, so the list edge gets one space while rows are
        // separated by the previous row's double bottom.
        if ((parent.getChildAdapterPosition(view)) == 0) {
            outRect.top = convertedSpace
        } else {
            outRect.top = 0
        }
    }
}
