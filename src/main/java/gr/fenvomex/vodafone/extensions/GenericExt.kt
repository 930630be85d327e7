/*
 * Holds independent extension functions on views, widgets and Context that share no state. Each
 * acts on its receiver when called, except afterMeasured, which defers work to the first layout
 * pass with a nonzero size. The keyboard helpers catch and log any exception rather than
 * propagating it.
 */
package gr.fenvomex.vodafone.extensions

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.util.SafeClickListener

/**
 * Wraps the callback in a SafeClickListener and sets it as the view's click listener, replacing
 * any earlier one.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

/**
 * Hides the soft keyboard using this view's window token, and any failure, such as a failed cast,
 * is only logged.
 */
fun View.hideKeyboard() {
    try {
        val methodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        methodManager.hideSoftInputFromWindow(this.windowToken, 0)
    } catch (e: Exception) {
        Log.e("Extensions", e.message, e)
    }
}

/**
 * SHOW_IMPLICIT requests the keyboard without forcing it, and failures are logged, not thrown.
 */
fun View.showKeyboard() {
    try {
        val methodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        methodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    } catch (e: Exception) {
        Log.e("Extensions", e.message, e)
    }
}

/**
 * Wraps the hint in an HTML font tag whose color is eight hex digits with alpha first, so
 * 0xFF00FF00 gives #FF00FF00. The hint text goes into the HTML as is, and from API 24 the flagged
 * fromHtml overload is used.
 */
fun SearchView.setColorHint(hintMessage: String,color:Int){
    queryHint = if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
        Html.fromHtml("<font color = "+String.format("#%08X", color)+">"+hintMessage+"</font>",Html.FROM_HTML_MODE_LEGACY)
    } else{
        Html.fromHtml("<font color = "+String.format("#%08X", color)+">"+hintMessage+"</font>")
    }
}

/**
 * Parses the string as an Int and shows it divided by 100, dropping a trailing .0: "250" shows
 * 2.5, "300" shows 3, "1234" shows 12.34, and a non-integer string shows empty text.
 */
fun TextView.displayIntDividedBy100(number: String) {
    val input = number.toIntOrNull()
    val value = input?.let { (it / 100.0).toString().removeSuffix(".0") }.orEmpty()
    text = value
}

/**
 * Runs f on the first global layout where both measured dimensions are positive. The listener
 * removes itself before calling f, so f runs at most once, and it never runs if the view never
 * gets a nonzero size.
 */
fun View.afterMeasured(f: View.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

/**
 * Null when the service is not a ClipboardManager.
 */
val Context.clipboardManager
    get() = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

/**
 * Each null argument keeps the current margin, and nothing happens when the layout params don't
 * support margins.
 */
fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    val params = (layoutParams as? ViewGroup.MarginLayoutParams)
    if (params != null) {
        params.setMargins(
            left ?: params.leftMargin,
            top ?: params.topMargin,
            right ?: params.rightMargin,
            bottom ?: params.bottomMargin
        )
        // Reassigning layoutParams requests a new layout so the changed margins take effect.
        layoutParams = params
    }
}

/**
 * Reads ViewPager2's private RecyclerView by reflection and multiplies its touch slop by six, so a
 * drag must travel farther before paging starts. Each call compounds, so two calls give 36 times
 * the slop, and it throws if either field name is absent.
 */
fun ViewPager2.reduceDragSensitivity() {
    val recyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerView.isAccessible = true
    val recyclerViewObject = recyclerView.get(this) as RecyclerView

    val touchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlop.isAccessible = true
    val touchSlopObject = touchSlop.get(recyclerViewObject) as Int
    touchSlop.set(recyclerViewObject, touchSlopObject * 6)       // Six times the default touch slop
}
