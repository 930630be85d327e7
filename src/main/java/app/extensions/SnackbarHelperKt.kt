/*
 * Shows a SnackbarConfig as a Material Snackbar with an empty message whose own view is made
 * transparent. The config's layout is inserted into it and filled according to the subtype. The
 * bottom padding comes from the config's dimen resource. The onDismissed callback is wired up for
 * every snackbar but is only called for OnlyTextCentered.
 */
package app.extensions

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import gr.fenvomex.vodafone.R

fun SnackbarConfig.showSnackBar(context: Context, onDismissed: (() -> Unit)? = null) {
    val snackbar =
        Snackbar.make(
            rootView,
            "",
            duration
        )

    val inflater = LayoutInflater.from(context)
    // The layout is inflated with no parent, so the attributes of its root layout are not applied
    // until addView.
    val customView = inflater.inflate(snackBarLayout, null)
    snackbar.view.setBackgroundColor(Color.TRANSPARENT)

    // If the view is not a SnackbarLayout, the custom view is never added and the findViewById
    // calls below look only inside the detached view.
    val snackbarLayout = snackbar.view as? Snackbar.SnackbarLayout
    snackbarLayout?.apply {
        setPadding(
            0,
            0,
            0,
            resources.getDimension(bottomMarginDimenId).toInt()
        )
        // Index 0 puts the custom view before the snackbar's default content.
        addView(customView, 0)
    }

    // Only the text-only snackbar reports its dismissal
    var shouldInvokeCallback = false

    // The when covers every subtype of the sealed class, so a new subtype has to be handled here
    // before this compiles.
    when (this) {
        is SnackbarConfig.OnlyTextCentered -> {
            shouldInvokeCallback = true
            customView.findViewById<TextView>(R.id.snackBarTitle).apply {
                text = this@showSnackBar.text
            }
        }
        is SnackbarConfig.TextRightClickableText -> {
            customView.findViewById<TextView>(R.id.snackBarTitle).apply {
                text = this@showSnackBar.text
            }
            val actionTextView = customView.findViewById<TextView>(R.id.snackBarClickableText)
            actionTextView.apply {
                text = this@showSnackBar.clickableText
                setOnSafeClick {
                    onClickCallback?.invoke(snackbar)
                }
            }
        }
    }

    snackbar.addCallback(object :
        Snackbar.Callback() {
            // This runs for any dismissal, whether by timeout, swipe or a call to dismiss.
            override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                if (shouldInvokeCallback) {
                    onDismissed?.invoke()
                }
            }
        })

    snackbar.show()
}
