package com.ixvoza.lib.seclibng.ui.bug_report

import android.graphics.Bitmap

import com.ixvoza.lib.seclibng.R
import com.ixvoza.lib.seclibng.ui.bug_report.recyclerview.ItemViewModel

/**
 * List item wrapping one bitmap, shown with zenrito_bug_image_item_layout.
 */
internal class ImageItemViewModel(val bitmap: Bitmap) :
    ItemViewModel {
    override val layoutId: Int
        get() = R.layout.zenrito_bug_image_item_layout

}
