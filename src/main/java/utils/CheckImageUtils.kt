package utils

import android.view.View

/**
 * Shows or hides views of the check-box rows (the tick image, a row's answer) at once, with no
 * transition.
 */
object CheckImageUtils {
    fun updateCheckImage(checkImage: View, checked: Boolean) = setVisible(checkImage, checked)

    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
