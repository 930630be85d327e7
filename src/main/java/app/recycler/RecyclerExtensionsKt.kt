package app.recycler

import androidx.recyclerview.widget.RecyclerView
import app.dialog.Dialog2

/**
 * Returns null when recyclerView is null or has no adapter set.
 */
fun Dialog2.getListAdapter(): RecyclerView.Adapter<*>? =
    this.rootView.contentLayout.recyclerView?.adapter
