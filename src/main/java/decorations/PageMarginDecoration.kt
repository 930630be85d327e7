package decorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Keeps a margin (a dimension resource) on each side of every page of a pager. */
class PageMarginDecoration(context: Context, @DimenRes marginRes: Int) : RecyclerView.ItemDecoration() {

    private val margin = context.resources.getDimensionPixelSize(marginRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = margin
        outRect.right = margin
    }
}
