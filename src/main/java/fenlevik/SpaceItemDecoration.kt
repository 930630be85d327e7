/*
 * Adds spacing around each RecyclerView item: twice a dp value on the left and right, and the
 * value itself below.
 */
package fenlevik

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val spaceDP: Float, private val context: Context) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Converts dp to pixels for the screen density and truncates, e.g. 8dp at density 2.0
        // gives 16px, so 32px sides and 16px bottom.
        val space = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            spaceDP,
            context.resources.displayMetrics
        ).toInt()
        outRect.right = 2 * space
        outRect.left = 2 * space
        outRect.bottom = space
    }
}
