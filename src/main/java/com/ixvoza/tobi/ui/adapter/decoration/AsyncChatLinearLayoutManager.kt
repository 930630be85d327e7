/*
 * Extends LinearLayoutManager with a sorted list of pinned adapter positions, kept in step with
 * adapter changes, and saves and restores a pending position and offset. Whenever an adapter is
 * attached, an inner AdapterDataObserver is moved onto it. The observer's callbacks shift, move or
 * drop pinned entries using two binary searches over the list. They also unpin the held view once
 * its position is gone from the list. Exceptions thrown by the base class during layout are logged
 * rather than rethrown.
 */
package com.ixvoza.tobi.ui.adapter.decoration

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util3.AppUtils
import chat.OnViewAction

class AsyncChatLinearLayoutManager<T : RecyclerView.Adapter<*>> : LinearLayoutManager {

    /**
     * Kept in ascending order; both binary searches depend on it.
     */
    private val pinnedPositions: MutableList<Int> = ArrayList(0)
    private var adapter: T? = null
    private var pinnedView: View? = null
    private var pinnedViewPosition = RecyclerView.NO_POSITION
    /**
     * Set only from restored state, and written back unchanged by onSaveInstanceState.
     */
    private var pendingPosition = RecyclerView.NO_POSITION
    private var pendingOffset = 0
    private val positionObserver: RecyclerView.AdapterDataObserver = PositionUpdateObserver()

    constructor(context: Context?) : super(context)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    // Binary search for the index holding exactly the given position
    private fun searchExactIndex(position: Int): Int {
        // Here max is the lower bound and min the upper bound. Example: with [2, 5, 9] and
        // position 5, the first mid is 1, which matches and is returned. With position 6, the
        // range narrows to empty and the result is NO_POSITION.
        var min: Int
        var max = 0
        min = pinnedPositions.size - 1
        while (max <= min) {
            var mid = (min + max) / 2
            if (pinnedPositions[mid] > position) {
                min = --mid
            } else if (pinnedPositions[mid] < position) {
                max = ++mid
            } else {
                return mid
            }
        }
        return RecyclerView.NO_POSITION
    }

