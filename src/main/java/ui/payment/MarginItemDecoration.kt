package ui.payment

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Margins are in pixels, as Rect offsets are.
 */
class MarginItemDecoration(private val marginStart: Int, private val marginEnd: Int) :
    RecyclerView.ItemDecoration() {
    /** The same margin on both sides, from a dimension resource. */
    constructor(context: Context, marginRes: Int) :
        this(context.resources.getDimensionPixelSize(marginRes), context.resources.getDimensionPixelSize(marginRes))

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view that is being removed can report NO_POSITION (-1).
        val position = parent.getChildAdapterPosition(view)

        // The last item gets the start margin on its right side, all others the end margin
        if (position == state.itemCount - 1) {
            outRect.right = marginStart
        } else {
            outRect.right = marginEnd
        }

        // The first item gets the start margin on its left side
        if (position == 0) {
            // With a single item, position 0 is also the last, so both sides get marginStart.
            outRect.left = marginStart
        }
    }
}
