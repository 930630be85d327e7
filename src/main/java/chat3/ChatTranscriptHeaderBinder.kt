/*
 * Keeps a chat list and its header in step: after every layout of the RecyclerView it sums the
 * child heights, turns on stack-from-end when that content outgrows the view, and hands the height
 * to the header.
 */
package chat3

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.tobi.ui.customview.layout.ChatTranscriptHeaderLayout

class ChatTranscriptHeaderBinder(
    private val header: ChatTranscriptHeaderLayout,
    private val recycler: RecyclerView
) {

    init {
        recycler.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateHeader()
        }
    }

    private fun updateHeader() {
        val contentHeight = getContentHeight()

        val layoutManager = getLinearLayoutManager()
        // Stacks from the end only when the content is taller than the recycler, so shorter
        // content stays at the top.
        layoutManager?.setStackFromEnd(contentHeight > recycler.height)

        header.updateHeaderOffset(contentHeight)
    }

    fun isContentScrolled(): Boolean {

        val offsetApplied = header.y < 0f

        if (offsetApplied) {
            return true
        }

        val rv = getLinearLayoutManager()
        // Without a LinearLayoutManager this falls back to position 0 and counts as not scrolled.
        val scrolled = (rv?.findFirstVisibleItemPosition() ?: 0) > 0

        if (!scrolled) {
            header.markOffsetApplied()
        }

        return scrolled
    }

    fun scrollToLatest() {
        val adapter = recycler.adapter
        recycler.smoothScrollToPosition(adapter?.itemCount ?: 0)

        header.clearOffsetApplied()
    }

    /* -------------------- PRIVATE -------------------- */

    private fun getLinearLayoutManager(): LinearLayoutManager? {
        return recycler.layoutManager as? LinearLayoutManager
    }

    private fun getContentHeight(): Int {
        var totalHeight = 0

        for (i in 0 until recycler.childCount) {
            totalHeight += recycler.getChildAt(i).height
        }

        // Sums only the attached children: heights 100 and 200 give 350, while no children give 0
        // with nothing added.
        return if (totalHeight > 0) totalHeight + 50 else totalHeight
    }
}
