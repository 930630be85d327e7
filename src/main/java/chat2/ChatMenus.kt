/*
 * Builds themed popup menus anchored to a view, either to copy a given string or to paste
 * clipboard text into a field. Both public methods inflate and show the menu through
 * createPopupMenu and then attach a click listener. The paste path also enables or disables its
 * item based on the clipboard contents. Each listener returns true only for the item id it
 * handles.
 */
package chat2

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import androidx.core.content.getSystemService

import gr.fenvomex.vodafone.R
import app.ids.ViewIds
import app.util3.copyToClipboard

/**
 * Shows the copy and paste popup menus.
 */
class ChatMenus {

  /**
   * Always returns true, whichever item is later picked.
   */
  fun showCopyMenu(context: Context, anchor: View, text: String): Boolean {
    val popup = createPopupMenu(R.menu.tobi_menu_copy, context, anchor)
    // The listener is attached after show() has already displayed the menu.
    popup.setOnMenuItemClickListener { item -> copyTextFromMenu(text, context, item) }
    return true
  }

  fun showPasteMenu(context: Context, anchor: EditText): Boolean {
    val popup = createPopupMenu(R.menu.tobi_menu_paste, context, anchor)
    updatePasteEnabled(context, popup)
    popup.setOnMenuItemClickListener { item -> pasteFromMenu(context, anchor, item) }
    return true
  }

  private fun pasteFromMenu(activity: Context, target: EditText, item: MenuItem) =
    if (item.itemId == ViewIds.paste) {
      val clipboard = activity.getSystemService<ClipboardManager>()
      // Only the first clip item is read; with no clipboard service or no clip, the field is set
      // to an empty string.
      val item = clipboard?.primaryClip?.getItemAt(0)?.text
      target.setText(item ?: "")
      true
    } else false

  private fun copyTextFromMenu(
    text: String,
    activity: Context,
    item: MenuItem
  ): Boolean {
    return if (item.itemId == ViewIds.copy) {
      text.copyToClipboard(activity)
      true
    } else false
  }

  private fun createPopupMenu(menuResource: Int, activity: Context, target: View): PopupMenu {
    val style = ContextThemeWrapper(activity, R.style.tobi_popup_menu)
    val popup = PopupMenu(style, target, Gravity.TOP)
    popup.inflate(menuResource)
    popup.show()
    return popup
  }

  /** Enable the paste option only if the clipboard holds plain text */
  private fun updatePasteEnabled(
    activity: Context,
    popup: PopupMenu
  ) {
    activity.getSystemService<ClipboardManager>()?.let { clipboard ->
      val item = popup.menu.findItem(ViewIds.paste)
      // A clip may exist with a non-text MIME type, and a null description counts as not plain
      // text, so both checks are needed.
      item.isEnabled = clipboard.hasPrimaryClip() &&
        clipboard.primaryClipDescription?.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) == true
    }
  }
}
