package utils

import android.view.View

/**
 * Shows or hides views of the check-box rows (the tick image, a row's answer) at once, with no
 * transition; dims and enables the inputs and buttons beside them.
 */
object CheckImageUtils {
    fun updateCheckImage(checkImage: View, checked: Boolean) = setVisible(checkImage, checked)

    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOpaque(view: View) {
        view.alpha = 1f
    }

    // Sets, rather than multiplies, the alpha, so repeated calls do not stack.
    fun setTranslucent(view: View) {
        view.alpha = 0.5f
    }

    fun setEnabledState(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }
}
