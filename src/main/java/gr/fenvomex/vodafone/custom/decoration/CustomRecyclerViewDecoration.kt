/*
 * Adds spacing around each RecyclerView item from sizes given in dp. Left and right get the
 * horizontal space and bottom gets the vertical space. Top gets it only on the first item, so
 * neighbouring items share one vertical gap.
 */
package gr.fenvomex.vodafone.custom.decoration

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerViewDecoration(private val verticalSpace: Float, private val horizontalSpace: Float, private val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // The dp values are converted to pixels on every call, and toInt drops any fraction.
        val vs = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalSpace, context.resources.displayMetrics).toInt()
        val hs = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalSpace, context.resources.displayMetrics).toInt()

        outRect.right = hs
        outRect.left = hs
        outRect.bottom = vs

        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = vs
        } else {
            outRect.top = 0
        }
    }
}
