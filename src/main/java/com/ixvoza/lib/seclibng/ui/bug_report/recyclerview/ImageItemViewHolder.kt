/*
 * Shows one image per list row: bind finds the imgView ImageView in the row's layout and sets it
 * to the item's bitmap.
 */
package com.ixvoza.lib.seclibng.ui.bug_report.recyclerview

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.lib.seclibng.R
import com.ixvoza.lib.seclibng.ui.bug_report.ImageItemViewModel

internal class ImageItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    fun bind(imageItemViewModel: ImageItemViewModel) {
        // The view is looked up on every bind rather than cached in the holder.
        view.findViewById<ImageView>(R.id.imgView).setImageBitmap(imageItemViewModel.bitmap)
    }
}
