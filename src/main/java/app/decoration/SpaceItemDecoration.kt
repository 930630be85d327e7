/*
 * Gives every RecyclerView item fixed spacing on each side, set in dp and converted to pixels on
 * every offset query using the context's display metrics.
 */
package app.decoration

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(
        /**Needed to convert dp to px*/
        private val context: Context,
        private val spaceInDpTop: Float,
        private val spaceInDpBottom: Float,
        private val spaceInDpLeft: Float,
        private val spaceInDpRight: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // applyDimension multiplies dp by the display density and toInt truncates, so 1.5dp at
        // density 3.0 gives 4.5, stored as 4px.
        outRect.right = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceInDpRight, context.resources.displayMetrics).toInt()
        outRect.left = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceInDpLeft, context.resources.displayMetrics).toInt()
        outRect.top = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceInDpTop, context.resources.displayMetrics).toInt()
        outRect.bottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceInDpBottom, context.resources.displayMetrics).toInt()
    }
}
