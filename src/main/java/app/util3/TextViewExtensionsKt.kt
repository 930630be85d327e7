/*
 * Extensions for filling TextViews. One renders chat markup as HTML with link handling and a
 * long-press copy menu. Another shows text or hides blank text, and a third sets a typeface from
 * an asset path.
 */
package app.util3

import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import chat2.ChatMenus
import com.ixvoza.tobi.asyncChat.helper.ChatURLMovementMethod

internal fun TextView.displayHtml(value: String, chatCopyPopupMenu: ChatMenus) {
    // Each conversion works on the previous one's output, so their order shapes the final markup.
    val textToDisplay = value.removeArrows()
        .displayListAsHtml()
        .displayBoldAsHtml()
        .displayLink()
        .displayStrikeThroughAsHtml()
        .displayNewLine()

    // The copy menu receives the converted markup string, not the rendered text.
    setOnLongClickListener { view ->
        val isShowCopyMenuSuccessfully =
            chatCopyPopupMenu.showCopyMenu(
                context,
                view,
                textToDisplay,
            )
        // The menu's result is returned, so the long press counts as consumed only when the menu
        // showed.
        return@setOnLongClickListener isShowCopyMenuSuccessfully
    }

    this.visibility = View.VISIBLE
    this.movementMethod = ChatURLMovementMethod
    // API 24 and later pass the compact mode flag; older versions use the single-argument call.
    this.text =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(textToDisplay, Html.FROM_HTML_MODE_COMPACT)
        else
            Html.fromHtml(textToDisplay)
}

fun TextView.setTextOrHide(value: String) {
    // Whitespace-only text also counts as blank and hides the view.
    if (value.isBlank()) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        text = value
    }
}

fun TextView.setFontFamily(fontFamily: TobiFont) {
    typeface = Typeface.createFromAsset(context.assets, fontFamily.fontFamily)
}
