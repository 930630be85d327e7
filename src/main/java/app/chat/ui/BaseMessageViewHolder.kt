package app.chat.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Common base class for all message view holders implementing update/bind lifecycle.
 */
abstract class BaseMessageViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Binds the item's data and events to the view.
     */
    abstract fun bind(item: T, position: Int)

    /**
     * Updates the view for the given item.
     */
    abstract fun update(item: T)
}