    // Binary search for the first index whose position is not below the given one
    private fun searchInsertIndex(position: Int): Int {
        // Returns NO_POSITION when the list is empty or every entry is below the position.
        // Example: with [2, 5, 9], position 6 gives index 2, while position 10 gives NO_POSITION.
        var min: Int
        var max = 0
        min = pinnedPositions.size - 1
        while (max <= min) {
            var mid = (min + max) / 2
            // Moves left while the previous entry already reaches the position, so the first such
            // index is found rather than any matching one.
            if (mid > 0 && pinnedPositions[mid - 1] >= position) {
                min = --mid
            } else if (pinnedPositions[mid] < position) {
                max = ++mid
            } else {
                return mid
            }
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * The pinned fields are cleared before the view is touched, so the view is no longer tracked
     * from here on. A null recycler, as the observer passes, removes the view without recycling
     * it.
     */
    private fun unpinView(recycler: RecyclerView.Recycler?) {
        val v = pinnedView
        pinnedView = null
        pinnedViewPosition = RecyclerView.NO_POSITION
        if (v != null) {
            v.translationX = 0f
            v.translationY = 0f
            // Adapters that implement OnViewAction get onViewClick with the view as it is
            // released.
            if (adapter != null && adapter is OnViewAction) {
                (adapter as OnViewAction).onViewClick(v)
            }
            stopIgnoringView(v)
            removeView(v)
            if (recycler != null) {
                recycler.recycleView(v)
            }
        }
    }

    /**
     * Unregisters the observer from the currently held adapter and drops all pins. It then holds
     * the given adapter and registers the observer on it. A null argument leaves no adapter held.
     */
    private fun detachAdapter(oldAdapter: RecyclerView.Adapter<*>?) {
        if (adapter != null) {
            // Unregistering first matters because registerAdapterDataObserver throws
            // IllegalStateException if the observer is already registered. This lets the same
            // adapter pass through here twice.
            adapter!!.unregisterAdapterDataObserver(positionObserver)
        }
        adapter = null
        pinnedPositions.clear()
        if (oldAdapter != null) {
            @Suppress("UNCHECKED_CAST")
            adapter = oldAdapter as T
            oldAdapter.registerAdapterDataObserver(positionObserver)
        }
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        // A null new adapter leaves the old one held and still observed.
        if (newAdapter != null) {
            detachAdapter(newAdapter)
        }
    }

    override fun onAttachedToWindow(recyclerView: RecyclerView?) {
        super.onAttachedToWindow(recyclerView)
        if (recyclerView != null) {
            // Picks up the adapter the RecyclerView already has, so the observer ends up
            // registered on it.
            recyclerView.adapter?.let { detachAdapter(it) }
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // Any exception from the base layout is logged through AppUtils and not rethrown, so a
            // failed pass does not propagate to the caller.
            super.onLayoutChildren(recycler, state)
        } catch (ex: Exception) {
            AppUtils.logMessage(ex.toString())
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type is ignored entirely, including the base class part.
        if (state is SavedState) {
            pendingPosition = state.position
            pendingOffset = state.offset

            // PASS THE SUPERCLASS STATE AND ALLOW LAYOUTMANAGER TO RESTORE RECYCLERVIEW STATE
            super.onRestoreInstanceState(state.superState)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // CREATE A NEW SAVESTATE OBJECT AND SAVE THIS STATE SUPERCLASS VALUES
        return SavedState().apply {
            superState = super.onSaveInstanceState()

            // ADD THE CURRENT POSITION AND OFFSET
            position = pendingPosition
            offset = pendingOffset
        }
    }

    class SavedState : Parcelable {

        var superState: Parcelable? = null
        var position: Int = 0
        var offset: Int = 0

        constructor()
        /**
         * Reads fields in the same order writeToParcel writes them; changing one order requires
         * changing the other.
         */
        constructor(parcel: Parcel) {
            superState = parcel.readParcelable(SavedState::class.java.classLoader)
            position = parcel.readInt()
            offset = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(superState, flags)
            parcel.writeInt(position)
            parcel.writeInt(offset)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = SavedStateCreator()
        }

        class SavedStateCreator : Parcelable.Creator<SavedState?> {
            override fun createFromParcel(parcel: Parcel): SavedState? {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }

    }

    inner class PositionUpdateObserver : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            // Once the list is cleared, no position is listed, so any held view is unpinned.
            pinnedPositions.clear()
            if (pinnedView != null && !pinnedPositions.contains(pinnedViewPosition)) {
                unpinView(null)
            }
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart < adapter!!.itemCount) {
                // Entries at or after positionStart shift up by itemCount. Example: [2, 5, 9] with
                // 3 items inserted at 5 becomes [2, 8, 12].
                val size = pinnedPositions.size
                if (size > 0) {
                    var i = searchInsertIndex(positionStart)
                    while (i != RecyclerView.NO_POSITION && i < size) {
                        pinnedPositions[i] = pinnedPositions[i] + itemCount
                        i++
                    }
                }
            }
        }

        /**
         * Moves the pinned position at the given index back into sorted order after it was updated.
         *
         * @param i index of the updated pinned position
         */
        private fun reinsertSortedAt(i: Int) {
            val itemPosition = pinnedPositions.removeAt(i)
            // When every remaining entry is below the value, searchInsertIndex returns NO_POSITION
            // and the value is appended at the end.
            var position = searchInsertIndex(itemPosition)
            if (position != RecyclerView.NO_POSITION) {
                pinnedPositions.add(position, itemPosition)
            } else {
                pinnedPositions.add(itemPosition)
            }
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            var size = pinnedPositions.size
            if (size > 0) {
                // Forward move: entries inside the moved block shift by the move distance, and
                // entries from the block end up to toPosition shift back by itemCount. The scan
                // stops at the first entry in neither range. Example: [3] with one item moved from
                // 3 to 6 becomes [6].
                if (fromPosition < toPosition) {
                    var i = searchInsertIndex(fromPosition)
                    while (i != RecyclerView.NO_POSITION && i < size) {
                        val o = pinnedPositions[i]
                        if (o >= fromPosition && o < fromPosition + itemCount) {
                            pinnedPositions[i] = o + (toPosition - fromPosition)
                            reinsertSortedAt(i)
                        } else if (o >= fromPosition + itemCount && o <= toPosition) {
                            pinnedPositions[i] = o - itemCount
                            reinsertSortedAt(i)
                        } else {
                            break
                        }
                        i++
                    }
                } else {
                    // Backward move: block entries shift toward toPosition, and entries from
                    // toPosition up to fromPosition shift up by itemCount. Example: [6] with one
                    // item moved from 6 to 2 becomes [2].
                    var i = searchInsertIndex(toPosition)
                    while (i != RecyclerView.NO_POSITION && i < size) {
                        val o = pinnedPositions[i]
                        if (o >= fromPosition && o < fromPosition + itemCount) {
                            pinnedPositions[i] = o + (toPosition - fromPosition)
                            reinsertSortedAt(i)
                        } else if (toPosition <= o && o <= fromPosition) {
                            pinnedPositions[i] = o + itemCount
                            reinsertSortedAt(i)
                        } else {
                            break
                        }
                        i++
                    }
                }
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            var size = pinnedPositions.size
            if (size > 0) {
                // Each removed position is looked up on its own and its entry dropped. size tracks
                // the shrinking list for the shift loop below.
                for (i in positionStart + itemCount - 1 downTo positionStart) {
                    val index = searchExactIndex(i)
                    if (index != RecyclerView.NO_POSITION) {
                        pinnedPositions.removeAt(index)
                        size--
                    }
                }
                // The held view is released when its position was among those removed.
                if (pinnedView != null && !pinnedPositions.contains(pinnedViewPosition)) {
                    unpinView(null)
                }
                // Entries past the removed range shift down by itemCount. Example: [2, 5, 9] with
                // 2 items removed at 4 drops 5 and turns 9 into 7, giving [2, 7].
                var i = searchInsertIndex(positionStart + itemCount)
                while (i != RecyclerView.NO_POSITION && i < size) {
                    pinnedPositions[i] = pinnedPositions[i] - itemCount
                    i++
                }
            }
        }

    }

}
