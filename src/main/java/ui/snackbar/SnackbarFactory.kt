/*
 * Builds a Snackbar from DisplaySnackbarParams, styles it, anchors it to the top of the home
 * space, attaches the params' callbacks and shows it at once.
 */
package ui.snackbar

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.Snackbar

import gr.fenvomex.vodafone.R

/**
 * Class that creates and shows [Snackbar] objects.
 */
class SnackbarFactory {

    /**
     * Runs the caller's button callback, if any; nothing runs when it is null.
     */
    private fun onActionClicked(param: DisplaySnackbarParams, view: View) {
        param.onSnackbarButtonClicked?.invoke()
    }

    /**
     * Returns the snackbar after show() has been called, with its callbacks already attached.
     */
    fun createSnackbar(params: DisplaySnackbarParams): Snackbar {
        val snackbar = Snackbar.make(params.view, params.message, params.duration)
            .setTextColor(Color.WHITE)
            .setActionTextColor(params.actionColor)

        // Without an action label no button is added, so the click callback can never fire.
        params.action?.let {
            snackbar.setAction(it) { view -> onActionClicked(params, view) }
        }

        // A null context leaves the default Material background in place of the rounded drawable.
        params.context?.let {
            snackbar.view.background = it.getDrawable(R.drawable.drawable_rounded_corners_snackbar)
        }

        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        // Safe cast: if the parent is not a CoordinatorLayout this is null and the top anchoring
        // is skipped.
        val snackbarLayoutParams = snackbarLayout.layoutParams as? CoordinatorLayout.LayoutParams

        // Anchors the snackbar to the top of the home space
        snackbarLayoutParams?.let {
            it.setAnchorId(R.id.activityHomeSpace)
            it.anchorGravity = Gravity.TOP
            it.gravity = Gravity.TOP
            it.height = WRAP_CONTENT
            it.width = MATCH_PARENT
            snackbarLayout.layoutParams = it
        }

        // The callback is added before show(), so onShown is not missed.
        snackbar.addCallback(SnackbarCallback(params))
        snackbar.show()
        return snackbar
    }

    private class SnackbarCallback(val params: DisplaySnackbarParams) :
        Snackbar.Callback() {

        override fun onShown(sb: Snackbar) {
            params.onSnackbarShown?.invoke(sb)
        }

        /**
         * The event is the Snackbar.Callback dismiss reason, passed on unchanged.
         */
        override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
            params.onSnackbarDismissed?.invoke(transientBottomBar, event)
        }
    }
}
