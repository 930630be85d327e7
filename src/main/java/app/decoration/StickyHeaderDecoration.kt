/*
 * Draws a copy of the current section's header over the top of a RecyclerView; a
 * StickyHeaderCallback says which positions are headers and supplies their layouts and data. On
 * each draw pass, onDrawOver takes the adapter position of the first attached child, asks the
 * callback for its header, reports it, then inflates, binds, measures and lays out a fresh header
 * view. It then finds the child under that header's bottom edge, and if that child is a header,
 * shifts the copy up so it looks pushed away. headerHeight is set while measuring and read by the
 * contact search, so measuring must run first.
 */
package app.decoration

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecoration(private val callback: StickyHeaderCallback) : RecyclerView.ItemDecoration() {
    private var headerHeight = 0
    private var previousHeaderPos = -1
    private var currentHeaderPos = -1

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topPosition = parent.getChildAdapterPosition(parent.getChildAt(0) ?: return)
        if (topPosition == RecyclerView.NO_POSITION) return
        val headerPosition = callback.getHeaderPositionForItem(topPosition)
        // Nothing is drawn when the top item has no header, or when the header is position 0 and
        // the layout shows position 0 first, since the real header row is then on screen.
        if (headerPosition == RecyclerView.NO_POSITION || (headerPosition == 0 && isAtTop(parent))) return

        updateHeaderPosition(headerPosition)
        val currentHeader = createHeaderView(headerPosition, parent)
        measureAndLayoutHeader(parent, currentHeader)
        val nextHeader = findChildAtContactPoint(parent, currentHeader.bottom, headerPosition)

        if (nextHeader != null && callback.isHeader(parent.getChildAdapterPosition(nextHeader))) {
            drawPushedHeader(c, currentHeader, nextHeader)
        } else {
            drawHeader(c, currentHeader)
        }
    }

    private fun drawHeader(canvas: Canvas, header: View) {
        canvas.save()
        canvas.translate(0f, 0f)
        header.draw(canvas)
        canvas.restore()
    }

    private fun measureAndLayoutHeader(parent: ViewGroup, header: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        header.measure(ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, header.layoutParams.width),
                ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height))
        headerHeight = header.measuredHeight
        header.layout(0, 0, header.measuredWidth, headerHeight)
    }

    private fun findChildAtContactPoint(parent: RecyclerView, contactPoint: Int, currentHeaderPos: Int): View? {
        (0 until parent.childCount).forEach { index ->
            val child = parent.getChildAt(index)
            // For header children below the top edge, the effective bottom becomes top +
            // headerHeight; e.g. top 50, height 80, headerHeight 60 gives 110 instead of 130.
            val adjustment = if (currentHeaderPos != index && callback.isHeader(parent.getChildAdapterPosition(child))) {
                headerHeight - child.height
            } else 0

            val childBottom = if (child.top > 0) child.bottom + adjustment else child.bottom
            if (childBottom > contactPoint && child.top <= contactPoint) return child
        }
        return null
    }

    private fun createHeaderView(headerPosition: Int, parent: RecyclerView): View {
        val layoutId = callback.getHeaderLayoutId(headerPosition)
        val header = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        callback.bindHeaderData(header, headerPosition)
        return header
    }

    private fun drawPushedHeader(canvas: Canvas, currentHeader: View, nextHeader: View) {
        canvas.save()
        // The offset is the next header's top minus this header's height; a next header at 40 with
        // a 60px header draws the copy from -20, sliding it off.
        canvas.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(canvas)
        canvas.restore()
    }

    /**
     * Runs on every draw, not only on change, so onHeaderChanged can get equal positions; the
     * first call reports -1 as previous.
     */
    private fun updateHeaderPosition(headerPosition: Int) {
        previousHeaderPos = currentHeaderPos
        currentHeaderPos = headerPosition
        callback.onHeaderChanged(previousHeaderPos, headerPosition)
    }

    private fun isAtTop(parent: RecyclerView): Boolean {
        val layoutManager = parent.layoutManager as? LinearLayoutManager
        return layoutManager?.findFirstVisibleItemPosition() == 0
    }

    interface StickyHeaderCallback {
        fun getHeaderLayoutId(headerPosition: Int): Int
        fun onHeaderChanged(previousHeaderPos: Int, currentHeaderPos: Int)
        fun getHeaderPositionForItem(itemPosition: Int): Int
        fun bindHeaderData(header: View, headerPosition: Int)
        fun isHeader(itemPosition: Int): Boolean
    }
}
