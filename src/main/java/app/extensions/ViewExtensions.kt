/*
 * Offers View helpers for visibility, listeners, underlined and amount text, and the soft
 * keyboard. The WithoutTransition variants switch off one animation type of the parent ViewGroup's
 * LayoutTransition around a single visibility change and then switch it back on, so only that
 * change skips animating. setDelayedVisibility hides a view at once but shows it only after a
 * delay posted to a Handler.
 */
package app.extensions

import android.animation.LayoutTransition
import android.content.Context
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.TextView
import app.util.SafeCheckedChangeListener
import app.util.SafeClickListener

//Sets the view to invisible, which unlike gone keeps its layout space
fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

//Sets the view to gone
fun View.setGone() {
    this.visibility = View.GONE
}

//Sets the view to visible from gone or invisible
fun View.setVisible() {
    this.visibility = View.VISIBLE
}

//Shows the view, or makes it gone when isVisible is false
fun View.setVisibility(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setInvisibleWithoutTransition() {
    // If the parent is not a ViewGroup or has no LayoutTransition, transition is null and the view
    // simply becomes invisible without any toggling.
    val transition = (this.parent as? ViewGroup)?.layoutTransition
    transition?.disableTransitionType(LayoutTransition.DISAPPEARING)
    this.setInvisible()
    transition?.enableTransitionType(LayoutTransition.DISAPPEARING)
}

fun View.setGoneWithoutTransition() {
    val transition = (this.parent as? ViewGroup)?.layoutTransition
    transition?.disableTransitionType(LayoutTransition.DISAPPEARING)
    this.setGone()
    transition?.enableTransitionType(LayoutTransition.DISAPPEARING)
}

fun View.setVisibleWithoutTransition() {
    val transition = (this.parent as? ViewGroup)?.layoutTransition
    // APPEARING is the type that animates views becoming visible, while the hide variants toggle
    // DISAPPEARING.
    transition?.disableTransitionType(LayoutTransition.APPEARING)
    this.setVisible()
    transition?.enableTransitionType(LayoutTransition.APPEARING)
}

fun CompoundButton.setOnSafeCheckedChange(onSafeClick: (Boolean) -> Unit) {
    setOnCheckedChangeListener(SafeCheckedChangeListener { isChecked ->
        onSafeClick(isChecked)
    })
}

fun View.setDelayedVisibility(handler: Handler, show: Boolean, delayMs: Long = 600) {
    if (!show) {
        // Before hiding at once, this drops the handler's pending messages whose code is 0.
        handler.removeMessages(0)
        this.visibility = View.GONE
        return
    }

    try {
        // The view is shown delayMs later, 600 ms by default, when the handler runs the posted
        // Runnable.
        handler.postDelayed({
            this.visibility = View.VISIBLE
        }, delayMs)
    } catch (ex: Exception) {
        logError(ex)
    }

}

fun String?.underline(): SpannableString {
    return this?.let { value ->
        val underlineSpannable = SpannableString(value)
        // The span covers the whole string, from 0 to its length. A null receiver yields an empty
        // SpannableString instead.
        underlineSpannable.setSpan(UnderlineSpan(), 0, underlineSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return underlineSpannable
    }
        ?: SpannableString("")
}

fun TextView.setAmountText(amount: String) {
    // Uses the same hundredths formatting as toAmountString: "1250" shows "12.5", and text that is
    // not an integer shows as empty.
    text = amount.toIntOrNull()?.run { (this / 100.0).toString().removeSuffix(".0") } ?: ""
}

fun View.hideKeyboard() {
    try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the soft keyboard for this view's window. Any exception is logged rather than
        // thrown.
        imm.hideSoftInputFromWindow(windowToken, 0)
    } catch (ex: Exception) {
        Log.e("Extensions", ex.message, ex)

    }
}

fun View.setOnSafeClick(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener { view ->
        onSafeClick(view)
    })
}
