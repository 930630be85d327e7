/*
 * Maps seek bar progress to a decimal value in steps of 0.01 above min, and back. For example,
 * progress 250 with min 1 gives 3.50.
 */
package app.extensions

import android.widget.SeekBar
import java.math.BigDecimal

fun SeekBar.progressToValue(progress: Int, min: BigDecimal): BigDecimal {
    return BigDecimal(progress).multiply(BigDecimal("0.01")).add(min)
}

fun SeekBar.setValueProgress(progress: BigDecimal, min: BigDecimal) {
    // toInt drops any part below 0.01, so 3.505 with min 1 gives progress 250.
    this.progress = progress.subtract(min).multiply(BigDecimal("100")).toInt()
}
