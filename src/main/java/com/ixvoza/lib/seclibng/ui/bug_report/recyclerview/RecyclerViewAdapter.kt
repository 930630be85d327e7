/*
 * Holds the list of image items behind a RecyclerView and tells the RecyclerView about each
 * change. getItemViewType returns each item's layoutId, and onCreateViewHolder inflates that same
 * number as the layout, so the layout choice travels from item to row. Every row and all its child
 * views share one click listener, which reports the row's current position to the callback given
 * to the constructor.
 */
package com.ixvoza.lib.seclibng.ui.bug_report.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.lib.seclibng.ui.bug_report.ImageItemViewModel

internal class RecyclerViewAdapter(
    private val clickListener: ((Int, view: View) -> Unit) = { _, _ -> }
) : RecyclerView.Adapter<ImageItemViewHolder>() {

    private var itemViewModels: MutableList<ImageItemViewModel> = ArrayList()

    // Returns the adapter's own list object, so it also shows later edits made through the
    // adapter.
    fun getAllItems(): List<ImageItemViewModel> {
        return itemViewModels
    }

    // Needed in case of click event in subViews
    private fun ViewGroup.addClickListeners(listener: View.OnClickListener) {
        // Walks the whole subtree, so a tap on a nested child that handles clicks itself still
        // reaches the row callback.
        for (i in 0 until childCount) {
            getChildAt(i).setOnClickListener(listener)
            if (getChildAt(i) is ViewGroup) {
                (getChildAt(i) as ViewGroup).addClickListeners(listener)
            }
        }
    }

    // Returns null for a position outside the list, where the other accessors throw.
    fun getItem(position: Int): ImageItemViewModel? {
        return itemViewModels.getOrNull(position)
    }

    fun addItem(item: ImageItemViewModel) {
        itemViewModels.add(item)
        // Rebinds every row, not just the one that was added.
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        itemViewModels.removeAt(position)
        notifyItemRemoved(position)
    }

    fun updateItem(position: Int, item: ImageItemViewModel) {
        itemViewModels[position] = item
        notifyItemChanged(position)
    }

    fun updateItems(list: List<ImageItemViewModel>?) {
        // Copies the given list so later changes by the caller don't reach the adapter; null gives
        // an empty list.
        itemViewModels = list?.toMutableList() ?: mutableListOf<ImageItemViewModel>()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ImageItemViewHolder, position: Int) {
        holder.bind(itemViewModels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = ImageItemViewHolder(view)
        // The position is read when the click happens, not when the holder is made, because
        // recycled holders move between positions.
        val listener: ((View) -> Unit) = { clickedView ->
            val position = holder.absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                clickListener.invoke(position, clickedView)
            }
        }

        view.setOnClickListener(View.OnClickListener(listener))

        if (view is ViewGroup) {
            view.addClickListeners(View.OnClickListener(listener))
        }
        return holder
    }


    override fun getItemCount() = itemViewModels.size

    override fun getItemViewType(position: Int) = itemViewModels[position].layoutId
}
