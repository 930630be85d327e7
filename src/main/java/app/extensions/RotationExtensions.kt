/*
 * Animates an ImageView over 500 ms to an absolute rotation of 180° or 0°.
 */
package app.extensions

import android.widget.ImageView

fun ImageView.rotateToFlipped() {
    this.animate().rotation(180F).setDuration(500).start()
}

fun ImageView.resetRotation() {
    this.animate().rotation(0F).setDuration(500).start()
}
