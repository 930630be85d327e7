/*
 * Gets a MaterialDialog's list adapter, or null when there is no RecyclerView or no adapter.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog

fun MaterialDialog.getListAdapter(): RecyclerView.Adapter<*>? =
    this.view.contentLayout.recyclerView?.adapter
