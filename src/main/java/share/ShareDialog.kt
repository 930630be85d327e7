/*
 * Builds a share prompt from the text and title stored in its arguments by newInstance. Its
 * positive button sends the text through the system chooser, and its negative button only closes
 * the prompt. The dialog holds no state apart from those two argument strings.
 */
package share

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import gr.fenvomex.vodafone.R

/**
 * Shows the text to share under its title; the share button hands the text to the system's
 * share sheet.
 */
class ShareDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if the fragment was created without newInstance; a missing key
        // becomes an empty string, so the dialog still opens with a blank message or title.
        val text = requireArguments().getString(ARG_TEXT).orEmpty()
        val title = requireArguments().getString(ARG_TITLE).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(text)
            .setPositiveButton(R.string.share_dialog_button) { _, _ -> share(text, title) }
            .setNegativeButton(R.string.share_dialog_cancel, null)
            .create()
    }

    /**
     * The title is used twice: once as the mail-style subject extra and once as the heading of the
     * chooser.
     */
    private fun share(text: String, title: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(send, title))
    }

    companion object {
        private const val ARG_TEXT = "share_text"
        private const val ARG_TITLE = "share_title"

        /**
         * Both values are kept in the arguments bundle rather than in fields, so they are still
         * there when the system recreates the dialog.
         */
        fun newInstance(text: String, title: String) = ShareDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_TEXT, text)
                putString(ARG_TITLE, title)
            }
        }
    }
}
