package com.ixvoza.lib.seclibng.ui.bug_report

import android.widget.TextView

import androidx.annotation.StringRes

import com.ixvoza.lib.seclibng.utils.CustomStrings

/**
 * Replaces the text only when a custom string exists for this id; otherwise the layout's own text
 * stays.
 */
fun TextView.setTextIfCustom(
    @StringRes id: Int,
    vararg arguments: Int
) {
    CustomStrings.applyIfCustomString(id, *arguments) {
        text = it
    }
}
