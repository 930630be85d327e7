/*
 * A horizontal LinearLayoutManager that rescales item heights after each scroll, depending on
 * whether the first attached child has moved past the left edge. Once it has, that child shrinks
 * to 0.88 and the rest return to full height; otherwise the first is full height and the rest are
 * 0.85. onLayoutChildren runs a zero-distance scroll so the scaling holds before any user scroll.
 */
package gr.fenvomex.vodafone.ui.fragment.dashboard.hybridUser

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TwoItemsZoomLayoutManager(context: Context) : LinearLayoutManager(context) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * Set by child 0 and read by later children in the same pass; child 0 is the first attached
     * view, not necessarily adapter position 0.
     */
    private var firstItemOffscreen = false

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int = if (orientation == HORIZONTAL) {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        val childCount = childCount
        for (i in 0 until childCount) {
            getChildAt(i)?.let { view ->
                val itemPosition = getDecoratedLeft(view)
                if (i == 0) {
                    if (itemPosition < 0) {
                        firstItemOffscreen = true
                        view.scaleY = 0.88f
                    } else {
                        firstItemOffscreen = false
                        view.scaleY = 1f
                    }
                } else if (firstItemOffscreen) {
                    view.scaleY = 1f
                } else if (!firstItemOffscreen) {
                    view.scaleY = 0.85f
                }
            }
        }
        scrolled
    } else {
        0
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        scrollHorizontallyBy(0, recycler, state)
    }
}
