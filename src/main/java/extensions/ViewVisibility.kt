package extensions

import android.view.View

/** Hides [view] without keeping its space. */
fun setGone(view: View) {
    view.visibility = View.GONE
}

/** Shows [view]. */
fun setVisible(view: View) {
    view.visibility = View.VISIBLE
}

/** Shows this view, or hides it without keeping its space. */
fun View.checkImageUtils(visible: Boolean) = utils.CheckImageUtils.setVisible(this, visible)

/** Shows this view, or hides it without keeping its space. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
