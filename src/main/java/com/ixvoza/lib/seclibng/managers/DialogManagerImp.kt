/*
 * Shows a star-rating dialog and a rating-success dialog on whichever activity the activity
 * manager reports as current, building both from inflated layouts in non-cancelable dialogs that
 * fill the width over a transparent background. The rating dialog is kept in ratingDialog so that
 * the "not now" listener and closeRatingDialog can dismiss it later, while the success dialog
 * dismisses itself after one second. User choices reach the caller only through the onCanceled and
 * onSubmittedClicked lambdas. When there is no current activity, neither dialog appears and no
 * callback runs.
 */
package com.ixvoza.lib.seclibng.managers

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint.UNDERLINE_TEXT_FLAG
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ixvoza.lib.seclibng.R
import com.ixvoza.lib.seclibng.interfaces.ActivityManager
import com.ixvoza.lib.seclibng.interfaces.DialogManager
import com.ixvoza.lib.seclibng.ui.bug_report.setTextIfCustom
import com.ixvoza.lib.seclibng.utils.setColorFilter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DialogManagerImp(private val activityManager: ActivityManager) : DialogManager {
    var ratingDialog: Dialog? = null
    /**
     * The dialog is already on screen once show() returns, so the window size and background are
     * set afterwards and callers fill in texts and listeners on the visible view.
     */
    private fun createAlertDialog(context: Activity, @LayoutRes layoutRes: Int): Pair<Dialog, View> {
        val builder = AlertDialog.Builder(context)
        val view = context.layoutInflater.inflate(layoutRes, null)
        builder.setView(view)
        builder.setCancelable(false)
        val alertDialog = builder.show()
        alertDialog.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return Pair(alertDialog, view)
    }

    /**
     * Total time and tick interval are both 1000 ms, so onTick does nothing and onFinish dismisses
     * the dialog one second after start.
     */
    private fun startDismissTimer(dialog: Dialog) {
        val timerInterval = 1000L
        object : CountDownTimer(timerInterval, timerInterval) {
            override fun onTick(p0: Long) {}
            override fun onFinish() { dialog.dismiss() }
        }.start()
    }

    override fun showRateDialog(onCanceled: () -> Unit, onSubmittedClicked: (Int) -> Unit) {
        // The current activity is read inside the Main-dispatcher coroutine, and the dialog is
        // then built through runOnUiThread on that activity.
        CoroutineScope(Dispatchers.Main).launch {
            activityManager.currentActivity?.let { context ->
                context.runOnUiThread {
                    val (dialog, view) = createAlertDialog(context, R.layout.zenrito_app_rate)
                    // Each call overwrites this field, so after two calls only the newer dialog
                    // can be dismissed through it.
                    ratingDialog = dialog
                    val btnSend = view.findViewById<Button>(R.id.submitBtn).apply { setTextIfCustom(R.string.zenrito_app_rate_submit) }
                    view.findViewById<TextView>(R.id.tv_not_now).apply { setTextIfCustom(R.string.zenrito_app_rate_close); paintFlags = paintFlags or UNDERLINE_TEXT_FLAG }
                    view.findViewById<TextView>(R.id.tv_title).setTextIfCustom(R.string.zenrito_app_rate_title)
                    view.findViewById<TextView>(R.id.tv_description).setTextIfCustom(R.string.zenrito_app_rate_description)
                    val rateView: AppCompatRatingBar = view.findViewById<AppCompatRatingBar>(R.id.rate).apply {
                        // Any rating change enables the submit button, and nothing in this class
                        // disables it again.
                        onRatingBarChangeListener = RatingChangeListener(btnSend)
                    }
                    val fillColor: Int = ContextCompat.getColor(context, R.color.sky)
                    // Only the third layer of the rating bar's progress drawable is tinted with
                    // the sky color.
                    val star: Drawable = (rateView.progressDrawable as LayerDrawable).getDrawable(2)
                    star.setColorFilter(fillColor)
                    btnSend.setOnClickListener(SubmitClickListener(view, onSubmittedClicked))
                    view.findViewById<TextView>(R.id.tv_not_now).setOnClickListener(CancelClickListener(this@DialogManagerImp, onCanceled))
                }
            }
        }
    }

    private class SubmitClickListener(
        private val dialogView: View,
        private val onSubmittedClicked: (Int) -> Unit
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val rateView = dialogView.findViewById<AppCompatRatingBar>(R.id.rate)
            // The float rating is truncated toward zero, so a rating of 3.5 reaches the callback
            // as 3.
            onSubmittedClicked(rateView.rating.toInt().toInt())
        }
    }

    private class CancelClickListener(
        private val manager: DialogManagerImp,
        private val onCanceled: () -> Unit
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Dismisses whichever rating dialog was stored last, then tells the caller that rating
            // was cancelled.
            manager.ratingDialog?.dismiss()
            onCanceled()
        }
    }

    private class RatingChangeListener(
        private val submitButton: Button
    ) : RatingBar.OnRatingBarChangeListener {
        override fun onRatingChanged(ratingBar: RatingBar, p1: Float, p2: Boolean) {
            submitButton.isEnabled = true
        }
    }

    /**
     * Unlike showRateDialog, this reads the current activity directly on the calling thread
     * without launching a coroutine.
     */
    override fun showRateSuccessDialog() {
        activityManager.currentActivity?.let { context ->
            context.runOnUiThread {
                val (dialog, view) = createAlertDialog(context, R.layout.zenrito_app_rate_success)
                startDismissTimer(dialog)
                view.findViewById<TextView>(R.id.tv_title).setTextIfCustom(R.string.zenrito_app_rate_success_title)
                view.findViewById<TextView>(R.id.tv_description).setTextIfCustom(R.string.zenrito_app_rate_success_description)
            }
        }
    }

    override fun closeRatingDialog() {
        // Does nothing if no rating dialog has been shown; the field is not cleared afterwards.
        ratingDialog?.dismiss()
    }
}
