/*
 * Maps a SeekBar's integer progress to a decimal value that rises in steps of 0.01 above min, and
 * back again.
 */
package gr.fenvomex.vodafone.extensions

import android.widget.SeekBar
import java.math.BigDecimal

/**
 * Extension functions for [SeekBar] class
 */

fun SeekBar.getProgressBigDecimal(progress: Int, min: BigDecimal): BigDecimal {
    // For example, progress 250 with min 1.00 gives 3.50.
    return BigDecimal(progress).multiply(BigDecimal("0.01")).add(min)
}

fun SeekBar.setProgressBigDecimal(progress: BigDecimal, min: BigDecimal) {
    // For example, 3.50 with min 1.00 gives 250; toInt drops digits finer than 0.01.
    this.progress = progress.subtract(min).multiply(BigDecimal("100")).toInt()
}
