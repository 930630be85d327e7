package app.recycler

import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog as Dialog2

/**
 * Returns null when recyclerView is null or has no adapter set.
 */
fun Dialog2.getListAdapter(): RecyclerView.Adapter<*>? =
    this.view.contentLayout.recyclerView?.adapter
