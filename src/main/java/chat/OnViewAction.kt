package chat

import android.view.View

/**
 * Single-method callback invoked with the view that was clicked.
 */
interface OnViewAction {
    /**
     * @param view The `View` instance the action relates to.
     */
    fun onViewClick(view: View)
}
